/*
 * Shows short toasts through the application context, either as plain text or as a centred custom
 * view inflated from a layout.
 */
package com.cyteza.app.common.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class ToastUtil {

    public static void show(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /** The centred success toast (an icon over the word). */
    public static void showCenterCustom(Context context) {
        // The view is inflated with the caller's context and a null root, so it gets no parent
        // layout params; the toast itself is built on the application context.
        View view = LayoutInflater.from(context).inflate(R.layout.cmui_toast_center, null);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
