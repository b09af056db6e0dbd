/*
 * Gives every screen shared lifecycle and window helpers. Each instance joins the activity stack
 * in onCreate and leaves it in onDestroy. Callers can also make the status bar transparent or
 * light and show short toasts.
 */
package com.yy.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.yy.base.utils.ActivityStackUtil;

/**
 * 页面基类: 进入页面栈, 状态栏样式与提示
 */
public class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackUtil.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // This removal mirrors the add in onCreate, so an instance is in the stack only between
        // these two calls.
        ActivityStackUtil.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 透明状态栏, 内容延伸到状态栏下
     */
    public void setStatusBarTransparent() {
        Window window = getWindow();
        // The translucent flag must be cleared and system-bar background drawing enabled, or
        // setStatusBarColor below has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // Flags are ORed onto the current ones, so this method and setLightStatusBar can run in
        // either order without undoing each other.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 浅色状态栏: 状态栏文字与图标为深色
     */
    public void setLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
