/*
 * Connects a feedback screen's click and text-change events to one FeedbackClickHandler.
 * setFeedback, or setVariable with id 11, stores the handler, sets dirty bit 0x1 and asks for a
 * rebind. invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the dirty
 * bits under the object lock. If either bit is set, it points three reusable listener stubs at the
 * current handler and attaches them to the views, so later rebinds reuse the same stub instances.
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

import com.mivivio.luxury.activity.FeedbackActivity;

/**
 * Binds a FeedbackClickHandler to the feedback layout. One click listener goes on container and
 * titleView, and after-text-changed callbacks go on the two EditTexts. All views come from a
 * six-slot array built by mapBindings.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only title_layout is matched by id, into slot 5. The other slots are found through view
        // tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mivivio.luxury.R.id.title_layout, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final EditText mboundView2;
    @NonNull
    public final EditText mboundView3;
    // variables
    public AfterTextChangedImpl mFeedbackOnPhoneChange;
    public OnClickListenerImpl mFeedbackOnViewClick;
    public AfterTextChangedImpl1 mFeedbackOnContentChange;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are: 0 the root, 1 container, 2 and 3 the two EditTexts, 4 titleView, and
        // 5 the title layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[5]
            );
        // This clears the tags that mapBindings used to locate these views.
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        // This ties this binding to its root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // This runs after the mDirtyFlags field initializer, which executes once the super
        // constructor returns. The all-ones starting value is therefore replaced by 0x2 and a
        // first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, so a pending 0x1 is dropped. Because
                // 0x2 also passes the 0x3 mask in executeBindings, the listeners are still rebuilt
                // from the current mFeedback.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since it has no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Any other id leaves all state untouched and returns
        // false, so the caller can tell the value was not applied.
        if (11 == variableId) {
            setFeedback((FeedbackActivity.FeedbackClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedback(@Nullable FeedbackActivity.FeedbackClickHandler Feedback) {
        this.mFeedback = Feedback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies property-change callbacks registered on this binding under id 11 before
        // the rebind is requested.
        notifyPropertyChanged(11);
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
            // The flags are copied and zeroed in one locked block. A setter call that lands during
            // binding therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackActivity.FeedbackClickHandler feedback = mFeedback;
        AfterTextChangedImpl feedbackOnPhoneChange = null;
        OnClickListenerImpl feedbackOnViewClick = null;
        AfterTextChangedImpl1 feedbackOnContentChange = null;

        // Example: after setFeedback only, the flags are 0x1, and 0x1 & 0x3 is 1. All three stubs
        // are then pointed at the handler. With a null handler this block is skipped and the three
        // locals stay null.
        if ((dirtyFlags & 0x3L) != 0 && feedback != null) {
            if (mFeedbackOnPhoneChange == null) {
                mFeedbackOnPhoneChange = new AfterTextChangedImpl();
            }
            feedbackOnPhoneChange = mFeedbackOnPhoneChange.setValue(feedback);
            if (mFeedbackOnViewClick == null) {
                mFeedbackOnViewClick = new OnClickListenerImpl();
            }
            feedbackOnViewClick = mFeedbackOnViewClick.setValue(feedback);
            if (mFeedbackOnContentChange == null) {
                mFeedbackOnContentChange = new AfterTextChangedImpl1();
            }
            feedbackOnContentChange = mFeedbackOnContentChange.setValue(feedback);
        }
        // This block also runs when the handler is null, so a null handler removes the click
        // listeners and text watchers that earlier passes attached.
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setOnClickListener(feedbackOnViewClick);
            this.titleView.setOnClickListener(feedbackOnViewClick);
            // setTextWatcher replaces the watcher it attached to this field before. Passing only
            // an after-change callback installs no before-change or on-change hooks, and passing
            // all nulls installs none at all.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, feedbackOnPhoneChange, null);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, feedbackOnContentChange, null);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged{
        /**
         * This is the handler whose onContentChanged receives the text of the EditText in slot 3.
         */
        public FeedbackActivity.FeedbackClickHandler value;
        /**
         * It returns null for a null handler so executeBindings attaches nothing. Otherwise it
         * returns this same reused instance.
         */
        public AfterTextChangedImpl1 setValue(FeedbackActivity.FeedbackClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // value is replaced in place on each rebind, so a watcher that is already attached
            // forwards to the newest handler.
            this.value.onContentChanged(arg0);
        }
    }
    /**
     * One instance serves both container and titleView, and it passes whichever view was clicked
     * on to onViewClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public FeedbackActivity.FeedbackClickHandler value;
        public OnClickListenerImpl setValue(FeedbackActivity.FeedbackClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onViewClick(arg0);
        }
    }
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        /**
         * This handler receives the text of the EditText in slot 2 through onPhoneChanged.
         */
        public FeedbackActivity.FeedbackClickHandler value;
        public AfterTextChangedImpl setValue(FeedbackActivity.FeedbackClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.onPhoneChanged(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
