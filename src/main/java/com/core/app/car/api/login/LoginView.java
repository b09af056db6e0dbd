/*
 * Callbacks for phone submission: success without data, or the failed result and message.
 */
package com.core.app.car.api.login;

import com.yy.base.entity.BaseResult;

import app.login.BaseView;

public interface LoginView extends BaseView {
    void onRegisterSuccess();

    void onLoginFailed(BaseResult baseResult, String errorMsg);
}
