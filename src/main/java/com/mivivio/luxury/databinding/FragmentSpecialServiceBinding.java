/*
 * Forwards the binding component, root and local field count to ViewDataBinding without keeping
 * any state of its own; the subclass calls this after inflation.
 */
package com.mivivio.luxury.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the static special-service page. The layout has no bindable variables and no view that code
 * reaches, so only the root is held.
 */
public abstract class FragmentSpecialServiceBinding extends ViewDataBinding {

    public FragmentSpecialServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
