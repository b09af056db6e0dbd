/*
 * Declares the service dialog's contentLayout, firstButton and secondButton and its bindable
 * ServiceDialog.ServiceClickHandler. setPresenter is left to a subclass, which flags the change
 * and requests a rebind.
 */
package com.mivivio.luxury.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dialog.ServiceDialog;

public abstract class DialogServiceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView firstButton;

    @NonNull
    public final TextView secondButton;

    /**
     * executeBindings reads this value. Assign it through setPresenter, not directly, so the new
     * value is flagged and rebound.
     */
    @Bindable
    public ServiceDialog.ServiceClickHandler mPresenter;

    public DialogServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, TextView firstButton, TextView secondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setPresenter(@Nullable ServiceDialog.ServiceClickHandler presenter);
}
