/*
 * Binds the car-booking form to one handler object of type DestineClickHandler. Taps on four views
 * go to its onViewClick, and edits in two EditText fields go to its phone and remark callbacks.
 * mapBindings fills a thirteen-slot array: slots 0, 2 and 3 become this class's own scroll-view
 * and edit-text fields, and the rest go to the parent. setDestineCar or setVariable sets bit 0 and
 * schedules executeBindings. That method snapshots and clears mDirtyFlags under the lock, then
 * refreshes three cached adapter objects with the current handler and installs them, or null when
 * no handler is set.
 */
package com.mivivio.luxury.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDestineCarBindingImpl extends ActivityDestineCarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 12 come from this id table. Slots 0 to 6 are the root and the six views this
        // class binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivivio.luxury.R.id.back_image, 7);
        sViewsWithIds.put(com.mivivio.luxury.R.id.confirm_image, 8);
        sViewsWithIds.put(com.mivivio.luxury.R.id.confirm_text, 9);
        sViewsWithIds.put(com.mivivio.luxury.R.id.price_text, 10);
        sViewsWithIds.put(com.mivivio.luxury.R.id.scrollView, 11);
        sViewsWithIds.put(com.mivivio.luxury.R.id.time_edit_text, 12);
    }
    // dirty flag
    public long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): destineCar
        flag 1 (0x2L): null
    flag mapping end*/

    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * The name input from slot 2. Its after-text watcher forwards to the handler's
     * onRemarkChanged.
     */
    @NonNull
    public final android.widget.EditText nameEditText;

    /**
     * The phone input from slot 3. Its after-text watcher forwards to onPhoneChanged.
     */
    @NonNull
    public final android.widget.EditText phoneEditText;
    // variables
    @Nullable
    public DestineCarClickHandler mDestineCarClickHandler;

    /**
     * This adapter and the one below are created on the first bind with a handler and then reused,
     * with only their value replaced.
     */
    @Nullable
    public AfterTextChangedImpl mDestineCarOnPhoneChanged;

    @Nullable
    public AfterTextChangedImpl1 mDestineCarOnRemarkChanged;

    public ActivityDestineCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityDestineCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.backImage.setTag(null);
        this.confirmText.setTag(null);
        // The root is slot 0, a NestedScrollView kept in this class's own field.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameEditText = (android.widget.EditText) bindings[2];
        this.nameEditText.setTag(null);
        this.phoneEditText = (android.widget.EditText) bindings[3];
        this.phoneEditText.setTag(null);
        this.startTimeLayout.setTag(null);
        this.endTimeLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first bind installs listeners and watchers, null ones if no handler
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so a pending handler bit is dropped. The 0x3 mask in
                // executeBindings still rebuilds everything from the current mDestineCar.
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
        // Id 1 is the only variable accepted. Other ids return false, and a value of another type
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setDestineCar((com.mivivio.luxury.activity.DestineCarActivity.DestineClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDestineCar(@Nullable com.mivivio.luxury.activity.DestineCarActivity.DestineClickHandler destineCar) {
        // The handler is written before the lock is taken, so a bind that later sees bit 0 also
        // reads this handler.
        this.mDestineCar = destineCar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id that setVariable accepts.
        notifyPropertyChanged(1);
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
            // Snapshotting and clearing under the lock means a setter racing with this pass sets a
            // new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivivio.luxury.activity.DestineCarActivity.DestineClickHandler destineCar = mDestineCar;
        DestineCarClickHandler androidViewViewDestineCarClickHandlerNull = null;
        AfterTextChangedImpl destineCarOnPhoneChangedWithDestineCar = null;
        AfterTextChangedImpl1 destineCarOnRemarkChangedWithDestineCar = null;

        // Example: flags 0x2 from construction plus 0x1 from setDestineCar give 0x3. That is
        // nonzero under the mask, so all three adapters are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler all three stay null, so the click listeners and text
                // watchers below are removed.
                if (destineCar != null) {
                    // read destineCar::onViewClick
                    androidViewViewDestineCarClickHandlerNull = (((mDestineCarClickHandler == null) ? (mDestineCarClickHandler = new DestineCarClickHandler()) : mDestineCarClickHandler).withDestineCar(destineCar));
                    // read destineCar::onPhoneChanged
                    destineCarOnPhoneChangedWithDestineCar = (((mDestineCarOnPhoneChanged == null) ? (mDestineCarOnPhoneChanged = new AfterTextChangedImpl()) : mDestineCarOnPhoneChanged).withDestineCar(destineCar));
                    // read destineCar::onRemarkChanged
                    destineCarOnRemarkChangedWithDestineCar = (((mDestineCarOnRemarkChanged == null) ? (mDestineCarOnRemarkChanged = new AfterTextChangedImpl1()) : mDestineCarOnRemarkChanged).withDestineCar(destineCar));
                }
        }
        // Every view is rewritten on each pass that reaches here, because all of them depend on
        // the single handler variable.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backImage.setOnClickListener(androidViewViewDestineCarClickHandlerNull);
            this.confirmText.setOnClickListener(androidViewViewDestineCarClickHandlerNull);
            // Only the after-text callback is given; the before and on-text phases and the inverse
            // listener are null. The adapter swaps out the watcher it installed earlier, so
            // repeated binds do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, destineCarOnRemarkChangedWithDestineCar, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, destineCarOnPhoneChangedWithDestineCar, (androidx.databinding.InverseBindingListener)null);
            // The two time rows share the same click adapter as the back image and confirm text,
            // so onViewClick must tell them apart by the view.
            this.startTimeLayout.setOnClickListener(androidViewViewDestineCarClickHandlerNull);
            this.endTimeLayout.setOnClickListener(androidViewViewDestineCarClickHandlerNull);
        }
    }
    // Listener Stub Implementations
    public static class DestineCarClickHandler implements android.view.View.OnClickListener{
        /**
         * Holds the handler of the most recent bind, shared by all four clickable views.
         */
        public com.mivivio.luxury.activity.DestineCarActivity.DestineClickHandler value;
        /**
         * Returns null for a null handler, so no listener is installed that would dereference a
         * null value.
         */
        public DestineCarClickHandler withDestineCar(com.mivivio.luxury.activity.DestineCarActivity.DestineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Every clickable view reports through onViewClick, passing the tapped view.
            this.value.onViewClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public com.mivivio.luxury.activity.DestineCarActivity.DestineClickHandler value;
        /**
         * Follows the same null rule as the click adapter: a null handler yields no watcher.
         */
        public AfterTextChangedImpl withDestineCar(com.mivivio.luxury.activity.DestineCarActivity.DestineClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the field's Editable to onPhoneChanged after each edit.
            this.value.onPhoneChanged(arg0); 
        }
    }
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public com.mivivio.luxury.activity.DestineCarActivity.DestineClickHandler value;
        public AfterTextChangedImpl1 withDestineCar(com.mivivio.luxury.activity.DestineCarActivity.DestineClickHandler value) {
            this.value = value;
            // A null handler yields null, which removes the name field's watcher.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the edited text to onRemarkChanged. This adapter is the one attached to the
            // name field.
            this.value.onRemarkChanged(arg0); 
        }
    }
}
