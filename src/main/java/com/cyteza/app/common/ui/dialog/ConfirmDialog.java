/*
 * Shows a two-button confirm dialog on the cmui_mydialog layout, whose body is either a text
 * message or a caller-supplied view. Title and message are stored in fragment arguments and read
 * in onCreate. The content view, button texts and listeners are plain fields set through chained
 * setters. convertView fills the title and body, makes both buttons and the divider visible,
 * applies any custom texts and wires both buttons. It then hands the holder to an optional
 * ViewConvertListener so callers can adjust anything further.
 */
package com.cyteza.app.common.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.cyteza.app.common.ui.R;

public class ConfirmDialog extends BaseDialog {

    private String title;
    private String message;
    private String okText;
    private String cancelText;
    private View contentView;
    private BaseDialog.OnClickListener okOnClickListener;
    private BaseDialog.OnClickListener cancelOnClickListener;
    private ViewConvertListener convertListener;

    public static ConfirmDialog newInstance(String title, String message) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);

        ConfirmDialog fragment = new ConfirmDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The view is held in a field rather than in the arguments, and message stays null, so
     * convertView shows this view in place of a message.
     */
    public static ConfirmDialog newInstance(String title, View view) {
        Bundle args = new Bundle();
        args.putString("title", title);

        ConfirmDialog fragment = new ConfirmDialog();
        fragment.setContentView(view);
        fragment.setArguments(args);
        return fragment;
    }

    public ConfirmDialog setContentView(View view) {
        this.contentView = view;
        return this;
    }

    public ConfirmDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmDialog setOkText(String okText) {
        this.okText = okText;
        return this;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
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
        if (contentView != null) {
            ViewGroup contentLayout = (ViewGroup) holder.getView(R.id.content);
            // Clearing the container first makes the supplied view replace the container's
            // existing children. The view must not already have a parent, or addView throws.
            contentLayout.removeAllViews();
            contentLayout.addView(contentView);
        } else if (message != null) {
            // With neither a content view nor a message, the layout's own message text is left as
            // it is.
            holder.setText(R.id.message, message);
        }

        //显示 取消按钮和分隔线
        holder.setVisibility(R.id.btn1, View.VISIBLE);
        // Visibility is set explicitly for all three views, so both buttons and the divider show
        // whatever the layout's defaults are.
        holder.setVisibility(R.id.line, View.VISIBLE);
        holder.setVisibility(R.id.btn2, View.VISIBLE);

        if (cancelText != null && !cancelText.equals("")) {
            holder.setText(R.id.btn1, cancelText);
        }
        holder.setOnClickListener(R.id.btn1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A custom cancel listener receives this dialog and is responsible for dismissing
                // it; otherwise the button just closes the dialog. The ok button below follows the
                // same rule.
                if (cancelOnClickListener != null) {
                    cancelOnClickListener.onClick(ConfirmDialog.this);
                } else {
                    dialog.dismiss();
                }
            }
        });
        if (okText != null && !okText.equals("")) {
            holder.setText(R.id.btn2, okText);
        }
        holder.setOnClickListener(R.id.btn2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okOnClickListener != null) {
                    okOnClickListener.onClick(ConfirmDialog.this);
                } else {
                    dialog.dismiss();
                }
            }
        });

        // Runs last, after all default texts and listeners are applied, so the callback can
        // override any of them.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }

    }

    public ConfirmDialog setOkOnClickListener(BaseDialog.OnClickListener okOnClickListener) {
        this.okOnClickListener = okOnClickListener;
        return this;
    }

    public ConfirmDialog setCancelOnClickListener(BaseDialog.OnClickListener cancelOnClickListener) {
        this.cancelOnClickListener = cancelOnClickListener;
        return this;
    }

    public ConfirmDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    public interface ViewConvertListener {
        void convertView(ViewHolder holder, BaseDialog dialog);
    }
}
