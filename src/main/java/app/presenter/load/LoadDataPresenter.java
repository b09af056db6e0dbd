/*
 * Registers the device with UserRequests.register, using the package name, version, channel, app
 * name and a unique id. The reply is parsed into a LoadDataEntity for the view, and failures
 * forward the result and message to showLoadError.
 */
package app.presenter.load;

import app.login.BasePresenter;
import app.net.api.CallbackWrapper;
import app.net.api.UserRequests;

import com.yy.base.entity.BaseResult;
import com.yy.base.entity.LoadDataEntity;
import com.yy.base.utils.GsonUtil;

/**
 * 设备注册
 */
public class LoadDataPresenter implements BasePresenter {
    private LoadDataView view;

    public LoadDataPresenter(LoadDataView view) {
        this.view = view;
    }

    /**
     * The five strings pass to register in exactly the order they are received here.
     */
    public void loadData(String packName, String appVersion, String appChannel, String appName, String uniqueId) {
        UserRequests.register(packName, appVersion, appChannel, appName, uniqueId,
                new CallbackWrapper(new CallbackWrapper.ResultCallback() {
            @Override
            public void onSuccess(BaseResult jsonResult) {
                view.showData(GsonUtil.GsonToBean(jsonResult.getResult(), LoadDataEntity.class));
            }

            @Override
            public void onError(BaseResult baseResult, String errorMsg) {
                view.showLoadError(baseResult, errorMsg);
            }
        }));
    }

}
