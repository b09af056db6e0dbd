/*
 * Binds the logout dialog's two buttons to a LogoutDialog.LogoutClickHandler through one cached
 * click listener. setPresenter sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under a lock, and if either was set it installs the listener, pointed
 * at the current presenter, on confirmView and cancelView. When there is no presenter it installs
 * null instead.
 */
package com.mivivio.luxury.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.LogoutDialog;

public class DialogLogoutBindingImpl extends DialogLogoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id, so every slot is filled from binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // listeners
    public LogoutClickListener mClickListener;
    // views
    @NonNull
    public final CardView mboundView0;

    public long mDirtyFlags = -1L;

    public DialogLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes confirmView and slot 1 becomes cancelView, while slot 0, the root
        // CardView, is kept here.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.confirmView.setTag(null);
        this.cancelView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops a pending 0x1 bit, but 0x2 alone still passes the 0x3 test in
                // executeBindings.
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
        // Only variable id 7 is accepted. Any other id returns false.
        if (7 == variableId) {
            setPresenter((LogoutDialog.LogoutClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable LogoutDialog.LogoutClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // For example, flags of 0 become 0x1, which passes the 0x3 test on the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Reading and clearing the flags in one locked step means a presenter set during the
            // rebind gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LogoutClickListener presenterClickListener = null;
        LogoutDialog.LogoutClickHandler presenter = mPresenter;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null presenter leaves the local null, so both buttons lose their listener.
                if (presenter != null) {
                    // the listener object is cached and only rebound to the current presenter
                    presenterClickListener = (((mClickListener == null) ? (mClickListener = new LogoutClickListener()) : mClickListener).setValue(presenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Confirm and cancel share one listener, so the handler's onClick must tell them apart
            // by the View it receives.
            this.confirmView.setOnClickListener(presenterClickListener);
            this.cancelView.setOnClickListener(presenterClickListener);
        }
    }
    // Listener Stub Implementations
    public static class LogoutClickListener implements View.OnClickListener{
        public LogoutDialog.LogoutClickHandler value;
        /**
         * Returns null for a null handler, so no listener is attached.
         */
        public LogoutClickListener setValue(LogoutDialog.LogoutClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Reached only while a non-null handler is attached by executeBindings.
            this.value.onClick(arg0);
        }
    }
}
