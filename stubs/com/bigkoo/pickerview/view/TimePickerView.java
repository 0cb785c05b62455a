// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served):
// one wheel per enabled column (year, month, day, hours, minutes, seconds) kept inside the
// range; submit hands the chosen date back.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] columns = new NumberPicker[6];
    private Calendar date;

    public TimePickerView(PickerOptions options) {
        super(options);
        date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
    }

    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
    }

    @Override
    protected void fillWheels() {
        int startYear = mPickerOptions.startDate != null ? mPickerOptions.startDate.get(Calendar.YEAR) : 1900;
        int endYear = mPickerOptions.endDate != null ? mPickerOptions.endDate.get(Calendar.YEAR) : 2100;
        // The day wheel always runs 1 to 31 and the month wheel 1 to 12, whatever month is shown
        // and whatever the start and end dates are. Android-PickerView instead shrinks its wheels
        // to the days of the month and to the allowed range. Here a date outside the range is only
        // clamped on submit.
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            columns[i] = null;
            if (mPickerOptions.type.length > i && mPickerOptions.type[i]) {
                NumberPicker wheel = new NumberPicker(mPickerOptions.context);
                wheel.setMinValue(ranges[i][0]);
                wheel.setMaxValue(ranges[i][1]);
                int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
                wheel.setValue(Math.max(ranges[i][0], Math.min(value, ranges[i][1])));
                columns[i] = wheel;
                wheels.addView(wheel);
            }
        }
    }

    /** The wheel of a column (0 year .. 5 seconds), or null when that column is off. */
    public NumberPicker getColumn(int index) {
        return columns[index];
    }

    @Override
    protected void returnData(View submitButton) {
        Calendar chosen = (Calendar) date.clone();
        for (int i = 0; i < 6; i++) {
            if (columns[i] != null) {
                chosen.set(FIELDS[i], columns[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        if (mPickerOptions.startDate != null && chosen.before(mPickerOptions.startDate)) {
            chosen = (Calendar) mPickerOptions.startDate.clone();
        }
        if (mPickerOptions.endDate != null && chosen.after(mPickerOptions.endDate)) {
            chosen = (Calendar) mPickerOptions.endDate.clone();
        }
        date = chosen;
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), submitButton);
        }
    }
}
