/*
 * A FrameLayout that inflates the dialog layout into itself and exposes its title, subtitle and
 * two button text views as public fields, so callers set their text and listeners directly after
 * construction.
 */
package com.mivivio.luxury.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivivio.luxury.R;

public class PPDialog extends FrameLayout {

    public TextView titleView;
    public TextView subtitleView;
    public TextView leftButton;
    public TextView rightButton;

    public PPDialog(@NonNull Context context) {
        super(context);

        // With this as the root, the layout is attached to this view and the returned view is
        // this, so the four lookups search its new children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_dialog, this);
        titleView = rootView.findViewById(R.id.tip_title);
        subtitleView = rootView.findViewById(R.id.tip_subtitle);
        leftButton = rootView.findViewById(R.id.back_homepage);
        rightButton = rootView.findViewById(R.id.check_order);
    }
}
