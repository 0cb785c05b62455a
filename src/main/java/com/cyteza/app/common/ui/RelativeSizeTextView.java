/*
 * Shows a prefix tag before a text value, with the tag drawn at a fraction of the normal text
 * size; the tag and the fraction are read once from XML attributes in the constructor.
 */
package com.cyteza.app.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView for amounts: setTagText shows the tag (attribute rstv_tag, e.g. "¥") before the value
 * at a smaller relative size (rstv_tagSize, default 0.7).
 */
public class RelativeSizeTextView extends AppCompatTextView {

    private String tag;
    private float tagSize;

    public RelativeSizeTextView(Context context) {
        this(context, null);
    }

    public RelativeSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RelativeSizeTextView);
        tag = a.getString(R.styleable.RelativeSizeTextView_rstv_tag);
        tagSize = a.getFloat(R.styleable.RelativeSizeTextView_rstv_tagSize, 0.7f);
        a.recycle();
        // Without the attribute the tag falls back to the currency sign, so setTagText always has
        // a non-null prefix to span.
        if (tag == null) {
            tag = "¥";
        }
    }

    public void setTagText(String text) {
        SpannableString value = new SpannableString(tag + (text == null ? "" : text));
        // Only the tag's characters get the span. For example, with the defaults and text "12.50",
        // "¥" sits at index 0 and is drawn at 70% while "12.50" keeps full size; null text shows
        // the tag alone.
        value.setSpan(new RelativeSizeSpan(tagSize), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(value);
    }
}
