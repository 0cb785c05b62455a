/*
 * Connects ConversationActivity's list field to the view with id conversationList and clears that
 * reference again on unbind.
 */
package com.cyteza.app.common.im.modules.conversation.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.common.im.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.widget.ConversationListLayout;

public class ConversationActivity_ViewBinding implements Unbinder {
    private ConversationActivity target;

    @UiThread
    public ConversationActivity_ViewBinding(ConversationActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConversationActivity_ViewBinding(ConversationActivity target, View source) {
        this.target = target;

        // Throws if the view is missing or has another type, and names the field in the error
        // message.
        target.mConversationList = Utils.findRequiredViewAsType(source, R.id.conversationList, "field 'mConversationList'", ConversationListLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConversationActivity target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mConversationList = null;
    }
}
