/*
 * Callbacks the SMS verification presenter invokes on the main thread when a verify request
 * finishes.
 */
package app.login.sms;

import com.yy.base.entity.BaseResult;

import app.login.BaseView;

public interface SmsVerifyView extends BaseView {
    void onSuccess();

    void onError(BaseResult baseResult,String errorMsg);
}
