/*
 * Shows a dialog whose layout resource is chosen by the caller and whose views are filled entirely
 * by a caller-supplied ViewConvertListener. The layout id travels in the fragment arguments and is
 * read back in onCreate. Without a listener, convertView leaves the layout's views untouched.
 */
package com.cyteza.app.common.ui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class CustomDialog extends BaseDialog {
    private int layoutResId;
    private ViewConvertListener convertListener;

    public static CustomDialog newInstance(int layoutResId) {
        Bundle args = new Bundle();
        args.putInt("layoutResId", layoutResId);

        CustomDialog fragment = new CustomDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // This is set before super.onCreate runs, so a setUpLayoutId call made during that call
        // already returns the caller's id. A missing key yields 0.
        layoutResId = arguments.getInt("layoutResId");
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setUpLayoutId() {
        return layoutResId;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseDialog dialog) {
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }


    public CustomDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    public interface ViewConvertListener {
        void convertView(ViewHolder holder, BaseDialog dialog);
    }
}
