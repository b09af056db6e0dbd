/*
 * Keeps typed references to the car-news detail screen's header row, image, title and web view,
 * which an implementation subclass supplies once it has mapped the layout. No bindable variables
 * are declared, so the binding only gives access to these views and never sets their content
 * itself.
 */
package com.mivivio.luxury.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCarNewsInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;
    public ActivityCarNewsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout headerLayout, ImageView image, TextView titleText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.image = image;
        this.titleText = titleText;
        this.webView = webView;
    }
}
