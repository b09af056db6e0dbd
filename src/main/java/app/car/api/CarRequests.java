/*
 * Request helpers for the car service. Each one starts from CommonParams.commonParams(), adds its
 * own parameters, serializes the map to JSON, encrypts it with CipherUtil and passes the result as
 * req to a CarApi call. subscribe runs the call on the IO scheduler, delivers on the Android main
 * thread and passes the subscription to RxUtils.addSubscription. Results reach the caller only
 * through the CallbackWrapper's subscriber, which decides success or error from the server code.
 */
package app.car.api;

import app.crypto.CipherUtil;
import app.net.api.CallbackWrapper;

import com.yy.base.utils.CommonParams;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.RxUtils;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CarRequests {

    /**
     * Network work runs on Schedulers.io() and callbacks arrive on the main thread, so callbacks
     * may update UI directly.
     */
    public static <M> void subscribe(Observable<M> o, Subscriber<M> subscriber) {
        RxUtils.getInstance().addSubscription(o
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
        );
    }


    /**
     * 获取公告列表
     */
    public static void loadNews(int page, int size, CallbackWrapper callbackWrapper) {
        Map<String, String> map = CommonParams.commonParams();
        // The map holds only strings, so numbers are sent as decimal text; for example, page 2
        // becomes "2".
        map.put("page", page + "");
        map.put("size", size + "");
        // Encryption comes after JSON serialization, so the whole parameter object travels as one
        // opaque string.
        String body = CipherUtil.encrypt(GsonUtil.GsonToString(map));
        subscribe(CarApiClient.getInstance().getCarApi().listNews(body), callbackWrapper.getSubscriber());
    }

    /**
     * 加载全局配置信息
     */
    public static void loadGlobalConfig(CallbackWrapper callbackWrapper) {
        String body = CipherUtil.encrypt(GsonUtil.GsonToString(CommonParams.commonParams()));
        subscribe(CarApiClient.getInstance().getCarApi().getGlobalConfig(body), callbackWrapper.getSubscriber());
    }

    /**
     * 填写手机号码
     */
    public static void addPhone(String phone, CallbackWrapper callbackWrapper) {
        Map<String, String> map = CommonParams.commonParams();
        map.put("phone", phone);
        String body = CipherUtil.encrypt(GsonUtil.GsonToString(map));
        subscribe(CarApiClient.getInstance().getCarApi().addPhone(body), callbackWrapper.getSubscriber());
    }

    /**
     * 车辆列表
     */
    public static void listCars(int page, int size, CallbackWrapper callbackWrapper) {
        Map<String, String> map = CommonParams.commonParams();
        map.put("page", page + "");
        map.put("size", size + "");
        String body = CipherUtil.encrypt(GsonUtil.GsonToString(map));
        subscribe(CarApiClient.getInstance().getCarApi().listCars(body), callbackWrapper.getSubscriber());
    }

    /**
     * 车辆预约
     */
    public static void addPreordainCar(Long aid, String contact, String remark, long useTime,
                                       long repayTime, CallbackWrapper callbackWrapper) {
        Map<String, String> map = CommonParams.commonParams();
        // aid is a boxed Long, so a null value turns into the text "null" through concatenation
        // rather than throwing.
        map.put("aid", aid + "");
        map.put("contact", contact);
        map.put("remark", remark);
        map.put("useTime", useTime + "");
        map.put("repayTime", repayTime + "");
        // These six region keys are always sent as empty strings by this method.
        map.put("proCode", "");
        map.put("cityCode", "");
        map.put("areaCode", "");
        map.put("repayProCode", "");
        map.put("repayCityCode", "");
        map.put("repayAreaCode", "");
        String body = CipherUtil.encrypt(GsonUtil.GsonToString(map));
        subscribe(CarApiClient.getInstance().getCarApi().addPreordainCar(body), callbackWrapper.getSubscriber());
    }
}
