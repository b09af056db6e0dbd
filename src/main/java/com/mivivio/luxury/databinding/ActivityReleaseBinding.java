/*
 * Declares the release screen's headerLayout and submitView and its bindable
 * ReleaseActivity.ReleaseEventHandler. setPresenter is left to a subclass, which flags the change
 * and schedules a rebind.
 */
package com.mivivio.luxury.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mivivio.luxury.activity.ReleaseActivity;

public abstract class ActivityReleaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView submitView;

    /**
     * executeBindings reads this value. Assign it through setPresenter so the change is marked
     * dirty and rebound.
     */
    @Bindable
    public ReleaseActivity.ReleaseEventHandler mPresenter;

    public ActivityReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, TextView submitView, RelativeLayout idSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.submitView = submitView;
    }

    public abstract void setPresenter(@Nullable ReleaseActivity.ReleaseEventHandler presenter);
}
