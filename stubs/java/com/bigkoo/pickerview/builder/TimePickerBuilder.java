// A small stand-in for Android-PickerView (not the library's code), written from its callers.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/** Collects the options of a TimePickerView; build() makes it. The fields are read by TimePickerView. */
public class TimePickerBuilder {

    public final Context context;
    public final OnTimeSelectListener listener;
    /** Which of year, month, day, hour, minute, second have a wheel. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
    public boolean isDialog;
    public int bgColor = 0xFFFFFFFF;
    public int itemVisibleCount = 7;
    public int dividerColor = 0xFFD5D5D5;
    public int contentTextSize = 18;
    public float lineSpacingMultiplier = 1.6f;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int cancelColor = 0xFF057DFF;
    public int submitColor = 0xFF057DFF;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** The earliest and latest time that can be chosen. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** True: a dialog in the middle of the screen; false: a panel along the bottom. */
    public TimePickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        bgColor = color;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        itemVisibleCount = count;
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    /** FILL, the only type, is how every wheel marks its middle row. */
    public TimePickerBuilder setDividerType(WheelView.DividerType type) {
        // The type is ignored here; the library keeps it and has other divider types than FILL.
        return this;
    }

    /** The wheels' text size in sp. */
    public TimePickerBuilder setContentTextSize(int size) {
        contentTextSize = size;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int color) {
        textColorOut = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
