/*
 * Routes clicks on the image view to an InformationClickHandler. setInformation, or setVariable
 * with id 10, stores the handler, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings swaps the flags to zero under the lock. When either bit was set,
 * it gives the image a cached listener that forwards to onBackClick, or removes the listener when
 * the handler is null.
 */
package com.mivivio.luxury.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivivio.luxury.activity.InformationActivity;

public class ActivityInformationBindingImpl extends ActivityInformationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // root_layout and news_list take slots 2 and 3. Slot 0 is the root and slot 1 the image,
        // both found by tag.
        sViewsWithIds.put(com.mivivio.luxury.R.id.root_layout, 2);
        sViewsWithIds.put(com.mivivio.luxury.R.id.news_list, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // variables
    public OnClickListenerImpl mInformationOnBackClick;

    public ActivityInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots, indices 0 to 3. The RelativeLayout in slot 2 goes to the base
        // constructor, and the RecyclerView in slot 3 becomes recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (RelativeLayout) bindings[2]
            );
        // Only the views found by tag have their tags cleared. The two id-matched views are left
        // alone.
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass after construction sets or
                // clears the image listener even if setInformation was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 10 is the only variable this binding accepts. Every other id returns false.
        if (10 == variableId) {
            setInformation((InformationActivity.InformationClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInformation(@Nullable InformationActivity.InformationClickHandler Information) {
        this.mInformation = Information;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so bits set by a
            // setInformation call during this pass fall into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InformationActivity.InformationClickHandler information = mInformation;
        OnClickListenerImpl informationOnBackClick = null;

        // Example: setInformation(null) leaves the flags at 0x1. The mask passes but the null
        // check fails, so informationOnBackClick stays null and the image's listener is set to
        // null.
        if ((dirtyFlags & 0x3L) != 0 && information != null) {
            if (mInformationOnBackClick == null) {
                mInformationOnBackClick = new OnClickListenerImpl();
            }
            informationOnBackClick = mInformationOnBackClick.setValue(information);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.image.setOnClickListener(informationOnBackClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public InformationActivity.InformationClickHandler value;
        /**
         * This reuses the one cached stub. Returning null for a null handler keeps executeBindings
         * from attaching a listener with no target.
         */
        public OnClickListenerImpl setValue(InformationActivity.InformationClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // In this file the only view given this listener is image, so the image is the view
            // passed to onBackClick.
            this.value.onBackClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
