/*
 * Routes clicks on imageView to a MainActivity.MenuClickHandler. setViewModel, or setVariable with
 * id 9, stores the handler, marks bit 0x1 and requests a rebind, while invalidateAll marks bit
 * 0x2. On executeBindings the flags are taken and cleared under the lock. A cached
 * OnClickListenerImpl is then pointed at the handler and set on imageView, or the listener is
 * cleared when the handler is null.
 */
package com.mivivio.luxury.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivivio.luxury.activity.MainActivity;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mivivio.luxury.R.id.container, 2);
        // container and recyclerView are matched by id into slots 2 and 3. The root (slot 0) and
        // imageView (slot 1) are found by tag.
        sViewsWithIds.put(com.mivivio.luxury.R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // variables
    public OnClickListenerImpl mViewModelOnClick;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order here: slot 2 goes in as container ahead
        // of slot 1 as imageView.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the first pass after construction sets the listener,
                // or null, from whatever mViewModel holds.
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
        // Any id other than 9 is rejected with false and changes nothing.
        if (9 == variableId) {
            setViewModel((MainActivity.MenuClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainActivity.MenuClickHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // The flags are read and reset together, so a setViewModel call during the pass sets
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnClick = null;
        MainActivity.MenuClickHandler viewModel = mViewModel;

        // Example: with flags at 0x2 from construction and no handler set, the mask passes but the
        // null check fails, so imageView gets a null listener.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            if (mViewModelOnClick == null) {
                mViewModelOnClick = new OnClickListenerImpl();
            }
            viewModelOnClick = mViewModelOnClick.setValue(viewModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(viewModelOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public MainActivity.MenuClickHandler value;
        /**
         * This changes the single cached stub and returns it, or returns null when there is no
         * handler, so one instance serves every rebind.
         */
        public OnClickListenerImpl setValue(MainActivity.MenuClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // This forwards to the handler's own onClick, passing the clicked view.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
