/*
 * Asks UserRequests.sendSms to send a code to the given phone and tells the view only whether that
 * succeeded. On failure the result and message are passed on.
 */
package app.presenter.submit;

import app.login.BasePresenter;
import app.net.api.CallbackWrapper;
import app.net.api.UserRequests;

import com.yy.base.entity.BaseResult;

/**
 * 发送验证码
 */
public class SubmitPresenter implements BasePresenter {
    private SubmitView view;

    public SubmitPresenter(SubmitView view) {
        this.view = view;
    }

    public void submit(String phone) {
        UserRequests.sendSms(phone, new CallbackWrapper(new CallbackWrapper.ResultCallback() {
            @Override
            public void onSuccess(BaseResult jsonResult) {
                // The response body is ignored on success, and the view is only told that the
                // request went through.
                view.onSubmitSuccess();
            }

            @Override
            public void onError(BaseResult baseResult, String errorMsg) {
                view.onSubmitError(baseResult, errorMsg);
            }
        }));
    }

}
