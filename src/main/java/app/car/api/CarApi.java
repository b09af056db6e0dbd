package app.car.api;

import com.yy.base.entity.BaseResult;

import g.c_2;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 车辆相关API
 */
public interface CarApi {

    @POST("api/preordain/car/add")
    c_2<BaseResult> addPreordainCar(@Query("req") String req);

    @POST("api/car/list")
    c_2<BaseResult> listCars(@Query("req") String req);

    @POST("api/phone/add")
    c_2<BaseResult> addPhone(@Query("req") String req);

    @POST("api/global/config")
    c_2<BaseResult> getGlobalConfig(@Query("req") String req);

    @POST("api/news/list")
    c_2<BaseResult> listNews(@Query("req") String req);
}
