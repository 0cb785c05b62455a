/*
 * Inflates a title bar layout into itself and sets it up in the constructor from XML attributes:
 * title text, back-button visibility, optional right text and right image, and a search box that
 * replaces the title when enabled. Clicks on the three controls go to listeners set later. The
 * handlers read the listener fields at click time, so the setters can be called at any point after
 * construction. The left button falls back to the activity's back handling only when no listener
 * is set and the context is itself an Activity. The remaining setters change text or visibility
 * directly.
 */
package com.cyteza.app.common.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The screens' title bar: back button on the left, a title (or a search box) in the middle, a
 * right text and a right image. What shows comes from the XML attributes (tbl_title,
 * tbl_showBack, tbl_rightText, tbl_showRightText, tbl_rightImg, tbl_showRightImg, tbl_showSearch,
 * tbl_searchHint) and from the setters. Without a left listener the back button goes back.
 */
public class TitleBarLayout extends FrameLayout {

    public interface OnTitleLeftClickListener {
        void onLeftClick();
    }

    public interface OnTitleRightClickListener {
        void onRightClick();
    }

    public interface OnTitleRightTextClickListener {
        void onRightTextClick();
    }

    private ImageView ivLeft;
    private TextView tvTitle;
    private EditText etSearch;
    private TextView tvRight;
    private ImageView ivRight;

    private OnTitleLeftClickListener onTitleLeftClickListener;
    private OnTitleRightClickListener onTitleRightClickListener;
    private OnTitleRightTextClickListener onTitleRightTextClickListener;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attached to this view (true), so the bar's children become children of this FrameLayout
        // and the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.cmui_title_bar_layout, this, true);
        ivLeft = findViewById(R.id.iv_title_left);
        tvTitle = findViewById(R.id.tv_title_center);
        etSearch = findViewById(R.id.et_title_search);
        tvRight = findViewById(R.id.tv_title_right);
        ivRight = findViewById(R.id.iv_title_right);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout);
        tvTitle.setText(a.getString(R.styleable.TitleBarLayout_tbl_title));
        // Back is shown unless the attribute is false; hiding uses INVISIBLE, so its space stays
        // and the title doesn't shift.
        ivLeft.setVisibility(a.getBoolean(R.styleable.TitleBarLayout_tbl_showBack, true) ? VISIBLE : INVISIBLE);
        String rightText = a.getString(R.styleable.TitleBarLayout_tbl_rightText);
        tvRight.setText(rightText);
        // The default visibility follows whether a right text was given; with neither attribute
        // set the view is hidden, while an explicit true shows it even with no text.
        tvRight.setVisibility(a.getBoolean(R.styleable.TitleBarLayout_tbl_showRightText, rightText != null) ? VISIBLE : GONE);
        Drawable rightImg = a.getDrawable(R.styleable.TitleBarLayout_tbl_rightImg);
        if (rightImg != null) {
            ivRight.setImageDrawable(rightImg);
        }
        // Same rule as the right text: the image shows by default only when tbl_rightImg gave a
        // drawable.
        ivRight.setVisibility(a.getBoolean(R.styleable.TitleBarLayout_tbl_showRightImg, rightImg != null) ? VISIBLE : GONE);
        boolean search = a.getBoolean(R.styleable.TitleBarLayout_tbl_showSearch, false);
        etSearch.setVisibility(search ? VISIBLE : GONE);
        // Search box and title are shown one at a time: showSearch hides the title, and the title
        // shows whenever search is off.
        tvTitle.setVisibility(search ? GONE : VISIBLE);
        etSearch.setHint(a.getString(R.styleable.TitleBarLayout_tbl_searchHint));
        a.recycle();

        ivLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A set listener takes priority; otherwise back handling runs only when
                // getContext() is an Activity instance, and any other context gets no action.
                if (onTitleLeftClickListener != null) {
                    onTitleLeftClickListener.onLeftClick();
                } else if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        });
        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener leaves the right text clickable but doing nothing, and the same
                // holds for the right image below.
                if (onTitleRightTextClickListener != null) {
                    onTitleRightTextClickListener.onRightTextClick();
                }
            }
        });
        ivRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTitleRightClickListener != null) {
                    onTitleRightClickListener.onRightClick();
                }
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    /**
     * Changes visibility only; the text stays as last set.
     */
    public void isShowRightText(boolean show) {
        tvRight.setVisibility(show ? VISIBLE : GONE);
    }

    public void isShowRightImg(boolean show) {
        ivRight.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * The search box is returned even while it is hidden, so callers can read or watch it
     * regardless of tbl_showSearch.
     */
    public EditText getEditText() {
        return etSearch;
    }

    public void setOnTitleLeftClickListener(OnTitleLeftClickListener listener) {
        this.onTitleLeftClickListener = listener;
    }

    public void setOnTitleRightClickListener(OnTitleRightClickListener listener) {
        this.onTitleRightClickListener = listener;
    }

    public void setOnTitleRightTextClickListener(OnTitleRightTextClickListener listener) {
        this.onTitleRightTextClickListener = listener;
    }
}
