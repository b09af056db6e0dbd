/*
 * Requests the global configuration, parses the result's payload into a SuperCarConfig with
 * GsonUtil and hands it to the view. Failures pass the error result and its message through
 * unchanged.
 */
package app.car.core.module.home.config;

import app.car.api.CarRequests;
import app.login.BasePresenter;
import app.net.api.CallbackWrapper;

import com.yy.base.entity.BaseResult;
import com.yy.base.entity.SuperCarConfig;
import com.yy.base.utils.GsonUtil;

/**
 * 全局配置
 */
public class CarConfigPresenter implements BasePresenter {
    /**
     * Receives every callback from loadConfig and is fixed at construction.
     */
    private CarConfigView view;

    public CarConfigPresenter(CarConfigView view) {
        this.view = view;
    }

    public void loadConfig() {
        // Returns nothing, and the outcome reaches the view only through one of the two callbacks
        // below.
        CarRequests.loadGlobalConfig(new CallbackWrapper(new CallbackWrapper.ResultCallback() {
            @Override
            public void onSuccess(BaseResult jsonResult) {
                view.onConfigLoaded(GsonUtil.GsonToBean(jsonResult.getResult(), SuperCarConfig.class));
            }

            @Override
            public void onError(BaseResult baseResult, String errorMsg) {
                view.onDataError(baseResult, errorMsg);
            }
        }));
    }

}
