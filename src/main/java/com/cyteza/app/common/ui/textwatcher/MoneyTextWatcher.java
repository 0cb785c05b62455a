/*
 * Reformats a TextView's text as digits grouped by commas every three places each time the text
 * changes, and writes the result back into the same view. When the view is an EditText, the caret
 * is moved to stay after the typed character. If this watcher is attached to the view it rewrites,
 * setText fires onTextChanged again. That second pass sees text that is already formatted, so the
 * strings match and nothing more is written.
 */
package com.cyteza.app.common.ui.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class MoneyTextWatcher implements TextWatcher {
    TextView moneyText;

    public MoneyTextWatcher(TextView moneyText) {
        this.moneyText = moneyText;
    }

    public static MoneyTextWatcher getTextWatcher(TextView textView) {
        return new MoneyTextWatcher(textView);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * 改变后执行方法，按千分位插入逗号
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (null == s || 0 == s.length()) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        String num = s.toString().replaceAll(",", "");
        // Only one leading zero is dropped per pass, and a lone "0" is kept; "05" becomes "5".
        if (num.startsWith("0") && num.length() > 1) {
            num = num.substring(1);
        }
        int firstGroupLength = num.length() % 3;
        for (int i = 0; i < num.length(); i++) {
            builder.append(num.charAt(i));
            // A comma goes before each digit whose distance from the end is a multiple of three:
            // "1234567" has firstGroupLength 1 and becomes "1,234,567".
            if (i != 0 && i >= firstGroupLength && ((i - firstGroupLength) % 3) == 0) {
                if (builder.charAt(builder.length() - 1) != ',')
                    builder.insert(builder.length() - 1, ',');
            }
        }
        // The comparison stops the watcher from rewriting its own output forever.
        if (!builder.toString().equals(s.toString())) {
            // The caret goes where the edit ended, shifted by the length change: typing "4" after
            // "123" gives start 3, count 1 and "1,234", so the index is 3+1+1=5, the end.
            int index = start + count + (builder.toString().length() - s.toString().length());
            moneyText.setText(builder.toString());
            // A plain TextView has no selection, so only an EditText gets its caret moved.
            if (moneyText instanceof EditText) {
                ((EditText) moneyText).setSelection(index < 0 ? 0 : index);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
