/*
 * Connects the car-info layout to one click-handler variable, so the handler's onClick receives
 * taps on the back image and four content rows. mapBindings fills an eighteen-slot array, and the
 * constructor passes the views to the parent and marks a full rebind. setCarInfo or setVariable
 * then sets a dirty bit and schedules executeBindings. executeBindings snapshots and clears
 * mDirtyFlags under the lock, then attaches one shared listener to each clickable view, or null
 * when no handler is set.
 */
package com.mivivio.luxury.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCarInfoBindingImpl extends ActivityCarInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 17 come from this id table. Slots 0 to 5 are the root scroll view and the
        // five views that receive click listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivivio.luxury.R.id.back_image, 6);
        sViewsWithIds.put(com.mivivio.luxury.R.id.banner, 7);
        sViewsWithIds.put(com.mivivio.luxury.R.id.title_text, 8);
        sViewsWithIds.put(com.mivivio.luxury.R.id.price_text, 9);
        sViewsWithIds.put(com.mivivio.luxury.R.id.price_divider, 10);
        sViewsWithIds.put(com.mivivio.luxury.R.id.car_name_text, 11);
        sViewsWithIds.put(com.mivivio.luxury.R.id.car_name_divider, 12);
        sViewsWithIds.put(com.mivivio.luxury.R.id.car_price_text, 13);
        sViewsWithIds.put(com.mivivio.luxury.R.id.car_price_divider, 14);
        sViewsWithIds.put(com.mivivio.luxury.R.id.car_type_text, 15);
        sViewsWithIds.put(com.mivivio.luxury.R.id.car_type_divider, 16);
        sViewsWithIds.put(com.mivivio.luxury.R.id.pager, 17);
    }
    // variables
    @Nullable
    public OnClickListenerImpl mCarInfoClickHandler;

    public ActivityCarInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover indices 0 to 17, and 17 is the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityCarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is slot 0 and is passed in as the scrollView field, so this class keeps no
        // separate root field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.youth.banner.Banner) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        // Clears the tags on the six views taken from slots 0 to 5.
        this.backImage.setTag(null);
        this.contentLayout.setTag(null);
        this.scrollView.setTag(null);
        this.priceLayout.setTag(null);
        this.carNameLayout.setTag(null);
        this.carTypeLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first bind runs and installs listeners, null ones if no handler has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so any pending handler bit is dropped. The 0x3 mask in
                // executeBindings still covers the handler, because the full pass reads mCarInfo
                // afresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks under the lock that executeBindings uses, so a concurrent clear is never
            // half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the only variable handled. Other ids return false and leave state unchanged,
        // while a value of the wrong type for id 12 throws ClassCastException.
        if (12 == variableId) {
            setCarInfo((com.mivivio.luxury.activity.CarInfoActivity.CarInfoClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarInfo(@Nullable com.mivivio.luxury.activity.CarInfoActivity.CarInfoClickHandler carInfo) {
        // The handler is written before the lock is taken, so a bind that later sees bit 0 also
        // reads this handler.
        this.mCarInfo = carInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks under id 12, the same id that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setCarInfo that races with this pass leaves its bit
            // set for a following pass.
            mDirtyFlags = 0;
        }
        com.mivivio.luxury.activity.CarInfoActivity.CarInfoClickHandler carInfo = mCarInfo;
        OnClickListenerImpl androidDatabindingCollectionsEmptyListmCarInfoAndroidViewViewCarInfoClickHandlerNull = null;

        // Example: a handler set before the first frame gives flags 0x2 | 0x1 = 0x3, so the
        // listener is built and attached in a single pass.
        if ((dirtyFlags & 0x3L) != 0) {
                // The listener is created on the first non-null handler and reused after that.
                // Only its value changes between binds.
                if (carInfo != null) {
                    // read carInfo::onClick
                    androidDatabindingCollectionsEmptyListmCarInfoAndroidViewViewCarInfoClickHandlerNull = (((mCarInfoClickHandler == null) ? (mCarInfoClickHandler = new OnClickListenerImpl()) : mCarInfoClickHandler).withCarInfo(carInfo));
                }
        }
        // Uses the same mask, so a null handler still reaches this point and clears the listeners
        // on all five views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backImage.setOnClickListener(androidDatabindingCollectionsEmptyListmCarInfoAndroidViewViewCarInfoClickHandlerNull);
            this.contentLayout.setOnClickListener(androidDatabindingCollectionsEmptyListmCarInfoAndroidViewViewCarInfoClickHandlerNull);
            this.priceLayout.setOnClickListener(androidDatabindingCollectionsEmptyListmCarInfoAndroidViewViewCarInfoClickHandlerNull);
            this.carNameLayout.setOnClickListener(androidDatabindingCollectionsEmptyListmCarInfoAndroidViewViewCarInfoClickHandlerNull);
            this.carTypeLayout.setOnClickListener(androidDatabindingCollectionsEmptyListmCarInfoAndroidViewViewCarInfoClickHandlerNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler of the most recent bind.
         */
        public com.mivivio.luxury.activity.CarInfoActivity.CarInfoClickHandler value;
        /**
         * Returns null for a null handler, so onClick is never installed with a null value to
         * dereference.
         */
        public OnClickListenerImpl withCarInfo(com.mivivio.luxury.activity.CarInfoActivity.CarInfoClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through, which is the only way the handler can tell the back
            // image from the rows.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
