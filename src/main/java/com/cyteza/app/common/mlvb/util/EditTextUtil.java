/*
 * Attaches a text watcher that rewrites money input in place after every edit, so the field's own
 * Editable is changed directly.
 */
package com.cyteza.app.common.mlvb.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Input rules for EditTexts.
 */
public class EditTextUtil {

    /**
     * Money input: at most two digits after the dot, and a leading dot becomes "0.".
     */
    public static void editAfterDotTwo(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Inserting "0" fires afterTextChanged again for the new text, and returning lets
                // that pass trim the decimals: ".123" becomes "0.123" and then "0.12".
                if (text.startsWith(".")) {
                    s.insert(0, "0");
                    return;
                }
                int dot = text.indexOf('.');
                if (dot >= 0 && text.length() - dot - 1 > 2) {
                    // Keeps the dot and two digits after it. For "12.345" the dot is at 2, so
                    // characters from index 5 on are removed, giving "12.34".
                    s.delete(dot + 3, text.length());
                }
            }
        });
    }
}
