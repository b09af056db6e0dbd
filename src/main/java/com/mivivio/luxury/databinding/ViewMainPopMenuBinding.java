/*
 * Declares the popup menu's four item views and its click-handler variable. A subclass locates the
 * views and implements setMainMenuHandler so that a new handler becomes the click listener of
 * every item.
 */
package com.mivivio.luxury.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mivivio.luxury.view.MainMenuPopupWindow;

/**
 * Holds the main menu popup's four item views and the bindable handler that gets their clicks.
 */
public abstract class ViewMainPopMenuBinding extends ViewDataBinding {
    @NonNull
    public final TextView aboutText;
    @NonNull
    public final TextView buyExchange;
    @NonNull
    public final TextView information;
    @NonNull
    public final TextView luxuryCarSelect;

    /**
     * Writing this field directly requests no rebind; setMainMenuHandler both stores the handler
     * and schedules the pass.
     */
    @Bindable
    public MainMenuPopupWindow.MainMenuClickHandler mMainMenuHandler;

    /**
     * Views are matched to fields by parameter position, so a subclass must pass each mapped view
     * in this order.
     */
    public ViewMainPopMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView aboutText, TextView buyExchange, TextView information, TextView luxuryCarSelect
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutText = aboutText;
        this.buyExchange = buyExchange;
        this.information = information;
        this.luxuryCarSelect = luxuryCarSelect;
    }
    public abstract void setMainMenuHandler(@Nullable MainMenuPopupWindow.MainMenuClickHandler mainMenuHandler);
}
