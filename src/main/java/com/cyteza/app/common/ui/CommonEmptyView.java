/*
 * A placeholder shown when there is no content: the constructor inflates a layout holding an image
 * and a text, and setEmptyContent later fills both.
 */
package com.cyteza.app.common.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CommonEmptyView extends LinearLayout {

    private ImageView ivEmpty;
    private TextView tvEmpty;

    public CommonEmptyView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.layout_common_empty, this);
        ivEmpty = (ImageView) findViewById(R.id.iv_empty);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
    }

    /**
     * Works only after initView has run in the constructor, because that is the only place the two
     * views are looked up.
     */
    public void setEmptyContent(int emptyImgId, String emptyDesc) {
        ivEmpty.setImageResource(emptyImgId);
        tvEmpty.setText(emptyDesc);
    }
}
