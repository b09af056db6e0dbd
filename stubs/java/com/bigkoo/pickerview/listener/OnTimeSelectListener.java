// A small stand-in for Android-PickerView (not the library's code), written from its callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Hears the date and time chosen in a TimePickerView when its submit button is tapped. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
