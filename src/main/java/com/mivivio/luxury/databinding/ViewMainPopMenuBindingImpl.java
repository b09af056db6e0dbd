/*
 * Connects the menu's handler to its four items through one shared listener object.
 * setMainMenuHandler sets dirty bit 0x1 and invalidateAll sets 0x2, each scheduling a rebind.
 * executeBindings snapshots and clears the flags under the lock. If either bit was set, it wraps
 * the current handler in the cached listener and installs it on all four items. The handler is
 * read during the pass, so several quick changes produce one pass using the last one.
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

import com.mivivio.luxury.view.MainMenuPopupWindow;

/**
 * Binds a MainMenuPopupWindow.MainMenuClickHandler as the click listener of the four menu items.
 */
public class ViewMainPopMenuBindingImpl extends ViewMainPopMenuBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the items are found through their layout tags rather than an id table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // listeners
    public MainMenuClickListener mClickListener;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll, so the binding is pending from
     * creation.
     */
    public long mDirtyFlags = -1L;

    public ViewMainPopMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root at 0 and the four items at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Array slots do not follow the parameter order: slot 2 is luxuryCarSelect, while slots 3 and
     * 4 are buyExchange and information, so each cast must keep its index.
     */
    public ViewMainPopMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.aboutText.setTag(null);
        this.buyExchange.setTag(null);
        this.information.setTag(null);
        this.luxuryCarSelect.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces a pending 0x1 bit; executeBindings
                // still takes its branch because it tests both bits.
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
        // 6 must stay equal to the id passed to notifyPropertyChanged in setMainMenuHandler.
        if (6 == variableId) {
            setMainMenuHandler((MainMenuPopupWindow.MainMenuClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainMenuHandler(@Nullable MainMenuPopupWindow.MainMenuClickHandler MainMenuHandler) {
        this.mMainMenuHandler = MainMenuHandler;
        synchronized(this) {
            // Bit 0x1 marks only the handler change, and the lock keeps this update from racing
            // with executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Reading and zeroing under one lock means a change arriving during the pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainMenuClickListener mainMenuHandlerClickListener = null;
        MainMenuPopupWindow.MainMenuClickHandler mainMenuHandler = mMainMenuHandler;

        // Example: after only setMainMenuHandler the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the listener is rebuilt; with flags at 0 the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mainMenuHandler != null) {
                    // the listener object is cached and only rebound to the current handler
                    mainMenuHandlerClickListener = (((mClickListener == null) ? (mClickListener = new MainMenuClickListener()) : mClickListener).setValue(mainMenuHandler));
                }
        }
        // A null handler leaves the listener null, and the four items lose their click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.aboutText.setOnClickListener(mainMenuHandlerClickListener);
            this.buyExchange.setOnClickListener(mainMenuHandlerClickListener);
            this.information.setOnClickListener(mainMenuHandlerClickListener);
            this.luxuryCarSelect.setOnClickListener(mainMenuHandlerClickListener);
        }
    }
    // Listener Stub Implementations
    public static class MainMenuClickListener implements View.OnClickListener{
        public MainMenuPopupWindow.MainMenuClickHandler value;
        /**
         * The one cached instance is rebound instead of allocating a new listener per pass.
         */
        public MainMenuClickListener setValue(MainMenuPopupWindow.MainMenuClickHandler value) {
            this.value = value;
            // A null handler yields a null listener, so an installed instance never holds null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The four items share this instance, so the handler tells them apart by the View.
            this.value.onClick(arg0);
        }
    }
}
