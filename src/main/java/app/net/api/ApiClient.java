/*
 * Lazily built singleton holding the Retrofit instance for the SMS and registration service at
 * UrlValueUtils.getApiUrl(). It is configured with 10-second timeouts, the DecryptInterceptor, and
 * Gson and RxJava adapters. UserRequests gets an SmsApi from it for every request.
 */
package app.net.api;

import com.google.gson.Gson;

import com.yy.base.utils.UrlValueUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static volatile ApiClient instance;
    public Retrofit retrofit;

    public ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new DecryptInterceptor());
        builder.retryOnConnectionFailure(true);
        OkHttpClient okHttpClient = builder.build();
        // SmsApi paths start with a slash, so Retrofit resolves them from the host root and
        // ignores any path segment of this URL.
        retrofit = new Retrofit.Builder().client(okHttpClient).baseUrl(UrlValueUtils.getApiUrl())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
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

    /**
     * After reset, the next getInstance builds a fresh client that reads the API URL again. This
     * old object loses its retrofit, so calling getSmsApi on it throws NullPointerException.
     */
    public void reset() {
        instance = null;
        retrofit = null;
    }

    public SmsApi getSmsApi() {
        return retrofit.create(SmsApi.class);
    }
}
