/*
 * Subscriber of BaseResult whose callbacks do nothing; CallbackWrapper subclasses it and overrides
 * the callbacks it needs.
 */
package app.net.api;

import com.yy.base.entity.BaseResult;

import rx.Subscriber;

/**
 * <p> 结果处理基础类
 */
public class ResultSubscriber extends Subscriber<BaseResult> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(BaseResult t) {

    }
}
