/*
 * Keeps a static reference to the application once onCreate runs and initializes ARouter there;
 * getInstance returns null before that.
 */
package com.yy.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 应用入口: 保存应用上下文供各工具类使用, 并初始化路由
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ARouter.init(this);
    }
}
