/*
 * Declares the six car-parameter text views so callers can fill them from code, since no binding
 * expression writes to them; a subclass locates the views and passes them in.
 */
package com.mivivio.luxury.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the parameter page's six value views. The layout has no bindable variables.
 */
public abstract class FragmentParamBinding extends ViewDataBinding {
    @NonNull
    public final TextView carEngine;
    @NonNull
    public final TextView carExterior;
    @NonNull
    public final TextView carGear;
    @NonNull
    public final TextView carInterior;
    @NonNull
    public final TextView carModel;
    @NonNull
    public final TextView carSeat;

    /**
     * Argument order is engine, exterior, gear, interior, model, seat, and a subclass must keep
     * this order or the fields receive the wrong views.
     */
    public FragmentParamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView carEngine, TextView carExterior, TextView carGear, TextView carInterior
        , TextView carModel, TextView carSeat
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carEngine = carEngine;
        this.carExterior = carExterior;
        this.carGear = carGear;
        this.carInterior = carInterior;
        this.carModel = carModel;
        this.carSeat = carSeat;
    }
}
