/*
 * Keeps one process-wide CompositeSubscription that request subscriptions are added to, through a
 * lazily created singleton.
 */
package com.yy.base.utils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 统一持有请求的订阅
 */
public class RxUtils {
    private static RxUtils instance;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * synchronized, so two threads asking at once still share one instance and one composite.
     */
    public static synchronized RxUtils getInstance() {
        if (instance == null) {
            instance = new RxUtils();
        }
        return instance;
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }
}
