/*
 * Declares typed access to the feedback screen's container and title view, plus the bindable
 * feedback handler whose setter an implementation subclass provides. The constructor forwards the
 * binding component, root and observed-field count to ViewDataBinding, then stores the container
 * and title view in final fields.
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

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleView;
    @Bindable
    public com.mivivio.luxury.activity.FeedbackActivity.FeedbackClickHandler mFeedback;
    /**
     * The parameter order must match the order in which the subclass passes its mapped views.
     */
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout container, TextView titleView, RelativeLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
    }
    /**
     * The subclass implements this setter and decides how the handler is stored and when views are
     * rebound.
     */
    public abstract void setFeedback(@Nullable com.mivivio.luxury.activity.FeedbackActivity.FeedbackClickHandler feedback);

}
