/*
 * A dialog pinned to the bottom of the window with one text field. Tapping the confirm button or
 * pressing the keyboard's send action both run send(). send() trims the text, hands it to the
 * registered listener, clears the field and dismisses the dialog.
 */
package com.cyteza.app.common.mlvb.module.pushplay.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cyteza.app.common.mlvb.R;

/**
 * Bottom input bar of the live room: the typed text goes to OnTextSendListener, then the field
 * clears and the bar closes.
 */
public class TextMsgInputDialog extends Dialog {

    private EditText messageEdit;
    private OnTextSendListener onTextSendListener;

    public TextMsgInputDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.cmmlvb_dialog_input_text_msg);
        getWindow().setGravity(Gravity.BOTTOM);
        messageEdit = findViewById(R.id.et_input_message);
        findViewById(R.id.confrim_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        messageEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEND is consumed. Returning false for any other action lets the
                // field's default editor handling run.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    send();
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.onTextSendListener = onTextSendListener;
    }

    private void send() {
        // Because the text is trimmed, an entry of only spaces is still passed on, as "".
        String msg = messageEdit.getText().toString().trim();
        if (onTextSendListener != null) {
            // send() is the only caller, so the second argument here is always false.
            onTextSendListener.onTextSend(msg, false);
        }
        // The field is cleared and the dialog dismissed even when no listener is set, so text
        // typed before setOnTextSendListener is lost.
        messageEdit.setText("");
        dismiss();
    }

    public interface OnTextSendListener {
        void onTextSend(String msg, boolean tanmuOpen);
    }
}
