/*
 * Builds a no-title dialog from a layout with a title, a message or content area, and a row of
 * buttons. The Builder collects the title, the message, an optional content view, and
 * index-aligned lists of button texts and listeners. create() inflates the layout, fills it, and
 * inflates one button per added text in the order the texts were added. It also records the last
 * button on the dialog, so both getLastButton methods can return it. A button with a listener
 * hands the click over and leaves the dialog open, while a button added with a null listener
 * dismisses the dialog itself.
 */
package com.cyteza.app.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain dialog: title, message or a content view, and a row of buttons. Each button calls its
 * listener with the dialog and the button's index; the dialog stays open until the listener
 * dismisses it.
 */
public class MyDialog extends Dialog {

    /**
     * Builder.create sets this to each button in turn, so it ends up holding the last one added;
     * it stays null when no buttons were added.
     */
    private Button lastButton;

    public MyDialog(Context context) {
        super(context);
        // Requested in the constructor, before any content view is set, because window features
        // must be requested before content is added; the layout's own title view is used instead.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static MyDialog create(Context context, String title, String msg, String btn, DialogInterface.OnClickListener listener) {
        // Shortcut for a dialog with one button, whose listener receives index 0.
        return new Builder(context).setTitle(title).setMessage(msg).addButon(btn, listener).create();
    }

    public Button getLastButton() {
        return lastButton;
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private View contentView;
        /**
         * Kept index-aligned with listeners, since addButon appends to both lists; a button's
         * position in these lists is the which value passed to its listener.
         */
        private final java.util.List<String> buttonTexts = new java.util.ArrayList<>();
        private final java.util.List<DialogInterface.OnClickListener> listeners = new java.util.ArrayList<>();
        /**
         * The click handlers read this field at click time rather than a captured copy, so they
         * act on whichever dialog the latest create() call made.
         */
        private MyDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        public Builder addButon(String text, DialogInterface.OnClickListener listener) {
            buttonTexts.add(text);
            listeners.add(listener);
            return this;
        }

        public MyDialog create() {
            dialog = new MyDialog(context);
            View root = LayoutInflater.from(context).inflate(R.layout.cmui_my_alert_dialog, null);
            TextView titleView = root.findViewById(R.id.tv_dialog_title);
            TextView messageView = root.findViewById(R.id.tv_dialog_message);
            ViewGroup contentLayout = root.findViewById(R.id.ll_dialog_content);
            LinearLayout buttonLayout = root.findViewById(R.id.ll_dialog_buttons);
            titleView.setText(title);
            // A null title hides the title view, while an empty string still shows it.
            titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
            // A content view replaces the message, and the message view is then left as the layout
            // defines it.
            if (contentView != null) {
                contentLayout.removeAllViews();
                contentLayout.addView(contentView);
            } else {
                messageView.setText(message);
                messageView.setVisibility(message == null ? View.GONE : View.VISIBLE);
            }
            for (int i = 0; i < buttonTexts.size(); i++) {
                // Captured on each pass so every handler reports its own index; for example, the
                // second button added reports 1.
                final int which = i;
                // Inflated with buttonLayout as the parent so it gets that layout's params, but
                // not attached until addView below.
                Button button = (Button) LayoutInflater.from(context).inflate(R.layout.cmui_my_dialog_button, buttonLayout, false);
                button.setText(buttonTexts.get(i));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogInterface.OnClickListener l = listeners.get(which);
                        if (l != null) {
                            l.onClick(dialog, which);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
                buttonLayout.addView(button);
                dialog.lastButton = button;
            }
            dialog.setContentView(root);
            return dialog;
        }

        /** The last button added, after create(). */
        public Button getLastButton() {
            // Null before create() has run.
            return dialog == null ? null : dialog.lastButton;
        }
    }
}
