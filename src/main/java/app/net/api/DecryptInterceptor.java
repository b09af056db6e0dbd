/*
 * OkHttp interceptor that replaces every response body with its CipherUtil-decrypted text and
 * keeps the original content type, so Gson converters parse plaintext.
 */
package app.net.api;

import app.crypto.CipherUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 解密拦截器
 */
public class DecryptInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        MediaType mediaType = response.body().contentType();
        // string() reads the whole body and closes it, so the original can't be read again; the
        // rebuilt body carries the decrypted text instead.
        String resp = CipherUtil.decrypt(response.body().string());
        if (response.body() != null) {
            response = response.newBuilder().body(ResponseBody.create(mediaType, resp)).build();
        }
        return response;
    }
}
