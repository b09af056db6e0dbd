/*
 * Connects the quick-register layout's views to a QuickRegisterActivity.RegisterEventHandler. One
 * click listener is shared by five views, and each of the two EditTexts gets its own after-text
 * watcher. Setting the handler through setViewModel or setVariable sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under a lock, and if either bit was set
 * it reinstalls every listener. The three listener objects are cached in fields and pointed at the
 * current handler on each rebind, so the views keep the same listener instances when the handler
 * changes.
 */
package com.mivivio.luxury.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivivio.luxury.activity.QuickRegisterActivity;

public class ActivityQuickRegisterBindingImpl extends ActivityQuickRegisterBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by id instead of by binding tag. cover_image lands in slot 8 of
     * the bindings array and never gets a listener.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.mivivio.luxury.R.id.cover_image, 8);
    }
    // listeners
    public AfterTextChangedImpl mAfterTextChangedImpl;
    /**
     * This click listener is null until the first rebind that has a non-null handler; after that
     * it is reused for every later handler.
     */
    public QuickRegisterClickListener mClickListener;
    public AfterTextChangedImpl1 mAfterTextChangedImpl1;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final EditText mboundView2;

    /**
     * Bit 0x1 means the handler changed and bit 0x2 means invalidateAll was called. The -1L start
     * value sets every bit, so the first executeBindings always rebinds.
     */
    public long mDirtyFlags = -1L;

    public ActivityQuickRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 9-slot array, indices 0 to 8, which the
        // other constructor reads by fixed position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityQuickRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 8, 4, 3, 6, 7 and 5 go to the superclass in its parameter order, and slots 0
        // and 2 are kept here. The 0 is the count of observed local fields, which fits
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (EditText) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // Tags are cleared on the root and on every view that later receives a listener.
        this.firstImage.setTag(null);
        this.thirdImage.setTag(null);
        this.inputField.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.actionText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first rebind, so views are bound even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment overwrites instead of ORing, so a pending 0x1 bit is dropped.
                // That does no harm, because 0x2 alone still passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the -1L start value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((QuickRegisterActivity.RegisterEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuickRegisterActivity.RegisterEventHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, flags of 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next
            // executeBindings rebinds.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are told about the change before the rebind is scheduled.
        notifyPropertyChanged(2);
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
            // Reading and clearing the flags in one locked step means a setViewModel arriving
            // during the rebind sets a fresh bit and gets a later pass of its own instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read into a local once, so every listener in this pass points at the same
        // object.
        QuickRegisterActivity.RegisterEventHandler viewModel = mViewModel;
        AfterTextChangedImpl viewModelPhoneTextWatcher = null;
        QuickRegisterClickListener viewModelClickListener = null;
        AfterTextChangedImpl1 viewModelCodeTextWatcher = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler the three locals stay null, and the views below receive null
                // listeners, which detaches the old ones.
                if (viewModel != null) {
                    // listener objects are cached and only rebound to the current handler
                    viewModelPhoneTextWatcher = (((mAfterTextChangedImpl == null) ? (mAfterTextChangedImpl = new AfterTextChangedImpl()) : mAfterTextChangedImpl).setValue(viewModel));
                    viewModelClickListener = (((mClickListener == null) ? (mClickListener = new QuickRegisterClickListener()) : mClickListener).setValue(viewModel));
                    viewModelCodeTextWatcher = (((mAfterTextChangedImpl1 == null) ? (mAfterTextChangedImpl1 = new AfterTextChangedImpl1()) : mAfterTextChangedImpl1).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // firstImage, thirdImage, titleText, messageText and actionText all share one
            // listener, so the handler's onClick must tell them apart by the View it receives.
            this.firstImage.setOnClickListener(viewModelClickListener);
            this.thirdImage.setOnClickListener(viewModelClickListener);
            // setTextWatcher replaces the watcher it previously put on inputField. With only the
            // after-callback given, phone input goes to onPhoneTextChanged.
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelPhoneTextWatcher, (androidx.databinding.InverseBindingListener)null);
            this.titleText.setOnClickListener(viewModelClickListener);
            this.messageText.setOnClickListener(viewModelClickListener);
            // The EditText in slot 2 gets the code watcher, so its edits reach onCodeTextChanged.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelCodeTextWatcher, (androidx.databinding.InverseBindingListener)null);
            this.actionText.setOnClickListener(viewModelClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged{
        /**
         * This handler is non-null whenever executeBindings has attached this watcher, because
         * attachment only happens after setValue with a non-null handler.
         */
        public QuickRegisterActivity.RegisterEventHandler value;
        /**
         * Returns null for a null handler, so the caller gets no watcher instead of one with
         * nothing to call.
         */
        public AfterTextChangedImpl1 setValue(QuickRegisterActivity.RegisterEventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.onCodeTextChanged(arg0);
        }
    }
    /**
     * Passes every click, together with the clicked view, straight to the handler's onClick. It is
     * cached in mClickListener.
     */
    public static class QuickRegisterClickListener implements View.OnClickListener{
        public QuickRegisterActivity.RegisterEventHandler value;
        public QuickRegisterClickListener setValue(QuickRegisterActivity.RegisterEventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        public QuickRegisterActivity.RegisterEventHandler value;
        /**
         * Same contract as the other setValue methods: it stores the handler and returns this, or
         * null when the handler is null.
         */
        public AfterTextChangedImpl setValue(QuickRegisterActivity.RegisterEventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.onPhoneTextChanged(arg0);
        }
    }
}
