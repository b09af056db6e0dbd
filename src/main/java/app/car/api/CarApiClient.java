/*
 * Builds the single Retrofit instance for the car service. It uses an OkHttp client with 10-second
 * timeouts and the DecryptInterceptor, Gson conversion and RxJava Observable results. CarRequests
 * reaches it through getInstance().getCarApi().
 */
package app.car.api;

import app.net.api.DecryptInterceptor;

import com.google.gson.Gson;
import com.yy.base.utils.AppUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class CarApiClient {
    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully built
     * client.
     */
    public static volatile CarApiClient instance;
    public Retrofit retrofit;

    public CarApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new DecryptInterceptor());
        builder.retryOnConnectionFailure(true);
        OkHttpClient okHttpClient = builder.build();
        retrofit = new Retrofit.Builder().client(okHttpClient)
                .baseUrl(AppUtil.getLoadData().getSuperCarUrl())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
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
        // Each call creates a new proxy, and all proxies share the one Retrofit and OkHttp client.
        return retrofit.create(CarApi.class);
    }
}
