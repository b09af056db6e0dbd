/*
 * Declares the logout dialog's confirmView and cancelView and its bindable
 * LogoutDialog.LogoutClickHandler. A subclass implements setPresenter to store the handler and
 * schedule a rebind.
 */
package com.mivivio.luxury.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dialog.LogoutDialog;

public abstract class DialogLogoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmView;

    @NonNull
    public final TextView cancelView;

    /**
     * This value is read during rebinds. Set it through setPresenter so the change is flagged.
     */
    @Bindable
    public LogoutDialog.LogoutClickHandler mPresenter;

    public DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmView, TextView cancelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmView = confirmView;
        this.cancelView = cancelView;
    }

    public abstract void setPresenter(@Nullable LogoutDialog.LogoutClickHandler presenter);
}
