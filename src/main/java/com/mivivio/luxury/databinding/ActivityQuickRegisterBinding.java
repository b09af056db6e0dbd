/*
 * Abstract binding for a layout with three images, one text input and three text views, each kept
 * in a final field set by the constructor. It holds a bindable
 * QuickRegisterActivity.RegisterEventHandler in mViewModel and requires subclasses to implement
 * setViewModel to store it.
 */
package com.mivivio.luxury.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mivivio.luxury.activity.QuickRegisterActivity;

public abstract class ActivityQuickRegisterBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns this field, so it starts null until a subclass stores a
     * handler.
     */
    @Bindable
    public QuickRegisterActivity.RegisterEventHandler mViewModel;

    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView actionText;

    /**
     * The seven views are taken in the order three images, the input field, then the three texts.
     * Each is stored as given, with no null check.
     */
    public ActivityQuickRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstImage, ImageView secondImage, ImageView thirdImage, EditText inputField
        , TextView titleText, TextView messageText, TextView actionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.inputField = inputField;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
    }
    public abstract void setViewModel(@Nullable QuickRegisterActivity.RegisterEventHandler viewModel);
}
