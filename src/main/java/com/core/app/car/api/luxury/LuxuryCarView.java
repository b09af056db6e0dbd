/*
 * One callback for a home car page, where the list is null on failure.
 */
package com.core.app.car.api.luxury;

import com.yy.base.entity.CarData;

import java.util.List;

import app.login.BaseView;

public interface LuxuryCarView extends BaseView {
    void onCarsLoaded(List<CarData> carDataList);
}
