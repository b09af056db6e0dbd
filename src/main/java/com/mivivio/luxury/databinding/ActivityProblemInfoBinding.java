/*
 * Abstract binding for a layout with a container, an expandable list and a title text. It holds
 * the three views given by a subclass and declares no variables.
 */
package com.mivivio.luxury.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProblemInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ExpandableListView expandableList;
    @NonNull
    public final TextView titleText;

    public ActivityProblemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, ExpandableListView expandableList, TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.expandableList = expandableList;
        this.titleText = titleText;
    }
}
