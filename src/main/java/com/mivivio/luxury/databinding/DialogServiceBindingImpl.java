/*
 * Binds the service dialog to a ServiceDialog.ServiceClickHandler through one cached click
 * listener on contentLayout and firstButton. setPresenter sets dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears the bits under a lock, and if either was set it
 * points the listener at the current presenter and installs it, or installs null when there is no
 * presenter. secondButton is only found, never bound.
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

import app.dialog.ServiceDialog;

public class DialogServiceBindingImpl extends DialogServiceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // second_button is found by id into slot 3. Its tag is not cleared and it never gets a
        // listener.
        sViewsWithIds.put(com.mivivio.luxury.R.id.second_button, 3);
    }
    // listeners
    public ServiceClickListener mClickListener;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public DialogServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Tags are cleared on the root and on the two views that receive the listener.
        this.contentLayout.setTag(null);
        this.firstButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Only variable id 13 is accepted. Any other id returns false.
        if (13 == variableId) {
            setPresenter((ServiceDialog.ServiceClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ServiceDialog.ServiceClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // For example, flags of 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next
            // executeBindings rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // Reading and clearing the flags in one locked step means a presenter set mid-rebind
            // keeps its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceClickListener presenterClickListener = null;
        ServiceDialog.ServiceClickHandler presenter = mPresenter;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null presenter leaves the local null, so both views lose their click listener.
                if (presenter != null) {
                    // the listener object is cached and only rebound to the current presenter
                    presenterClickListener = (((mClickListener == null) ? (mClickListener = new ServiceClickListener()) : mClickListener).setValue(presenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // contentLayout and firstButton share this listener, so onClick must tell them apart
            // by the View it receives.
            this.contentLayout.setOnClickListener(presenterClickListener);
            this.firstButton.setOnClickListener(presenterClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ServiceClickListener implements View.OnClickListener{
        public ServiceDialog.ServiceClickHandler value;
        /**
         * Returns null for a null handler, so the caller attaches no listener.
         */
        public ServiceClickListener setValue(ServiceDialog.ServiceClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Reached only while executeBindings has attached this listener with a non-null
            // handler.
            this.value.onClick(arg0);
        }
    }
}
