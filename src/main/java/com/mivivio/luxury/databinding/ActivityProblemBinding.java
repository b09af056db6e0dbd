/*
 * Abstract binding for a layout with five option rows, kept as LinearLayouts in optionLayout1 to
 * optionLayout5. It leaves setProblem to subclasses, which store the ProblemClickHandler in
 * mProblem.
 */
package com.mivivio.luxury.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mivivio.luxury.activity.ProblemActivity;

public abstract class ActivityProblemBinding extends ViewDataBinding {

    /**
     * This handler is shared by all five option rows when ActivityProblemBindingImpl wires clicks.
     * A null value there removes every row's listener.
     */
    @Bindable
    public ProblemActivity.ProblemClickHandler mProblem;

    @NonNull
    public final LinearLayout optionLayout1;
    @NonNull
    public final LinearLayout optionLayout2;
    @NonNull
    public final LinearLayout optionLayout3;
    @NonNull
    public final LinearLayout optionLayout4;
    @NonNull
    public final LinearLayout optionLayout5;

    /**
     * The five option layouts are stored under the names in the order given. The caller decides
     * which view lands in which field.
     */
    public ActivityProblemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout optionLayout1, LinearLayout optionLayout2, LinearLayout optionLayout3
        , LinearLayout optionLayout4, LinearLayout optionLayout5, RelativeLayout toolbar
        , View toolbar1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionLayout1 = optionLayout1;
        this.optionLayout2 = optionLayout2;
        this.optionLayout3 = optionLayout3;
        this.optionLayout4 = optionLayout4;
        this.optionLayout5 = optionLayout5;
    }
    public abstract void setProblem(@Nullable ProblemActivity.ProblemClickHandler problem);
}
