/*
 * Binds ChatComplaintActivity's five view fields to their layout ids and attaches two click
 * handlers: the reason row calls toComplaint and the commit button calls commit. Both listeners
 * are DebouncingOnClickListener instances, which drop rapid repeat clicks. The two clicked views
 * are kept in fields so that unbind can detach their listeners and release every reference.
 */
package com.cyteza.app.common.im.modules.profile.view;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.im.R;
import com.cyteza.app.common.ui.TitleBarLayout;

public class ChatComplaintActivity_ViewBinding implements Unbinder {
    private ChatComplaintActivity target;

    /**
     * Keeps the reason row and the commit button so unbind can remove the listeners set on them.
     */
    private View view2131427803;

    private View view2131427441;

    @UiThread
    public ChatComplaintActivity_ViewBinding(ChatComplaintActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatComplaintActivity_ViewBinding(final ChatComplaintActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
        // Lookup and cast are separate steps because the same view reference is also needed to
        // attach the listener.
        view = Utils.findRequiredView(source, R.id.rl_reason, "field 'rlReason' and method 'toComplaint'");
        target.rlReason = Utils.castView(view, R.id.rl_reason, "field 'rlReason'", RelativeLayout.class);
        view2131427803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is declared final so this anonymous listener can call back into the
                // activity.
                target.toComplaint();
            }
        });
        target.tvComplaintReason = Utils.findRequiredViewAsType(source, R.id.tv_complaint_reason, "field 'tvComplaintReason'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        view2131427441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatComplaintActivity target = this.target;
        // Guards against a double unbind, because target is nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.rlReason = null;
        target.tvComplaintReason = null;
        target.tvDesc = null;
        target.btnCommit = null;

        // The listeners are removed through the stored views rather than the activity fields,
        // which are already null at this point.
        view2131427803.setOnClickListener(null);
        view2131427803 = null;
        view2131427441.setOnClickListener(null);
        view2131427441 = null;
    }
}
