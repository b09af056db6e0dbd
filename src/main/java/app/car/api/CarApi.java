/*
 * Retrofit declarations of the car service's POST endpoints. Each takes one encrypted string as
 * the "req" query parameter and emits a BaseResult through an RxJava Observable.
 */
package app.car.api;

import com.yy.base.entity.BaseResult;

import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 车辆相关API
 */
public interface CarApi {

    /**
     * Paths have no leading slash, so Retrofit appends them to the path of CarApiClient's base
     * URL.
     */
    @POST("api/preordain/car/add")
    Observable<BaseResult> addPreordainCar(@Query("req") String req);

    @POST("api/car/list")
    Observable<BaseResult> listCars(@Query("req") String req);

    @POST("api/phone/add")
    Observable<BaseResult> addPhone(@Query("req") String req);

    @POST("api/global/config")
    Observable<BaseResult> getGlobalConfig(@Query("req") String req);

    @POST("api/news/list")
    Observable<BaseResult> listNews(@Query("req") String req);
}
