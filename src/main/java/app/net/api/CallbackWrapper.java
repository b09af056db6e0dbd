/*
 * Adapts an RxJava subscription to the two-method ResultCallback. Transport failures and
 * unsuccessful server replies go to onError, and replies with code 0 or 1000 go to onSuccess. Each
 * wrapper owns one ResultSubscriber, created with the object and handed out by getSubscriber.
 */
package app.net.api;

import com.yy.base.entity.BaseResult;
import com.yy.base.utils.RxExceptionUtil;

/**
 * Callback封装类
 */
public class CallbackWrapper {
    private ResultCallback callback = null;

    public interface ResultCallback {
        void onSuccess(BaseResult jsonResult);

        void onError(BaseResult baseResult, String message);
    }

    public CallbackWrapper(ResultCallback callback) {
        this.callback = callback;
    }

    public ResultSubscriber subscriber = new ResultSubscriber() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            if (callback != null) {
                // Network and parsing failures have no BaseResult, so null is passed and the
                // message comes from RxExceptionUtil.
                callback.onError(null, RxExceptionUtil.exceptionHandler(e));
            }
        }

        @Override
        public void onNext(BaseResult jsonResult) {
            try {
                if (callback != null) {
                    if (jsonResult == null) {
                        // For example, a reply with code 1000 counts as success, while code 500
                        // goes to onError with the server's message and the full result.
                        callback.onError(null, "返回结果为空");
                    } else if (jsonResult.getCode() == 0 || jsonResult.getCode() == 1000) {
                        // 请求成功
                        callback.onSuccess(jsonResult);
                    } else {
                        callback.onError(jsonResult, jsonResult.getMessage());
                    }
                }
            } catch (Exception e) {
                // Exceptions thrown by the caller's callbacks are caught here, so they don't
                // propagate into RxJava and trigger a second, onError callback.
                e.printStackTrace();
            }
        }

        @Override
        public void onStart() {

        }
    };

    public ResultSubscriber getSubscriber() {
        return subscriber;
    }

}
