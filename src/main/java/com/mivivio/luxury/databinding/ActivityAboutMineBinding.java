/*
 * Declares the about screen's binding: final view references set once by the constructor, and the
 * handler variable that a concrete subclass stores and applies when bindings run. The activity
 * reaches the views through these fields and passes its click handler through setAboutMine.
 */
package com.mivivio.luxury.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the about-mine screen's views and its one bindable click-handler variable. The six
 * clickable views are firstLayout to sixthLayout; sixthLayout is the back image.
 */
public abstract class ActivityAboutMineBinding extends ViewDataBinding {
    /**
     * Marked non-null, and like every view field here it is assigned once in the constructor and
     * never changed.
     */
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final LinearLayout fourthLayout;
    @NonNull
    public final LinearLayout fifthLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    /**
     * This is an ImageView despite the name, and AboutMineActivity compares taps against it like
     * the five LinearLayouts.
     */
    @NonNull
    public final ImageView sixthLayout;
    @NonNull
    public final ImageView otherImage;
    @NonNull
    public final TextView titleLine;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View otherLayout;
    @NonNull
    public final TextView otherText;
    /**
     * Read during binding. Assign it only through setAboutMine, so that a rebind is requested.
     */
    @Bindable
    public com.mivivio.luxury.activity.AboutMineActivity.AboutMineClickHandler mAboutMine;
    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields that the
     * subclass tracks, and the view arguments are stored unchanged.
     */
    public ActivityAboutMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
                                       LinearLayout fourthLayout, LinearLayout fifthLayout, RelativeLayout titleLayout,
                                       ImageView sixthLayout, ImageView otherImage, TextView titleLine,
                                       View otherLayout, TextView otherText) {
        // The superclass is set up with the component, root view and field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.titleLayout = titleLayout;
        this.sixthLayout = sixthLayout;
        this.otherImage = otherImage;
        this.titleLine = titleLine;
        this.otherLayout = otherLayout;
        this.otherText = otherText;
    }
    /**
     * Implementations must store the handler, mark it dirty and request a rebind.
     */
    public abstract void setAboutMine(@Nullable com.mivivio.luxury.activity.AboutMineActivity.AboutMineClickHandler aboutMine);

}
