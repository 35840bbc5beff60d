// Stand-in for Android-PickerView 4.x: a dialog with a wheel for each shown field of the date, within the range set.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Calendar start;
    private final Calendar end;
    /** The date shown; its hidden fields keep the value of the date set. */
    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : at(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : at(2100, 11, 31, 23, 59, 59);
        if (options.date != null) {
            selected.setTimeInMillis(options.date.getTimeInMillis());
        }
        clampToRange();
        for (int i = 0; i < 6; i++) {
            if (options.type[i]) {
                final int index = i;
                pickers[i] = addWheel();
                pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                    setField(index, min(index) + newVal);
                    refresh();
                });
            }
        }
        refresh();
    }

    private static Calendar at(int y, int mo, int d, int h, int mi, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, mo, d, h, mi, s);
        return c;
    }

    private void clampToRange() {
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** Sets one field; a day past the end of the new month becomes its last day. */
    private void setField(int index, int value) {
        int day = selected.get(Calendar.DAY_OF_MONTH);
        if (index < 2) {
            selected.set(Calendar.DAY_OF_MONTH, 1);
        }
        selected.set(FIELDS[index], value);
        if (index < 2) {
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    private int min(int index) {
        if (index == 0) {
            return start.get(Calendar.YEAR);
        }
        return index == 2 ? 1 : 0;
    }

    private int max(int index) {
        switch (index) {
            case 0: return end.get(Calendar.YEAR);
            case 1: return 11;
            case 2: return selected.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3: return 23;
            default: return 59;
        }
    }

    /** Keeps the date within the range and shows it on the wheels. */
    private void refresh() {
        clampToRange();
        for (int i = 0; i < 6; i++) {
            if (pickers[i] == null) {
                continue;
            }
            int min = min(i);
            // The month wheel always lists all twelve months, and the day wheel every day of the
            // month, even at the ends of the range, and a date picked outside the range snaps to
            // its nearest end; the library's wheels list only the months and days inside the
            // range.
            String[] texts = new String[max(i) - min + 1];
            for (int k = 0; k < texts.length; k++) {
                int shown = i == 1 ? min + k + 1 : min + k;
                texts[k] = (i == 0 || shown >= 10 ? String.valueOf(shown) : "0" + shown) + options.timeLabels[i];
            }
            fill(pickers[i], texts, selected.get(FIELDS[i]) - min, options.cyclic);
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(selected.getTime(), v);
        }
    }
}
