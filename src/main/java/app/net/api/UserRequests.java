/*
 * Request helpers for the SMS and registration service. Each method builds a string map,
 * serializes it with GsonUtil, encrypts it with CipherUtil and sends it through an SmsApi method
 * from ApiClient. subscribe moves the call to the IO scheduler, delivers on the main thread and
 * passes the subscription to RxUtils. register starts from an empty map while the others start
 * from CommonParams.commonParams(), and sendSms adds a timestamp, a random string and an MD5
 * signature.
 */
package app.net.api;

import app.crypto.CipherUtil;

import com.yy.base.utils.CommonParams;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * API
 */
public class UserRequests {

    public static <M> void subscribe(Observable<M> o, Subscriber<M> subscriber) {
        RxUtils.getInstance().addSubscription(o
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
        );
    }


    /**
     * 初始化请求
     */
    public static void register(String packName, final String appVersion, String appChannel,
                                String appName, String uniqueId, CallbackWrapper callbackWrapper) {
        // Unlike the other requests, registration sends only these fields, not the common
        // parameters.
        Map<String, String> map = new HashMap<>();
        map.put("packName", packName);
        map.put("appVersion", appVersion);
        map.put("appChannel", appChannel);
        map.put("mingcheng", appName);
        map.put("os", "1");
        // uniqueId must not be null, since equals is called on it; an empty string leaves the key
        // out of the request.
        if (!uniqueId.equals("")) {
            map.put("uniqueId", uniqueId);
        }

        /*加密请求数据*/
        String body = CipherUtil.encrypt(GsonUtil.GsonToString(map));
        subscribe(ApiClient.getInstance().getSmsApi().loadData(body), callbackWrapper.getSubscriber());
    }

    /**
     * 获取服务器 协议
     */
    public static void requestCommonParams(CallbackWrapper callbackWrapper) {
        String body = CipherUtil.encrypt(GsonUtil.GsonToString(CommonParams.commonParams()));
        subscribe(ApiClient.getInstance().getSmsApi().getProtocol(body), callbackWrapper.getSubscriber());
    }

    /**
     * 发送验证码
     */
    public static void sendSms(String phone, CallbackWrapper callbackWrapper) {
        long timestamp = System.currentTimeMillis();
        // A UUID with its hyphens removed gives a fresh 32-character hex string for every send.
        String randStr = UUID.randomUUID().toString().replaceAll("-", "");
        // The literal 86 here matches the ccode value put in the map below, so the signature
        // covers the sent country code.
        String signSource = SignUtils.buildSignSource(phone, randStr, timestamp, 86);
        // getBytes uses the platform default charset, and the hex digest is upper-cased, so
        // "a5..." is sent as "A5...".
        String sign = SignUtils.md5Hex(signSource.getBytes()).toUpperCase();

        Map<String, String> map = CommonParams.commonParams();
        map.put("ccode", "86");
        map.put("phone", phone);
        // The time and randStr sent are the same values that went into the signature source.
        map.put("time", timestamp + "");
        map.put("randStr", randStr);
        map.put("sign", sign);

        String body = CipherUtil.encrypt(GsonUtil.GsonToString(map));
        subscribe(ApiClient.getInstance().getSmsApi().sendSms(body), callbackWrapper.getSubscriber());
    }

    /**
     * 校验验证码
     */
    public static void verifySms(String phone, String code, CallbackWrapper callbackWrapper) {
        // Verification adds no timestamp, random string or signature, only the common parameters
        // with country code, phone and code.
        Map<String, String> map = CommonParams.commonParams();
        map.put("ccode", "86");
        map.put("phone", phone);
        map.put("code", code);
        String body = CipherUtil.encrypt(GsonUtil.GsonToString(map));
        subscribe(ApiClient.getInstance().getSmsApi().verifySms(body), callbackWrapper.getSubscriber());
    }

}
