/*
 * Locates the parameter page's views by id at construction, then runs a one-flag dirty cycle.
 * invalidateAll sets the flag and requestRebind schedules executeBindings, which clears it.
 * Because nothing is bound, hasPendingBindings turns false after the first pass until
 * invalidateAll runs again.
 */
package com.mivivio.luxury.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Layout without variables: the binding only locates the six value views, and executeBindings
 * has nothing to write.
 */
public class FragmentParamBindingImpl extends FragmentParamBinding {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All six value views are found by id, in slots 1 to 6; slot 0 is the root.
        sViewsWithIds.put(com.mivivio.luxury.R.id.car_engine, 1);
        sViewsWithIds.put(com.mivivio.luxury.R.id.car_exterior, 2);
        sViewsWithIds.put(com.mivivio.luxury.R.id.car_gear, 3);
        sViewsWithIds.put(com.mivivio.luxury.R.id.car_interior, 4);
        sViewsWithIds.put(com.mivivio.luxury.R.id.car_model, 5);
        sViewsWithIds.put(com.mivivio.luxury.R.id.car_seat, 6);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and puts each view whose id is listed in sViewsWithIds
     * at its slot in the array.
     */
    public FragmentParamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 view slots, indexed 0 to 6 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentParamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to find it; setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable field change ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
