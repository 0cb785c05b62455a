/*
 * Builds a PopupWindow whose content is a layout inflated from the Builder's resource id, at the
 * Builder's width and height; getItemView looks up child views in that inflated content. The
 * Builder needs a context and a layout before builder() is called, because the constructor
 * inflates straight from them.
 */
package com.cyteza.app.common.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow over a layout, made with its Builder; getItemView finds views in that layout.
 */
public class CommonPopupWindow extends PopupWindow {

    private final View contentView;

    private CommonPopupWindow(Builder builder) {
        // Width and height are passed as given and stay 0 if never set. The final true makes the
        // popup focusable, which the setFocusable call below then replaces with outSideCancel.
        super(LayoutInflater.from(builder.context).inflate(builder.layoutRes, null), builder.width, builder.height, true);
        contentView = getContentView();
        setOutsideTouchable(builder.outSideCancel);
        // outSideCancel drives both outside touch and focus, so false also keeps key events such
        // as back from reaching the popup.
        setFocusable(builder.outSideCancel);
        // A transparent background leaves the layout's own look visible while still giving the
        // window a background drawable.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public View getItemView(int id) {
        return contentView.findViewById(id);
    }

    public static class Builder {
        /**
         * Holds the values the constructor reads; outSideCancel starts as true and the other
         * fields start at 0 or null.
         */
        private Context context;
        private boolean outSideCancel = true;
        private int height;
        private int width;
        private int layoutRes;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setOutSideCancel(boolean outSideCancel) {
            this.outSideCancel = outSideCancel;
            return this;
        }

        public Builder setheight(int height) {
            this.height = height;
            return this;
        }

        public Builder setwidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setContentView(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public CommonPopupWindow builder() {
            return new CommonPopupWindow(this);
        }
    }
}
