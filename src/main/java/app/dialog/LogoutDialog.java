/*
 * Shows a logout confirmation dialog whose layout is inflated through data binding. The layout's
 * click bindings call LogoutClickHandler, which dismisses the dialog and, on confirm, notifies the
 * listener given to setOnConfirmClickListener. That listener must be set before the user can press
 * confirm.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mivivio.luxury.R;
import com.mivivio.luxury.databinding.DialogLogoutBinding;

/**
 * 退出登录确认弹窗
 */
public class LogoutDialog extends Dialog {

    public DialogLogoutBinding binding;
    public OnConfirmClickListener onConfirmClickListener;

    public interface OnConfirmClickListener {
        void onConfirm();
    }

    public LogoutDialog(@NonNull Context context) {
        super(context);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_logout, null, false);
        binding.setPresenter(new LogoutClickHandler());
        setContentView(binding.getRoot());
        // A transparent window background lets only the layout's own shape show around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.onConfirmClickListener = listener;
    }

    /**
     * 确认: 关闭弹窗并回调; 取消: 只关闭弹窗
     */
    public class LogoutClickHandler {
        public void onClick(View view) {
            if (view == binding.confirmView) {
                dismiss();
                // Runs after dismiss and without a check, so onConfirmClickListener must be
                // non-null by the time confirm is tapped.
                onConfirmClickListener.onConfirm();
            } else if (view == binding.cancelView) {
                dismiss();
            }
        }
    }
}
