package app.car.api;

import app.net.api.DecryptInterceptor;

import b.e.a.e_2;

import c.d0;

import com.yy.base.utils.AppUtil;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class CarApiClient {
    public static CarApiClient instance;
    public Retrofit retrofit;

    public CarApiClient() {
        d0.b_2 builder = new d0.b_2();
        builder.b(10, TimeUnit.SECONDS)
                .a(10, TimeUnit.SECONDS)
                .c(10, TimeUnit.SECONDS)
                .a(new DecryptInterceptor());
        builder.a(true);
        d0 okHttpClient = builder.a();
        retrofit = new Retrofit.Builder().client(okHttpClient)
                .baseUrl(AppUtil.getLoadData().getSuperCarUrl())
                .addConverterFactory(GsonConverterFactory.create(new e_2()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static CarApiClient getInstance() {
        if (instance == null) {
            synchronized (CarApiClient.class) {
                if (instance == null) {
                    instance = new CarApiClient();
                }
            }
        }
        return instance;
    }

    public CarApi getCarApi() {
        return retrofit.create(CarApi.class);
    }
}
