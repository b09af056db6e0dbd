/*
 * Submits a phone number with CarRequests.addPhone. Success calls onRegisterSuccess with no
 * payload, and failure passes the result and message to onLoginFailed.
 */
package com.core.app.car.api.login;

import app.car.api.CarRequests;
import app.login.BasePresenter;
import app.net.api.CallbackWrapper;

import com.yy.base.entity.BaseResult;

/**
 * 登录: 提交手机号码
 */
public class LoginPresenter implements BasePresenter {
    private LoginView view;

    public LoginPresenter(LoginView view) {
        this.view = view;
    }

    public void login(String phone) {
        CarRequests.addPhone(phone, new CallbackWrapper(new CallbackWrapper.ResultCallback() {
            @Override
            public void onSuccess(BaseResult jsonResult) {
                // Nothing from the response is parsed here, so success alone is reported to the
                // view.
                view.onRegisterSuccess();
            }

            @Override
            public void onError(BaseResult baseResult, String errorMsg) {
                view.onLoginFailed(baseResult, errorMsg);
            }
        }));
    }

}
