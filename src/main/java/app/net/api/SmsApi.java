package app.net.api;

import com.yy.base.entity.BaseResult;

import g.c_2;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 短信相关
 */
public interface SmsApi {
    @POST("/v1/svc/v1/loadData")
    c_2<BaseResult> loadData(@Query("req") String req);

    @POST("/api/v1/svc/pack/protocol/get")
    c_2<BaseResult> getProtocol(@Query("req") String req);

    @POST("/v1/svc/sms")
    c_2<BaseResult> sendSms(@Query("req") String req);

    @POST("/v1/svc/sms/verify")
    c_2<BaseResult> verifySms(@Query("req") String req);

}
