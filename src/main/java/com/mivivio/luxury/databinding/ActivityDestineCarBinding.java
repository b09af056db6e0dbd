/*
 * Declares the destine screen's binding: final references to the back image, car image, name,
 * price, confirm text and the start and end time texts with their layouts. It also holds the
 * DestineClickHandler variable that a concrete subclass stores and applies during binding.
 */
package com.mivivio.luxury.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the destine-car screen's views and its one bindable click-handler variable. The two edit
 * texts and the scroll view are held by the subclass.
 */
public abstract class ActivityDestineCarBinding extends ViewDataBinding {
    /**
     * Marked non-null, and like every view field here it is assigned exactly once in the
     * constructor.
     */
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView carImage;
    @NonNull
    public final TextView carName;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView carPrice;
    @NonNull
    public final RelativeLayout titleLayout;
    /**
     * A TextView, while startTimeLayout is the separate RelativeLayout held alongside it, and the
     * same pairing holds for endTime.
     */
    @NonNull
    public final TextView startTime;
    @NonNull
    public final RelativeLayout startTimeLayout;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final RelativeLayout endTimeLayout;
    /**
     * Read during binding. Assign it only through setDestineCar, so that a rebind is requested.
     */
    @Bindable
    public com.mivivio.luxury.activity.DestineCarActivity.DestineClickHandler mDestineCar;
    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields that the
     * subclass tracks, and each view argument is stored under the field of the same name.
     */
    public ActivityDestineCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView backImage, ImageView carImage, TextView carName,
                                        TextView confirmText, TextView carPrice, RelativeLayout titleLayout,
                                        TextView startTime, RelativeLayout startTimeLayout, TextView endTime,
                                        RelativeLayout endTimeLayout) {
        // The superclass is set up with the component, root view and field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.carImage = carImage;
        this.carName = carName;
        this.confirmText = confirmText;
        this.carPrice = carPrice;
        this.titleLayout = titleLayout;
        this.startTime = startTime;
        this.startTimeLayout = startTimeLayout;
        this.endTime = endTime;
        this.endTimeLayout = endTimeLayout;
    }
    /**
     * Implementations must store the handler, mark it dirty and request a rebind.
     */
    public abstract void setDestineCar(@Nullable com.mivivio.luxury.activity.DestineCarActivity.DestineClickHandler destineCar);

}
