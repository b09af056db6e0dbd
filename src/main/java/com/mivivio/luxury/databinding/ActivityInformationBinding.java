/*
 * Abstract holder for the information screen binding. The constructor keeps the image and recycler
 * views it is given, and subclasses implement setInformation to store an InformationClickHandler
 * in mInformation.
 */
package com.mivivio.luxury.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivivio.luxury.activity.InformationActivity;

public abstract class ActivityInformationBinding extends ViewDataBinding {

    /**
     * ActivityInformationBindingImpl.executeBindings reads this to build the image's click
     * listener. A null value leaves the image with no listener.
     */
    @Bindable
    public InformationActivity.InformationClickHandler mInformation;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recyclerView;

    public ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image, RecyclerView recyclerView, RelativeLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.recyclerView = recyclerView;
    }
    public abstract void setInformation(@Nullable InformationActivity.InformationClickHandler information);
}
