/*
 * Binds the release layout's views to a ReleaseActivity.ReleaseEventHandler. headerLayout and
 * submitView share one click listener, the EditText in slot 3 gets a title watcher and the
 * EditText in slot 4 gets a content watcher. setPresenter or setVariable sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the bits under
 * a lock, and when either was set it points the three cached listener objects at the current
 * presenter and reinstalls them.
 */
package com.mivivio.luxury.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivivio.luxury.activity.ReleaseActivity;

public class ActivityReleaseBindingImpl extends ActivityReleaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // title_layout is found by id into slot 5. It is handed to the superclass constructor but
        // never gets a listener.
        sViewsWithIds.put(com.mivivio.luxury.R.id.title_layout, 5);
    }
    // listeners
    public AfterTextChangedImpl mAfterTextChangedImpl;
    /**
     * One listener object serves both clickable views. It stays null until a rebind runs with a
     * non-null presenter.
     */
    public ReleaseClickListener mClickListener;
    public AfterTextChangedImpl1 mAfterTextChangedImpl1;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final EditText mboundView3;
    @NonNull
    public final EditText mboundView4;

    /**
     * Bit 0x1 means the presenter changed and bit 0x2 means invalidateAll was called. The -1L
     * start value sets every bit.
     */
    public long mDirtyFlags = -1L;

    public ActivityReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, indices 0 to 5, which the other constructor reads by fixed
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes headerLayout, slot 2 becomes submitView and slot 5 is the RelativeLayout
        // argument. Slots 0, 3 and 4 are kept in this class.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[5]
            );
        // Tags are cleared on the root and on the four views that later receive listeners. The
        // slot-5 view is left alone.
        this.headerLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.submitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops a pending 0x1 bit, but 0x2 alone still matches the 0x3 test,
                // so the rebind still covers everything.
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
        // Only variable id 4 is accepted. Any other id returns false and nothing is stored.
        if (4 == variableId) {
            setPresenter((ReleaseActivity.ReleaseEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ReleaseActivity.ReleaseEventHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // For example, flags of 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next
            // executeBindings reinstalls all listeners.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are told about the change before the rebind request.
        notifyPropertyChanged(4);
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
            // Reading and clearing in one locked step means a presenter set mid-rebind leaves its
            // own bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReleaseActivity.ReleaseEventHandler presenter = mPresenter;
        AfterTextChangedImpl presenterTitleWatcher = null;
        ReleaseClickListener presenterClickListener = null;
        AfterTextChangedImpl1 presenterContentWatcher = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null presenter leaves all three locals null, so the views below are given null
                // listeners and lose their old ones.
                if (presenter != null) {
                    // listener objects are cached and only rebound to the current presenter
                    presenterTitleWatcher = (((mAfterTextChangedImpl == null) ? (mAfterTextChangedImpl = new AfterTextChangedImpl()) : mAfterTextChangedImpl).setValue(presenter));
                    presenterClickListener = (((mClickListener == null) ? (mClickListener = new ReleaseClickListener()) : mClickListener).setValue(presenter));
                    presenterContentWatcher = (((mAfterTextChangedImpl1 == null) ? (mAfterTextChangedImpl1 = new AfterTextChangedImpl1()) : mAfterTextChangedImpl1).setValue(presenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // headerLayout and submitView share this listener, so onClick must tell them apart by
            // the View it receives.
            this.headerLayout.setOnClickListener(presenterClickListener);
            // The slot-3 EditText sends its edits to onTitleChanged. setTextWatcher removes the
            // watcher it attached there before.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, presenterTitleWatcher, (androidx.databinding.InverseBindingListener)null);
            // The slot-4 EditText sends its edits to onContentChanged in the same way.
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, presenterContentWatcher, (androidx.databinding.InverseBindingListener)null);
            this.submitView.setOnClickListener(presenterClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged{
        public ReleaseActivity.ReleaseEventHandler value;
        /**
         * Returns null for a null handler, so no watcher is attached instead of one with nothing
         * to call.
         */
        public AfterTextChangedImpl1 setValue(ReleaseActivity.ReleaseEventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.onContentChanged(arg0);
        }
    }
    /**
     * Forwards each click on headerLayout or submitView to the presenter's onClick. It is cached
     * in mClickListener.
     */
    public static class ReleaseClickListener implements View.OnClickListener{
        public ReleaseActivity.ReleaseEventHandler value;
        public ReleaseClickListener setValue(ReleaseActivity.ReleaseEventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        public ReleaseActivity.ReleaseEventHandler value;
        /**
         * Stores the presenter and returns this, or null when the presenter is null.
         */
        public AfterTextChangedImpl setValue(ReleaseActivity.ReleaseEventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.onTitleChanged(arg0);
        }
    }
}
