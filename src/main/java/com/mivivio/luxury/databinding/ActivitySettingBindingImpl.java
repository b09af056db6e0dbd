/*
 * Binds five settings rows to a SettingActivity.SettingClickHandler through one shared click
 * listener. setPresenter sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings clears
 * both under a lock, and if either was set it points the cached listener at the current presenter
 * and installs it on accountItem, aboutItem, feedbackItem, cacheItem and logoutItem. When no
 * presenter is set, it installs null on those rows instead.
 */
package com.mivivio.luxury.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivivio.luxury.activity.SettingActivity;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // title_layout and version_text are found by id into slots 6 and 7, and neither one gets a
        // listener.
        sViewsWithIds.put(com.mivivio.luxury.R.id.title_layout, 6);
        sViewsWithIds.put(com.mivivio.luxury.R.id.version_text, 7);
    }
    // listeners
    public SettingClickListener mClickListener;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Bit 0x1 means the presenter changed and bit 0x2 means invalidateAll was called. The -1L
     * start value sets every bit.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indices 0 to 7, which the other constructor reads by fixed
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[7]
            );
        // Tags are cleared on the root and on the five rows that receive the click listener.
        this.accountItem.setTag(null);
        this.aboutItem.setTag(null);
        this.feedbackItem.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cacheItem.setTag(null);
        this.logoutItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops a pending 0x1 bit, which is harmless because 0x2 alone passes
                // the 0x3 test.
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
        // Only variable id 3 is accepted. Any other id returns false.
        if (3 == variableId) {
            setPresenter((SettingActivity.SettingClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SettingActivity.SettingClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // For example, flags of 0 become 0x1, and 0x1 & 0x3 is nonzero, so a rebind follows.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Reading and clearing the flags in one locked step keeps a presenter set during the
            // rebind from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingClickListener presenterClickListener = null;
        SettingActivity.SettingClickHandler presenter = mPresenter;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null presenter the local stays null, and all five rows are given a null
                // listener.
                if (presenter != null) {
                    // the listener object is cached and only rebound to the current presenter
                    presenterClickListener = (((mClickListener == null) ? (mClickListener = new SettingClickListener()) : mClickListener).setValue(presenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five rows share one listener, so handleClick has to tell them apart by the View
            // it receives.
            this.accountItem.setOnClickListener(presenterClickListener);
            this.aboutItem.setOnClickListener(presenterClickListener);
            this.feedbackItem.setOnClickListener(presenterClickListener);
            this.cacheItem.setOnClickListener(presenterClickListener);
            this.logoutItem.setOnClickListener(presenterClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SettingClickListener implements View.OnClickListener{
        /**
         * This presenter is non-null whenever the listener is attached, because executeBindings
         * only installs the listener after setValue with a non-null presenter.
         */
        public SettingActivity.SettingClickHandler value;
        /**
         * Returns null for a null presenter, so the caller attaches no listener.
         */
        public SettingClickListener setValue(SettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.handleClick(arg0);
        }
    }
}
