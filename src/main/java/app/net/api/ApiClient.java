package app.net.api;

import b.e.a.e_2;

import c.d0;

import com.yy.base.utils.UrlValueUtils;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static ApiClient instance;
    public Retrofit retrofit;

    public ApiClient() {
        d0.b_2 builder = new d0.b_2();
        builder.b(10, TimeUnit.SECONDS)
                .a(10, TimeUnit.SECONDS)
                .c(10, TimeUnit.SECONDS)
                .a(new DecryptInterceptor());
        builder.a(true);
        d0 okHttpClient = builder.a();
        retrofit = new Retrofit.Builder().client(okHttpClient).baseUrl(UrlValueUtils.getApiUrl())
                .addConverterFactory(GsonConverterFactory.create(new e_2()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public void reset() {
        instance = null;
        retrofit = null;
    }

    public SmsApi getSmsApi() {
        return retrofit.create(SmsApi.class);
    }
}
