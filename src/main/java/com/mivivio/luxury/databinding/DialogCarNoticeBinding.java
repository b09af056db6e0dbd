/*
 * Holds the notice dialog's messageView, which a subclass constructor passes in. This class
 * declares no bindable variable.
 */
package com.mivivio.luxury.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCarNoticeBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageView;

    public DialogCarNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
    }
}
