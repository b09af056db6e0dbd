/*
 * Resolves an API root address off the main thread. requestUrl starts a new thread and calls
 * fetchUrl on the main address. It tries the spare address only if that yields null, then posts
 * the outcome to the UI thread as success or fail.
 */
package com.yy.base;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 需要先取得 API 地址的页面: 先请求主地址, 失败再请求备用地址,
 * 返回内容即 API 根地址 (纯文本)
 */
public class BaseUrlActivity extends BaseActivity {

    public interface UrlCallback {
        void success(String url);

        void fail();
    }

    /**
     * 在子线程请求, 结果回到主线程
     */
    public void requestUrl(final String mainUrl, final String spareUrl, final UrlCallback callback) {
        new Thread() {
            @Override
            public void run() {
                String url = fetchUrl(mainUrl);
                if (url == null) {
                    url = fetchUrl(spareUrl);
                }
                final String apiUrl = url;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (apiUrl != null) {
                            callback.success(apiUrl);
                        } else {
                            callback.fail();
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * 读取地址返回的文本; 请求失败或内容为空时为 null
     */
    public static String fetchUrl(String address) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any status other than 200 returns null without reading the body, and the finally
            // block still disconnects.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            StringBuilder builder = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are joined without separators, so a body of "a" and "b" on two lines
                    // becomes "ab".
                    builder.append(line);
                }
            }
            String url = builder.toString().trim();
            // A body holding only whitespace trims to empty and is treated like a failed request.
            return url.isEmpty() ? null : url;
        } catch (IOException e) {
            // A malformed address or a timeout, both IOExceptions, also ends in null.
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
