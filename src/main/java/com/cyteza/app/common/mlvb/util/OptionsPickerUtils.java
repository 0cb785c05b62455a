package com.cyteza.app.common.mlvb.util;

import android.app.Activity;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * Pickers of the live screens.
 */
public class OptionsPickerUtils {

    /**
     * A date and time picker (year to second) with the given title.
     */
    public static TimePickerView initTimePickerView(Activity activity, String title, OnTimeSelectListener listener) {
        return new TimePickerBuilder(activity, listener)
                .setType(new boolean[]{true, true, true, true, true, true})
                .setTitleText(title)
                .build();
    }
}
