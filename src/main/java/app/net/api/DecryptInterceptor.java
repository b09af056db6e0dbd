package app.net.api;

import app.crypto.CipherUtil;

import c.a0;
import c.b0;
import c.i0;
import c.j0;

import java.io.IOException;

/**
 * 解密拦截器
 */
public class DecryptInterceptor implements a0 {
    @Override
    public i0 a(a0.a_2 chain) throws IOException {
        i0 response = chain.a(chain.request());
        b0 mediaType = response.k().contentType();
        String resp = CipherUtil.decrypt(response.k().string());
        if (response.k() != null) {
            response = response.r().a(j0.create(mediaType, resp)).a();
        }
        return response;
    }
}
