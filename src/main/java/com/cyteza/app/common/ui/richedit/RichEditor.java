package com.cyteza.app.common.ui.richedit;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A rich-text editor: bold, italic, underline and colour apply to the selection (or to what is
 * typed next when nothing is selected), images go in as <img> tags, and the content is read and
 * written as HTML.
 */
public class RichEditor extends AppCompatEditText {

    public interface OnTextChangeListener {
        void onTextChange(String html);
    }

    private OnTextChangeListener onTextChangeListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.TOP | Gravity.START);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(getHtml());
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    public void setPlaceholder(String placeholder) {
        setHint(placeholder);
    }

    public String getHtml() {
        return Html.toHtml(getText());
    }

    public void setHtml(String html) {
        setText(html == null ? "" : Html.fromHtml(html));
    }

    public void setBold() {
        apply(new StyleSpan(Typeface.BOLD));
    }

    public void setItalic() {
        apply(new StyleSpan(Typeface.ITALIC));
    }

    public void setUnderline() {
        apply(new UnderlineSpan());
    }

    public void setTextColor(int color, boolean selectionOnly) {
        apply(new ForegroundColorSpan(color));
    }

    private void apply(Object span) {
        int start = Math.max(0, getSelectionStart());
        int end = Math.max(start, getSelectionEnd());
        int flags = start == end ? Spanned.SPAN_INCLUSIVE_INCLUSIVE : Spanned.SPAN_EXCLUSIVE_INCLUSIVE;
        getText().setSpan(span, start, end, flags);
    }

    public void insertImage(String url, String alt) {
        int at = Math.max(0, getSelectionStart());
        Drawable placeholder = new ColorDrawable(0xFFCCCCCC);
        int w = getWidth() > 0 ? getWidth() / 2 : 200;
        placeholder.setBounds(0, 0, w, w / 2);
        Editable text = getText();
        String mark = "\uFFFC";
        text.insert(at, mark);
        text.setSpan(new ImageSpan(placeholder, url), at, at + mark.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.insert(at + mark.length(), "\n");
    }

    public void focusEditor() {
        requestFocus();
    }

    public void clearFocusEditor() {
        clearFocus();
    }
}
