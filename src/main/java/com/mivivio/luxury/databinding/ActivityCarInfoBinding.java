/*
 * Declares typed references to the car-info screen's views, along with a bindable click-handler
 * variable whose setter an implementation subclass provides. The subclass maps the layout and
 * passes each view through this constructor in parameter order. Its setCarInfo then stores the
 * handler in mCarInfo and schedules a rebind of the click listeners. Every view field is final and
 * @NonNull, so each view has to be present in the mapped layout.
 */
package com.mivivio.luxury.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.Banner;

public abstract class ActivityCarInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final Banner banner;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final View priceDivider;
    @NonNull
    public final TextView carNameText;
    @NonNull
    public final LinearLayout carNameLayout;
    @NonNull
    public final TextView carPriceText;
    @NonNull
    public final View carPriceDivider;
    @NonNull
    public final LinearLayout carTypeLayout;
    @NonNull
    public final TextView carTypeText;
    @NonNull
    public final View carTypeDivider;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ViewPager pager;
    /**
     * Holds the handler that the subclass's executeBindings reads. Setting it through setCarInfo,
     * not directly, is what marks it dirty and schedules the rebind.
     */
    @Bindable
    public com.mivivio.luxury.activity.CarInfoActivity.CarInfoClickHandler mCarInfo;
    /**
     * The parameter order must match the cast order in the subclass constructor. Several
     * parameters share a type, such as the three TextViews and three Views, so swapping two of
     * them would compile but bind the wrong widgets.
     */
    public ActivityCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView backImage, Banner banner, RelativeLayout titleLayout, TextView titleText,
                                     LinearLayout contentLayout, NestedScrollView scrollView, LinearLayout priceLayout,
                                     TextView priceText, View priceDivider, TextView carNameText,
                                     LinearLayout carNameLayout, TextView carPriceText, View carPriceDivider,
                                     LinearLayout carTypeLayout, TextView carTypeText, View carTypeDivider,
                                     LinearLayout bottomLayout, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.banner = banner;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.priceDivider = priceDivider;
        this.carNameText = carNameText;
        this.carNameLayout = carNameLayout;
        this.carPriceText = carPriceText;
        this.carPriceDivider = carPriceDivider;
        this.carTypeLayout = carTypeLayout;
        this.carTypeText = carTypeText;
        this.carTypeDivider = carTypeDivider;
        this.bottomLayout = bottomLayout;
        this.pager = pager;
    }
    /**
     * The subclass implements this by storing the handler, setting a dirty bit and requesting a
     * rebind.
     */
    public abstract void setCarInfo(@Nullable com.mivivio.luxury.activity.CarInfoActivity.CarInfoClickHandler carInfo);

}
