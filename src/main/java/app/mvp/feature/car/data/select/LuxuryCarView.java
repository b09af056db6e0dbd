/*
 * One callback for a car page, where t is null when the request failed.
 */
package app.mvp.feature.car.data.select;

import com.yy.base.entity.CarData;

import java.util.List;

import app.login.BaseView;

public interface LuxuryCarView extends BaseView {
    void onCarsLoaded(List<CarData> t);
}
