/*
 * Loads one page of cars for the selection list and gives the view a parsed CarData list. On any
 * error it passes null instead, so onCarsLoaded is the view's only callback.
 */
package app.mvp.feature.car.data.select;

import app.car.api.CarRequests;
import app.login.BasePresenter;
import app.net.api.CallbackWrapper;

import com.yy.base.entity.BaseResult;
import com.yy.base.entity.CarData;
import com.yy.base.utils.GsonUtil;

/**
 * 车辆选择列表
 */
public class LuxuryCarPresenter implements BasePresenter {
    private LuxuryCarView view;

    public LuxuryCarPresenter(LuxuryCarView view) {
        this.view = view;
    }

    /**
     * The view must accept null as well as a list, since errors arrive as null and their result
     * and message are discarded.
     */
    public void requestCars(int page, int size) {
        CarRequests.listCars(page, size, new CallbackWrapper(new CallbackWrapper.ResultCallback() {
            @Override
            public void onSuccess(BaseResult jsonResult) {
                view.onCarsLoaded(GsonUtil.GsonToList(jsonResult.getResult(), CarData.class));
            }

            @Override
            public void onError(BaseResult baseResult, String errorMsg) {
                // 没有数据时的处理: 提示并结束加载更多
                view.onCarsLoaded(null);
            }
        }));
    }

}
