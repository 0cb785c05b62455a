/*
 * Shows a one-button dialog with a title and message on the cmui_mydialog layout. Title and
 * message travel in the fragment arguments and are read back in onCreate. The button text and
 * click listener are plain fields set through chained setters before the dialog is shown.
 * convertView then fills the layout, hides the cancel button and divider, and wires the confirm
 * button.
 */
package com.cyteza.app.common.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.cyteza.app.common.ui.R;

/**
 * 带标题、一个按钮的 Dialog
 */
public class AlertDialog extends BaseDialog {
    private String title;
    private String message;
    private String okText;
    private BaseDialog.OnClickListener okOnClickListener;

    public static AlertDialog newInstance(String title, String message) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);

        AlertDialog fragment = new AlertDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, as when the dialog is constructed directly instead of through
        // newInstance, title and message stay null.
        if (arguments == null) {
            return;
        }
        title = arguments.getString("title");
        message = arguments.getString("message");
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.cmui_mydialog;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseDialog dialog) {
        //标题
        holder.setText(R.id.title, title);

        //内容
        holder.setText(R.id.message, message);

        //隐藏取消按钮和分隔线 只保留确定按钮
        holder.setVisibility(R.id.btn1, View.GONE);
        holder.setVisibility(R.id.line, View.GONE);

        //确定按钮
        holder.setOnClickListener(R.id.btn2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A custom listener takes over completely and must dismiss the dialog itself. With
                // no listener, the button simply closes it.
                if (okOnClickListener != null) {
                    okOnClickListener.onClick(AlertDialog.this);
                } else {
                    dialog.dismiss();
                }
            }
        });
        // A null or empty okText leaves the layout's own button label in place.
        if (!(okText == null || okText.equals(""))) {
            holder.setText(R.id.btn2, okText);
        }


    }

    /**
     * 设置确定按钮的文字
     */
    public AlertDialog setOkText(String text) {
        this.okText = text;
        return this;
    }

    /**
     * 确定按钮点击事件
     */
    public AlertDialog setOkOnClickListener(BaseDialog.OnClickListener okOnClickListener) {
        this.okOnClickListener = okOnClickListener;
        return this;
    }


}
