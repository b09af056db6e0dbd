/*
 * Abstract binding for a layout with a container, an image and a recycler view. It also holds a
 * bindable MenuClickHandler that subclasses store through setViewModel and use when wiring clicks.
 */
package com.mivivio.luxury.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivivio.luxury.activity.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * ActivityMainBindingImpl.executeBindings reads this to build imageView's click listener. A
     * null value leaves imageView with no listener.
     */
    @Bindable
    public MainActivity.MenuClickHandler mViewModel;

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, ImageView imageView, RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable MainActivity.MenuClickHandler viewModel);
}
