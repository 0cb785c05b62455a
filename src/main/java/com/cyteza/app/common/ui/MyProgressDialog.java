/*
 * Builds, shows at once, and returns a no-title dialog holding a message, so the caller keeps the
 * returned dialog to dismiss it later. The cancelable flag decides whether back cancels it; a
 * touch outside never does.
 */
package com.cyteza.app.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * A spinner with a message.
 */
public class MyProgressDialog {

    public static Dialog show(Context context, String msg, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.cmui_progress_dialog, null);
        TextView text = view.findViewById(R.id.tv_progress_msg);
        text.setText(msg);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
}
