/*
 * Wraps a no-title dialog pinned to the bottom of the screen at full width, holding a vertical
 * list of item rows and a cancel row. addItem inflates a row and appends it; the row's click runs
 * its listener but doesn't close the sheet, so the listener calls dismissMenu when it should.
 * show, isShowing and dismissMenu all forward to the one dialog, which is built once in the
 * constructor and reused across shows.
 */
package com.cyteza.app.common.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bottom action sheet: one row per added item and a cancel row.
 */
public class SPActionSheet {

    public interface MenuItemClickListener {
        void onItemClick();
    }

    private final Activity activity;
    private final Dialog dialog;
    private final LinearLayout itemLayout;

    public SPActionSheet(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = LayoutInflater.from(activity).inflate(R.layout.cmui_action_sheet, null);
        itemLayout = root.findViewById(R.id.ll_sheet_items);
        // The cancel row only dismisses the sheet and runs no item listener.
        root.findViewById(R.id.tv_sheet_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissMenu();
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // Without a window, the bottom placement and full width are not applied.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public SPActionSheet addItem(String text, final MenuItemClickListener listener) {
        // Inflated against itemLayout for its layout params, then attached with addView below;
        // rows keep the order in which they were added.
        TextView item = (TextView) LayoutInflater.from(activity).inflate(R.layout.cmui_action_sheet_item, itemLayout, false);
        item.setText(text);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener leaves the row clickable but doing nothing.
                if (listener != null) {
                    listener.onItemClick();
                }
            }
        });
        itemLayout.addView(item);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismissMenu() {
        dialog.dismiss();
    }
}
