/*
 * Callbacks for device registration: the parsed LoadDataEntity, or the failed result with its
 * message.
 */
package app.presenter.load;

import com.yy.base.entity.BaseResult;
import com.yy.base.entity.LoadDataEntity;

import app.login.BaseView;

public interface LoadDataView extends BaseView {
    void showData(LoadDataEntity loadDataEntity);

    void showLoadError(BaseResult baseResult, String errorMsg);
}
