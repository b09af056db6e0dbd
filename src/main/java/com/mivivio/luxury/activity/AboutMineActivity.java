/*
 * Builds the about screen: it makes the status bar transparent and light, inflates the layout with
 * data binding and hands the layout an AboutMineClickHandler. Clicks then route by view identity
 * to ARouter paths, to a ServiceDialog, or to finish.
 */
package com.mivivio.luxury.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.dialog.ServiceDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mivivio.luxury.R;
import com.mivivio.luxury.databinding.ActivityAboutMineBinding;
import com.yy.base.BaseActivity;

/**
 * 关于我们: 意见反馈, 常见问题, 设置, 发布信息, 联系客服
 */
@Route(path = "/app/about_mine_activity")
public class AboutMineActivity extends BaseActivity {

    /**
     * Assigned in onCreate before the handler is attached, so the handler's field comparisons
     * always have a binding to read.
     */
    public ActivityAboutMineBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        setLightStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_mine);
        // The layout's click bindings call this handler, so it is set right after the binding
        // exists.
        binding.setAboutMine(new AboutMineClickHandler());
    }

    /**
     * 六个可点击项共用一个监听, 按被点击的 View 区分:
     * firstLayout 意见反馈, secondLayout 常见问题, thirdLayout 设置,
     * fourthLayout 发布信息, fifthLayout 联系客服, sixthLayout 返回
     */
    public class AboutMineClickHandler {
        public void onClick(View view) {
            if (view == binding.firstLayout) {
                ARouter.getInstance().build("/app/feedback_activity").navigation();
            } else if (view == binding.secondLayout) {
                ARouter.getInstance().build("/app/problem_activity").navigation();
            } else if (view == binding.thirdLayout) {
                ARouter.getInstance().build("/app/setting_activity").navigation();
            } else if (view == binding.fourthLayout) {
                ARouter.getInstance().build("/app/release_activity").navigation();
            } else if (view == binding.fifthLayout) {
                // Passes the activity rather than an application context, because a Dialog needs
                // an activity window to show.
                new ServiceDialog(AboutMineActivity.this).show();
            } else if (view == binding.sixthLayout) {
                // Closes this screen without setting any result for the caller.
                finish();
            }
        }
    }
}
