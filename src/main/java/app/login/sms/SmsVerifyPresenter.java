/*
 * Sends a phone number and the entered code to UserRequests.verifySms and forwards the outcome to
 * its SmsVerifyView. The view gets onSuccess when CallbackWrapper accepts the server code.
 * Otherwise it gets onError with the result, which is null on transport failure, and a message.
 */
package app.login.sms;

import app.login.BasePresenter;
import app.net.api.CallbackWrapper;
import app.net.api.UserRequests;

import com.yy.base.entity.BaseResult;

public class SmsVerifyPresenter implements BasePresenter {
    private SmsVerifyView view;

    public SmsVerifyPresenter(SmsVerifyView view) {
        this.view = view;
    }

    public void verifyCode(String phone, String code) {
        UserRequests.verifySms(phone, code, new CallbackWrapper(new CallbackWrapper.ResultCallback() {
            @Override
            public void onSuccess(BaseResult jsonResult) {
                // 验证成功
                view.onSuccess();
            }

            @Override
            public void onError(BaseResult baseResult,String errorMsg) {
                view.onError(baseResult,errorMsg);
            }
        }));
    }

}
