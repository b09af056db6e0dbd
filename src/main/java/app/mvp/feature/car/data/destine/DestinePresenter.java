/*
 * Submits a car reservation through CarRequests.addPreordainCar and reports the outcome to
 * DestineView. On success the view gets the raw result and its message; on error it gets a bare
 * failure signal.
 */
package app.mvp.feature.car.data.destine;

import app.car.api.CarRequests;
import app.login.BasePresenter;
import app.net.api.CallbackWrapper;

import com.yy.base.entity.BaseResult;

/**
 * 预定车辆
 */
public class DestinePresenter implements BasePresenter {
    private DestineView view;

    public DestinePresenter(DestineView view) {
        this.view = view;
    }

    /**
     * All five arguments are forwarded to addPreordainCar unchanged and in the same order.
     */
    public void destineCar(Long carId, String phone, String remark, long startTime, long endTime) {
        CarRequests.addPreordainCar(carId, phone, remark, startTime, endTime,
                new CallbackWrapper(new CallbackWrapper.ResultCallback() {
            @Override
            public void onSuccess(BaseResult jsonResult) {
                view.onResult(jsonResult, jsonResult.getMessage());
            }

            @Override
            public void onError(BaseResult baseResult, String errorMsg) {
                // The error result and message are dropped, so the view only learns that the
                // reservation failed.
                view.onDestineFailed();
            }
        }));
    }

}
