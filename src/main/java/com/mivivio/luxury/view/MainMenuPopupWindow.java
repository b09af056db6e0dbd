/*
 * Builds the home menu popup by inflating the menu layout, installing an inner click handler
 * through data binding, and sizing the window to its content. Any item click reaches
 * MainMenuClickHandler, which hands the clicked view's id to the listener.
 */
package com.mivivio.luxury.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import app.dialog.listener.OnIndexSelectedListener;

import com.mivivio.luxury.R;
import com.mivivio.luxury.databinding.ViewMainPopMenuBinding;

/**
 * 首页右上角弹出菜单: 关于我们, 豪车选择, 买卖置换, 资讯
 */
public class MainMenuPopupWindow extends PopupWindow {

    public ViewMainPopMenuBinding binding;
    public OnIndexSelectedListener listener;

    public MainMenuPopupWindow(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_main_pop_menu, null, false);
        // The handler is an inner instance that reads this window's listener at click time, so
        // setListener may be called after construction.
        binding.setMainMenuHandler(new MainMenuClickHandler());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 点击外部关闭
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setListener(OnIndexSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 菜单项点击: 把被点击项的 id 交给监听者
     */
    public class MainMenuClickHandler {
        public void onClick(View view) {
            // This passes a view id, not a position, and listener must be set before the first
            // click because it is called without a null check.
            listener.onIndexSelected(view.getId());
        }
    }
}
