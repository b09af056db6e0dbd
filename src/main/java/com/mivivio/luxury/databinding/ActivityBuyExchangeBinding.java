/*
 * Holds typed references to the buy-exchange screen's bottom bar, list and top bar, which an
 * implementation subclass supplies after mapping the layout. The constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding, then stores the views in final
 * fields that stay fixed for the binding's lifetime.
 */
package com.mivivio.luxury.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBuyExchangeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout topLayout;
    public ActivityBuyExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout bottomLayout, RecyclerView recyclerView, RelativeLayout toListLayout,
                                         LinearLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.topLayout = topLayout;
    }
}
