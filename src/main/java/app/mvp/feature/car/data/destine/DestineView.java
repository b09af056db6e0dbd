/*
 * Callbacks for a reservation request: the server result with its message, or failure.
 */
package app.mvp.feature.car.data.destine;

import com.yy.base.entity.BaseResult;

import app.login.BaseView;

public interface DestineView extends BaseView {
    void onResult(BaseResult t, String message);

    void onDestineFailed();
}
