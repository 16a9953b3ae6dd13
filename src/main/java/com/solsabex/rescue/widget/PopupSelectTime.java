/*
 * Builds a dialog with three side-by-side NumberPickers (day offset, hour and minute index) that
 * start one hour from now. When OK is pressed, the choice is turned into a Date and passed to the
 * listener. The pickers are public and stay null until show() has run, so getSelectedDate must
 * only be called after show().
 */
package com.solsabex.rescue.widget;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.solsabex.rescue.R;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks the start time of a scheduled request: a day of the coming week, the hour and the minute
 * (in steps of ten), starting one hour from now.
 */
public class PopupSelectTime {
    public static final int DAYS = 7;
    public static final int MINUTE_STEP = 10;

    public interface OnTimeSelectedListener {
        void onTimeSelected(Date date);
    }

    private final Activity activity;
    private final OnTimeSelectedListener listener;
    /**
     * Each picker holds an index, not a time. The day picker holds a day offset from today (0 to
     * 6), and the minute picker holds a step index (0 to 5) that is multiplied by MINUTE_STEP.
     */
    public NumberPicker dayPicker;
    public NumberPicker hourPicker;
    public NumberPicker minutePicker;

    public PopupSelectTime(Activity activity, OnTimeSelectedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        // The starting time is now plus one hour, and only its hour and minute are used to preset
        // the pickers.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.HOUR_OF_DAY, 1);
        String[] days = activity.getResources().getStringArray(R.array.schedule_days);
        // NumberPicker requires at least max-min+1 displayed values, so the schedule_days array
        // must have at least DAYS (7) entries or setDisplayedValues throws.
        dayPicker = picker(0, DAYS - 1, 0, days);
        hourPicker = picker(0, 23, start.get(Calendar.HOUR_OF_DAY), null);
        String[] minutes = new String[60 / MINUTE_STEP];
        for (int i = 0; i < minutes.length; i++) {
            minutes[i] = String.format("%02d", i * MINUTE_STEP);
        }
        // The minute rounds up to the next step. For example, 43 gives (43+9)/10 = 5, shown as
        // "50". A minute of 55 gives 64/10 = 6, and % 6 wraps this to index 0, shown as "00".
        minutePicker = picker(0, minutes.length - 1, (start.get(Calendar.MINUTE) + MINUTE_STEP - 1) / MINUTE_STEP % minutes.length, minutes);

        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER);
        layout.addView(dayPicker);
        layout.addView(hourPicker);
        layout.addView(minutePicker);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.title_select_time)
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onTimeSelected(getSelectedDate()))
                .show();
    }

    /** The chosen day at the chosen hour and minute. */
    public Date getSelectedDate() {
        Calendar date = Calendar.getInstance();
        // The date starts from today and adds the picked day offset. Hour and minute are then set
        // outright, and seconds and milliseconds are set to zero. For example, day 2, hour 14 and
        // minute index 3 give two days from today at 14:30:00.000.
        date.add(Calendar.DAY_OF_YEAR, dayPicker.getValue());
        date.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
        date.set(Calendar.MINUTE, minutePicker.getValue() * MINUTE_STEP);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        return date.getTime();
    }

    /**
     * Labels are set before the value so the shown text matches the index. Passing null labels
     * keeps the plain numbers, as the hour picker does.
     */
    private NumberPicker picker(int min, int max, int value, String[] labels) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        if (labels != null) {
            picker.setDisplayedValues(labels);
        }
        picker.setValue(value);
        return picker;
    }
}
