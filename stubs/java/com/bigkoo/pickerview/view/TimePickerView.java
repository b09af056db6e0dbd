// A small stand-in for Android-PickerView (not the library's code), written from its callers.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * A dialog with a wheel for each field that the builder's type enables (year, month, day, hour,
 * minute, second), a cancel and a submit button. It starts at the present time, every field kept
 * within the builder's range; the fields without a wheel (and the milliseconds) keep their
 * starting values. Submit hands
 * the chosen time to the listener and closes the dialog; cancel only closes it.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒", ""};

    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final int[] values = new int[FIELDS.length];
    private final int[] low = new int[FIELDS.length];
    private final WheelView[] wheels = new WheelView[FIELDS.length];

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        Context context = options.context;
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = now.get(FIELDS[i]);
        }

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(context, "取消", options.cancelColor);
        final TextView submit = button(context, "确定", options.submitColor);
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);

        LinearLayout columns = new LinearLayout(context);
        columns.setBackgroundColor(options.bgColor);
        for (int i = 0; i < options.type.length && i < 6; i++) {
            if (!options.type[i]) {
                continue;
            }
            final int field = i;
            WheelView wheel = new WheelView(context);
            wheel.setTextSize(options.contentTextSize);
            wheel.setItemsVisibleCount(options.itemVisibleCount);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setDividerColor(options.dividerColor);
            wheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    values[field] = low[field] + index;
                    refresh();
                }
            });
            wheels[i] = wheel;
            columns.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        refresh();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Always a Dialog here; when isDialog is false the library adds the picker to the
        // activity's decor view instead.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        if (!options.isDialog) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                chosen.set(values[0], values[1], values[2], values[3], values[4], values[5]);
                // The present milliseconds stay here; the library parses the wheels' text into a
                // Date, so its milliseconds are 0.
                chosen.set(Calendar.MILLISECOND, values[6]);
                dialog.dismiss();
                // The submit button is passed here; the library passes the view given to
                // show(View).
                options.listener.onTimeSelect(chosen.getTime(), submit);
            }
        });
    }

    public void show() {
        dialog.show();
    }

    private static TextView button(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(17);
        int padding = (int) (context.getResources().getDisplayMetrics().density * 15);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /**
     * Keeps each field, from the year down, within its bounds: its natural ones (days of the
     * chosen month), narrowed to the range's start or end field while every field above equals
     * that of the start or end. Then shows each wheel's choices.
     */
    private void refresh() {
        for (int i = 0; i < FIELDS.length; i++) {
            int min;
            int max;
            switch (i) {
                case 0: min = 1900; max = 2100; break;
                case 1: min = 0; max = 11; break;
                case 2: min = 1; max = new GregorianCalendar(values[0], values[1], 1).getActualMaximum(Calendar.DAY_OF_MONTH); break;
                case 3: min = 0; max = 23; break;
                case 6: min = 0; max = 999; break;
                default: min = 0; max = 59; break;
            }
            if (sameAbove(options.startDate, i)) {
                min = Math.max(min, options.startDate.get(FIELDS[i]));
            }
            if (sameAbove(options.endDate, i)) {
                max = Math.min(max, options.endDate.get(FIELDS[i]));
            }
            max = Math.max(min, max);
            values[i] = Math.max(min, Math.min(max, values[i]));
            low[i] = min;
            if (wheels[i] != null) {
                List<String> items = new ArrayList<>();
                for (int v = min; v <= max; v++) {
                    int shown = i == 1 ? v + 1 : v;
                    items.add((shown < 10 && i > 0 ? "0" : "") + shown + LABELS[i]);
                }
                wheels[i].setItems(items, values[i] - min);
            }
        }
    }

    private boolean sameAbove(Calendar bound, int field) {
        for (int i = 0; i < field; i++) {
            if (values[i] != bound.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }
}
