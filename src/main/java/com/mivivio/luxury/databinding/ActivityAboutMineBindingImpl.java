/*
 * Connects the about-mine screen layout to one click-handler variable and sends taps on six row
 * views to that handler's onClick. mapBindings finds the views once and stores them in a
 * twelve-slot array, and the constructor passes them to the parent. It then marks everything
 * dirty. setAboutMine or setVariable stores the handler, sets a dirty bit and schedules a rebind.
 * executeBindings reads and clears mDirtyFlags under the object lock, then attaches one shared
 * listener to every row. mDirtyFlags is the state these steps share.
 */
package com.mivivio.luxury.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAboutMineBindingImpl extends ActivityAboutMineBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 11 of the bindings array are filled through this id table. The array size given
     * to mapBindings must stay above the highest slot listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivivio.luxury.R.id.title_layout, 7);
        sViewsWithIds.put(com.mivivio.luxury.R.id.other_layout, 8);
        sViewsWithIds.put(com.mivivio.luxury.R.id.other_image, 9);
        sViewsWithIds.put(com.mivivio.luxury.R.id.other_text, 10);
        sViewsWithIds.put(com.mivivio.luxury.R.id.title_line, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    public OnClickListenerImpl mAboutMineClickHandler;

    public ActivityAboutMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11. A slot number of 12 or more in sViewsWithIds would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityAboutMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields means no observable object can trigger a rebind, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fifthLayout.setTag(null);
        this.sixthLayout.setTag(null);
        setRootTag(root);
        // Leaves a pending bit set, so the first executeBindings runs and installs listeners even
        // before any handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending handler bit is replaced by bit 1.
                // That bit still passes the 0x3 mask in executeBindings, so the full pass still
                // rebinds from the current handler.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to clear the flags, so the check
        // never sees a half-finished update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable handled here. Any other id returns false and changes nothing,
        // while a value of the wrong type for id 5 throws ClassCastException at the cast.
        if (5 == variableId) {
            setAboutMine((com.mivivio.luxury.activity.AboutMineActivity.AboutMineClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAboutMine(@Nullable com.mivivio.luxury.activity.AboutMineActivity.AboutMineClickHandler aboutMine) {
        // The handler is written before the lock is taken, so a bind that later sees bit 0 also
        // reads this handler. notifyPropertyChanged(5) then informs any registered property
        // callbacks.
        this.mAboutMine = aboutMine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock means a setter that runs during the view
        // updates sets a fresh bit and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivivio.luxury.activity.AboutMineActivity.AboutMineClickHandler aboutMine = mAboutMine;
        OnClickListenerImpl androidDatabindingCollectionsEmptyListmAboutMineAndroidViewViewAboutMineClickHandlerNull = null;

        // Example: after construction the flags are 0x2, and after setAboutMine they are 0x3.
        // Since 0x3 & 0x3 is nonzero, the listener is built in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler leaves the listener null, so every row below loses its click
                // listener rather than keeping the old one.
                if (aboutMine != null) {
                    // read aboutMine::onClick
                    androidDatabindingCollectionsEmptyListmAboutMineAndroidViewViewAboutMineClickHandlerNull = (((mAboutMineClickHandler == null) ? (mAboutMineClickHandler = new OnClickListenerImpl()) : mAboutMineClickHandler).withAboutMine(aboutMine));
                }
        }
        // One listener object serves all six rows. The View passed to onClick is the only thing
        // that tells which row was tapped.
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstLayout.setOnClickListener(androidDatabindingCollectionsEmptyListmAboutMineAndroidViewViewAboutMineClickHandlerNull);
            this.secondLayout.setOnClickListener(androidDatabindingCollectionsEmptyListmAboutMineAndroidViewViewAboutMineClickHandlerNull);
            this.thirdLayout.setOnClickListener(androidDatabindingCollectionsEmptyListmAboutMineAndroidViewViewAboutMineClickHandlerNull);
            this.fourthLayout.setOnClickListener(androidDatabindingCollectionsEmptyListmAboutMineAndroidViewViewAboutMineClickHandlerNull);
            this.fifthLayout.setOnClickListener(androidDatabindingCollectionsEmptyListmAboutMineAndroidViewViewAboutMineClickHandlerNull);
            this.sixthLayout.setOnClickListener(androidDatabindingCollectionsEmptyListmAboutMineAndroidViewViewAboutMineClickHandlerNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the current handler. Each bind replaces this value instead of creating a new
         * listener.
         */
        public com.mivivio.luxury.activity.AboutMineActivity.AboutMineClickHandler value;
        /**
         * Returns null for a null handler, so the caller clears click listeners instead of
         * installing one whose onClick would dereference null.
         */
        public OnClickListenerImpl withAboutMine(com.mivivio.luxury.activity.AboutMineActivity.AboutMineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view unchanged to the handler's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutMine
        flag 1 (0x2L): null
    flag mapping end*/
}
