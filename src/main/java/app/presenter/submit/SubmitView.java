/*
 * Callbacks for sending a code: success with no data, or the failure details.
 */
package app.presenter.submit;

import com.yy.base.entity.BaseResult;

import app.login.BaseView;

public interface SubmitView extends BaseView {
    void onSubmitSuccess();

    void onSubmitError(BaseResult baseResult, String errorMsg);
}
