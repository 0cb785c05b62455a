/*
 * Base for dialogs built as DialogFragments: a subclass supplies a layout id and fills that
 * layout's views in convertView, which is called from onCreateView. Settings kept in fields are
 * applied at different lifecycle points. Outside-touch cancel is applied when the Dialog is
 * created, and back-key blocking is read on each key press. Bottom placement and the cancelable
 * state are applied in onStart, and the dismiss listener is called from onDismiss. setOutCancel
 * therefore takes effect only when it is called before the Dialog is created.
 */
package com.cyteza.app.common.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialogs: a DialogFragment that inflates setUpLayoutId() and lets the subclass
 * fill it in convertView. Chained settings: shown at the bottom, cancel on outside touch, back key
 * closes, a dismiss listener.
 */
public abstract class BaseDialog extends DialogFragment {

    public interface OnClickListener {
        void onClick(BaseDialog dialog);
    }

    private boolean showBottom;
    /**
     * Both flags default to true, so a plain dialog closes on an outside touch and on the back
     * key.
     */
    private boolean outCancel = true;
    private boolean backPressEnable = true;
    private DialogInterface.OnDismissListener onDismissListener;

    public abstract int setUpLayoutId();

    public abstract void convertView(ViewHolder holder, BaseDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before onCreateDialog builds the Dialog, so the window comes without a
        // title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setUpLayoutId(), container, false);
        // Runs each time a new view is created, so convertView must cope with being called again
        // if the fragment recreates its view.
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(outCancel);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                // Returning true consumes the back key when back is disabled, so it can't close
                // the dialog; other keys, and back when enabled, pass through. The field is read
                // on each press.
                return keyCode == KeyEvent.KEYCODE_BACK && !backPressEnable;
            }
        });
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // With no dialog or window there is nothing to position.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (showBottom) {
            params.gravity = Gravity.BOTTOM;
            // Only the width is widened; the height stays as the window already had it.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        window.setAttributes(params);
        // Cancelable is true if either way of closing is allowed; with both false, the fragment's
        // dialog can't be cancelled by back or by an outside touch.
        setCancelable(backPressEnable || outCancel);
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseDialog> T setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return (T) this;
    }

    public BaseDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseDialog setBackPressEnable(boolean backPressEnable) {
        this.backPressEnable = backPressEnable;
        return this;
    }

    public BaseDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public BaseDialog show(FragmentManager manager) {
        // The fragment tag is the current time in milliseconds as a string, so callers need not
        // pick one.
        show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener runs after the fragment's own dismiss handling.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
