// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.chat.widget.input): the text box with
// "send" and "more"; "more" opens the panel of action buttons (or a fragment put in its place).
// Empty text is not sent.
package com.tencent.qcloud.tim.uikit.modules.chat.widget.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.widget.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.widget.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class InputLayout extends LinearLayout {
    private final EditText input;
    private final Button sendButton;
    private final Button moreButton;
    private final LinearLayout actionPanel;
    private final FrameLayout fragmentPanel;
    /**
     * The "more" panel starts empty in this stub and shows only buttons given to addAction, unlike
     * TUIKit's input, which also offers its own built-in actions such as photos and files.
     */
    private final List<InputMoreActionUnit> actions = new ArrayList<>();
    private BaseInputFragment moreFragment;
    private ChatLayout chatLayout;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF6F6F6);
        LinearLayout row = new LinearLayout(context);
        input = new EditText(context);
        moreButton = new Button(context);
        moreButton.setText("+");
        sendButton = new Button(context);
        sendButton.setText("发送");
        row.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(moreButton);
        row.addView(sendButton);
        addView(row);
        actionPanel = new LinearLayout(context);
        actionPanel.setVisibility(GONE);
        addView(actionPanel);
        fragmentPanel = new FrameLayout(context);
        fragmentPanel.setId(View.generateViewId());
        fragmentPanel.setVisibility(GONE);
        addView(fragmentPanel);

        sendButton.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (text.trim().isEmpty() || chatLayout == null) {
                return;
            }
            chatLayout.sendMessage(MessageInfoUtil.buildTextMessage(text), false);
            input.setText("");
        });
        moreButton.setOnClickListener(v -> toggleMore());
    }

    public void setChatLayout(ChatLayout chatLayout) {
        this.chatLayout = chatLayout;
    }

    public EditText getInputText() {
        return input;
    }

    public Button getSendButton() {
        return sendButton;
    }

    public Button getMoreButton() {
        return moreButton;
    }

    /** Adds a button to the "more" panel; panel order is call order. */
    public void addAction(final InputMoreActionUnit unit) {
        actions.add(unit);
        TextView button = new TextView(getContext());
        button.setCompoundDrawablesWithIntrinsicBounds(0, unit.getIconResId(), 0, 0);
        if (unit.getTitleId() != 0) {
            button.setText(unit.getTitleId());
        }
        int p = (int) (8 * getResources().getDisplayMetrics().density);
        button.setPadding(p, p, p, p);
        button.setOnClickListener(v -> {
            actionPanel.setVisibility(GONE);
            if (unit.getOnClickListener() != null) {
                unit.getOnClickListener().onClick(v);
            }
        });
        actionPanel.addView(button);
    }

    public List<InputMoreActionUnit> getActions() {
        return actions;
    }

    public LinearLayout getActionPanel() {
        return actionPanel;
    }

    /** The "more" button shows this fragment instead of the button panel. */
    public void replaceMoreInput(BaseInputFragment fragment) {
        moreFragment = fragment;
    }

    private void toggleMore() {
        if (moreFragment != null && getContext() instanceof FragmentActivity) {
            boolean show = fragmentPanel.getVisibility() != VISIBLE;
            if (show && !moreFragment.isAdded()) {
                ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                        .replace(fragmentPanel.getId(), moreFragment).commitAllowingStateLoss();
            }
            fragmentPanel.setVisibility(show ? VISIBLE : GONE);
        } else {
            actionPanel.setVisibility(actionPanel.getVisibility() == VISIBLE ? GONE : VISIBLE);
        }
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
        input.clearFocus();
        actionPanel.setVisibility(GONE);
        fragmentPanel.setVisibility(GONE);
    }
}
