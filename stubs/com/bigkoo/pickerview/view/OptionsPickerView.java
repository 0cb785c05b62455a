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
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private int selected2;
    private int selected3;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        this.items = optionsItems == null ? new ArrayList<T>() : optionsItems;
    }

    public void setSelectOptions(int option1) {
        this.selected = option1;
    }

    /** Linked columns: options2.get(i) follows options1.get(i), options3.get(i).get(j) follows options2.get(i).get(j). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        setPicker(options1Items);
        this.items2 = options2Items;
        this.items3 = options3Items;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.selected = option1;
        this.selected2 = option2;
        this.selected3 = option3;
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
        if (items2 != null) {
            wheel2 = new NumberPicker(mPickerOptions.context);
            // A third wheel is added even when options3Items is null, and it then shows one blank
            // entry. The library hides the third wheel in that case.
            wheel3 = new NumberPicker(mPickerOptions.context);
            wheels.addView(wheel2);
            wheels.addView(wheel3);
            linkWheels(selected2, selected3);
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    linkWheels(0, 0);
                }
            });
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    linkWheels(newVal, 0);
                }
            });
        }
    }

    /** Fills the 2nd and 3rd wheels with what belongs to the current choice of the ones before. */
    private void linkWheels(int sel2, int sel3) {
        int i = wheel.getValue();
        List<T> second = i < items2.size() ? items2.get(i) : new ArrayList<T>();
        fill(wheel2, second, sel2);
        List<T> third = items3 != null && i < items3.size() && wheel2.getValue() < items3.get(i).size()
                ? items3.get(i).get(wheel2.getValue()) : new ArrayList<T>();
        fill(wheel3, third, sel3);
    }

    private static void fill(NumberPicker w, List<?> options, int sel) {
        String[] labels = new String[Math.max(1, options.size())];
        labels[0] = "";
        for (int i = 0; i < options.size(); i++) {
            labels[i] = String.valueOf(options.get(i));
        }
        w.setDisplayedValues(null);
        w.setMinValue(0);
        w.setMaxValue(labels.length - 1);
        w.setDisplayedValues(labels);
        w.setValue(Math.max(0, Math.min(sel, labels.length - 1)));
        w.setWrapSelectorWheel(false);
    }

    /** The wheel shown by show(); a test or user turns it before submit. */
    public NumberPicker getWheel() {
        return wheel;
    }

    @Override
    protected void returnData(View submitButton) {
        // With an empty first column this stub never calls the listener. The library calls it on
        // every submit whenever a listener is set.
        if (mPickerOptions.optionsSelectListener != null && !items.isEmpty()) {
            selected = wheel.getValue();
            mPickerOptions.optionsSelectListener.onOptionsSelect(selected, wheel2 == null ? 0 : wheel2.getValue(),
                    wheel3 == null ? 0 : wheel3.getValue(), submitButton);
        }
    }
}
