/*
 * Shows the customer-service dialog from a data-bound layout. Its click bindings route to
 * ServiceClickHandler, which closes the dialog when the button or the content area is tapped.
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
import com.mivivio.luxury.databinding.DialogServiceBinding;

/**
 * 客服弹窗
 */
public class ServiceDialog extends Dialog {

    public DialogServiceBinding binding;

    public ServiceDialog(@NonNull Context context) {
        super(context);
        // Called before setContentView, since window features can only be requested before content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_service, null, false);
        binding.setPresenter(new ServiceClickHandler());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 点击内容或按钮关闭弹窗
     */
    public class ServiceClickHandler {
        public void onClick(View view) {
            // Views are compared by identity with the binding's fields, so clicks from any other
            // bound view are ignored.
            if (view == binding.firstButton || view == binding.contentLayout) {
                dismiss();
            }
        }
    }
}
