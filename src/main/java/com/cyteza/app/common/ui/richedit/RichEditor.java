/*
 * Edits styled text as spans on the EditText's Editable and converts it to HTML with Html.toHtml
 * after every change, passing the HTML to one listener. Character styles go through apply, which
 * spans the selection. Paragraph styles go through paragraph, which spans from the paragraph's
 * start to its end, both found by searching for newlines around the cursor. Numbering and images
 * insert text instead: a "n. " prefix, or an object-replacement character carrying an ImageSpan
 * whose source is the URL.
 */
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
import android.text.Layout;
import android.text.style.AlignmentSpan;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.QuoteSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A rich-text editor: bold, italic, underline, strike-through, super/subscript and colour apply to
 * the selection (or to what is typed next when nothing is selected); alignment, bullets, numbers,
 * indent and quote apply to the paragraph at the cursor; images go in as <img> tags, and the
 * content is read and written as HTML.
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
        // Starts the text at the top left of a box that may be taller than its content.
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
                // Fires after every edit, including setHtml and the inserts below, and rebuilds
                // the HTML from the whole text each time.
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
        // Null clears the editor; otherwise the tags are turned into spans.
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

    public void setStrikeThrough() {
        apply(new StrikethroughSpan());
    }

    public void setSuperscript() {
        apply(new SuperscriptSpan());
    }

    public void setSubscript() {
        apply(new SubscriptSpan());
    }

    /** Colours the selection (or what is typed next); the editor's own text colour stays. */
    @Override
    public void setTextColor(int color) {
        // With no text yet, the colour goes to the whole view instead of a span.
        if (getText() == null) {
            super.setTextColor(color);
            return;
        }
        apply(new ForegroundColorSpan(color));
    }

    /** Colours the selection (or what is typed next). */
    public void setTextColor(int color, boolean selectionOnly) {
        apply(new ForegroundColorSpan(color));
    }

    public void setAlignLeft() {
        paragraph(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL));
    }

    public void setAlignCenter() {
        paragraph(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER));
    }

    public void setAlignRight() {
        // ALIGN_OPPOSITE is the right edge in left-to-right text.
        paragraph(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE));
    }

    public void setBullets() {
        paragraph(new BulletSpan());
    }

    /** Starts the paragraph at the cursor with its number in the run of numbered paragraphs. */
    public void setNumbers() {
        Editable text = getText();
        // Counting starts at 1 for this paragraph; each numbered line directly above it adds one.
        int start = paragraphStart();
        int n = 1;
        // The index of the newline that ends the line above; the loop walks upward one line per
        // pass.
        int prev = start - 1;
        while (prev > 0) {
            // The start of the line that ends at prev; with no earlier newline, lastIndexOf
            // returns -1 and the start becomes 0.
            int ps = text.toString().lastIndexOf('\n', prev - 1) + 1;
            String line = text.subSequence(ps, prev).toString();
            // A line counts only if it begins with digits, a dot and a space; the first line that
            // doesn't match stops the count. For example, lines "1. a" and "2. b" directly above
            // give the prefix "3. ".
            if (!line.matches("\\d+\\. .*")) {
                break;
            }
            n++;
            prev = ps - 1;
        }
        // The prefix is plain inserted text, not a span, so it is saved in the HTML as ordinary
        // characters.
        text.insert(start, n + ". ");
    }

    public void setIndent() {
        // Adds a 48px leading margin, and repeated calls stack more spans on the same paragraph.
        paragraph(new LeadingMarginSpan.Standard(48));
    }

    /** Takes one indent off the paragraph at the cursor. */
    public void setOutdent() {
        Editable text = getText();
        int start = paragraphStart();
        // getSpans returns margin spans that overlap the paragraph's range; with none found,
        // nothing changes.
        LeadingMarginSpan.Standard[] spans = text.getSpans(start, paragraphEnd(), LeadingMarginSpan.Standard.class);
        if (spans.length > 0) {
            // Removes only the last span returned, so one call takes off one level of indent.
            text.removeSpan(spans[spans.length - 1]);
        }
    }

    public void setBlockquote() {
        paragraph(new QuoteSpan());
    }

    private int paragraphStart() {
        int cursor = Math.max(0, getSelectionStart());
        // Searches back from just before the cursor; for example, "ab\ncd" with the cursor at 4
        // finds the newline at 2 and returns 3. A cursor at 0, or no selection (-1), gives 0.
        return cursor == 0 ? 0 : getText().toString().lastIndexOf('\n', cursor - 1) + 1;
    }

    private int paragraphEnd() {
        int cursor = Math.max(0, getSelectionEnd());
        // The first newline at or after the selection end; for example, "ab\ncd" with the cursor
        // at 1 gives 2, and with no newline the end is the text length.
        int end = getText().toString().indexOf('\n', cursor);
        return end < 0 ? getText().length() : end;
    }

    private void paragraph(Object span) {
        // Inclusive at both ends, so text typed at either edge of the paragraph takes the style
        // too.
        getText().setSpan(span, paragraphStart(), paragraphEnd(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    private void apply(Object span) {
        int start = Math.max(0, getSelectionStart());
        // Never below start, so a missing selection gives an empty range at 0.
        int end = Math.max(start, getSelectionEnd());
        // An empty selection gets a zero-length inclusive span that grows as text is typed at the
        // cursor, which is how the next typed text gets styled. A real selection is exclusive at
        // its start and inclusive at its end, so typing right after it continues the style but
        // typing before it doesn't.
        int flags = start == end ? Spanned.SPAN_INCLUSIVE_INCLUSIVE : Spanned.SPAN_EXCLUSIVE_INCLUSIVE;
        getText().setSpan(span, start, end, flags);
    }

    public void insertImage(String url, String alt) {
        int at = Math.max(0, getSelectionStart());
        // The image isn't loaded here: a grey block stands in on screen, and the url becomes the
        // span's source, which Html.toHtml writes as the img src.
        Drawable placeholder = new ColorDrawable(0xFFCCCCCC);
        // Half the view width, or 200px before layout, with a height of half that; for example, a
        // width of 720 gives 360x180.
        int w = getWidth() > 0 ? getWidth() / 2 : 200;
        placeholder.setBounds(0, 0, w, w / 2);
        Editable text = getText();
        String mark = "\uFFFC";
        // The object-replacement character carries the ImageSpan, and the newline inserted after
        // it makes the following text start on its own line.
        text.insert(at, mark);
        text.setSpan(new ImageSpan(placeholder, url), at, at + mark.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The newline goes after the marker, outside the span's exclusive end, so the image span
        // keeps covering only the marker.
        text.insert(at + mark.length(), "\n");
    }

    public void focusEditor() {
        requestFocus();
    }

    public void clearFocusEditor() {
        clearFocus();
    }
}
