/*
 * Declares the typed view fields of the settings screen and its presenter variable. A subclass
 * constructor passes in views it has already found in the inflated layout. The subclass also
 * implements setPresenter, so that a new presenter leads to a binding pass over the items. The
 * views are fixed for the binding's life, while the presenter can be replaced at any time.
 */
package com.mivivio.luxury.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mivivio.luxury.activity.SettingActivity;

/**
 * Holds the setting screen's five clickable items, the version line and the bindable presenter
 * that the implementation wires to the items.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout accountItem;
    @NonNull
    public final TextView aboutItem;
    @NonNull
    public final TextView feedbackItem;
    @NonNull
    public final LinearLayout cacheItem;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final LinearLayout logoutItem;
    @NonNull
    public final TextView versionText;

    /**
     * Assigning this public field directly requests no rebind by itself, so callers go through
     * setPresenter instead.
     */
    @Bindable
    public SettingActivity.SettingClickHandler mPresenter;

    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout accountItem, TextView aboutItem, TextView feedbackItem, LinearLayout cacheItem
        , RelativeLayout titleLayout, LinearLayout logoutItem, TextView versionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountItem = accountItem;
        this.aboutItem = aboutItem;
        this.feedbackItem = feedbackItem;
        this.cacheItem = cacheItem;
        this.titleLayout = titleLayout;
        this.logoutItem = logoutItem;
        this.versionText = versionText;
    }

    /**
     * Implementations store the presenter and schedule a pass that attaches or clears its
     * listener.
     */
    public abstract void setPresenter(@Nullable SettingActivity.SettingClickHandler presenter);
}
