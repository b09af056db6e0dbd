/*
 * Wires TermsActivity's title and web_view fields to views in a source view and routes backView
 * clicks to onViewClicked. unbind reverses the wiring exactly once by clearing the fields and the
 * click listener.
 */
package com.mivivio.luxury.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivivio.luxury.R;

public class TermsActivity_ViewBinding implements Unbinder {
  public TermsActivity target;

  public View backView;

  @UiThread
  public TermsActivity_ViewBinding(final TermsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // backView is kept in a field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.backView, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops rapid repeat clicks, so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.webView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
