// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.component): the notice bar above a chat.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NoticeLayout extends LinearLayout {
    private final TextView content;
    private final TextView contentExtra;

    public NoticeLayout(Context context) {
        this(context, null);
    }

    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int p = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(p, p, p, p);
        setBackgroundColor(0xFFFFF3CD);
        content = new TextView(context);
        contentExtra = new TextView(context);
        contentExtra.setTextColor(0xFF1E5BB8);
        addView(content, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(contentExtra);
        setVisibility(GONE);
    }

    public void alwaysShow(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    public TextView getContent() {
        return content;
    }

    public TextView getContentExtra() {
        return contentExtra;
    }

    public void setOnNoticeClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
