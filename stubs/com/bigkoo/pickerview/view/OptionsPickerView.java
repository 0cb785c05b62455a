// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served):
// one wheel over the given options; submit hands the chosen index back.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items = new ArrayList<>();
    private int selected;
    private NumberPicker wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        this.items = optionsItems == null ? new ArrayList<T>() : optionsItems;
    }

    public void setSelectOptions(int option1) {
        this.selected = option1;
    }

    @Override
    protected void fillWheels() {
        wheel = new NumberPicker(mPickerOptions.context);
        if (!items.isEmpty()) {
            String[] labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = String.valueOf(items.get(i));
            }
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(labels.length - 1);
            wheel.setDisplayedValues(labels);
            wheel.setValue(Math.max(0, Math.min(selected, labels.length - 1)));
        }
        wheel.setWrapSelectorWheel(false);
        wheels.addView(wheel);
    }

    /** The wheel shown by show(); a test or user turns it before submit. */
    public NumberPicker getWheel() {
        return wheel;
    }

    @Override
    protected void returnData(View submitButton) {
        if (mPickerOptions.optionsSelectListener != null && !items.isEmpty()) {
            selected = wheel.getValue();
            mPickerOptions.optionsSelectListener.onOptionsSelect(selected, 0, 0, submitButton);
        }
    }
}
