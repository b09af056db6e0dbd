/*
 * Retrofit endpoints on ApiClient's base URL for registration, protocol text, and sending and
 * verifying SMS codes. Each takes the encrypted request as the req query parameter and returns an
 * Observable of BaseResult.
 */
package app.net.api;

import com.yy.base.entity.BaseResult;

import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 短信相关
 */
public interface SmsApi {
    @POST("/v1/svc/v1/loadData")
    Observable<BaseResult> loadData(@Query("req") String req);

    @POST("/api/v1/svc/pack/protocol/get")
    Observable<BaseResult> getProtocol(@Query("req") String req);

    @POST("/v1/svc/sms")
    Observable<BaseResult> sendSms(@Query("req") String req);

    @POST("/v1/svc/sms/verify")
    Observable<BaseResult> verifySms(@Query("req") String req);

}
