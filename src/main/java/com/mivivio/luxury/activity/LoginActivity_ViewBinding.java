/*
 * Connects LoginActivity to its layout. The constructor looks up the views the activity needs,
 * stores two of them in the activity's fields and routes taps on the login button and the checkbox
 * toggle to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.mivivio.luxury.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivivio.luxury.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View viewLoginButton;

  public View viewCheckboxToggle;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing or the view has another type, and they
    // name the field or method in the message.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
    target.agreementAndPrivacy = Utils.findRequiredViewAsType(source, R.id.agreementAndPrivacy, "field 'agreementAndPrivacy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loginButton, "method 'onViewClicked'");
    viewLoginButton = view;
    // The debouncing listener drops taps that arrive in quick succession, so one tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkboxToggle, "method 'onViewClicked'");
    viewCheckboxToggle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.agreementAndPrivacy = null;

    viewLoginButton.setOnClickListener(null);
    viewLoginButton = null;
    viewCheckboxToggle.setOnClickListener(null);
    viewCheckboxToggle = null;
  }
}
