/*
 * Binds AddStudioGroupMemberListActivity's @BindView fields and its @OnClick handler. The
 * constructor looks up titleBar, rcMember, tvCreate and tvSelCount under a root view and assigns
 * them into the activity. It also routes clicks on tv_create to onViewClicked through a
 * DebouncingOnClickListener. unbind reverses this by nulling the fields and removing the listener.
 * Each Utils lookup fails with the given field description if the view is absent or of the wrong
 * type.
 */
package com.cyteza.app.modules.workhome.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class AddStudioGroupMemberListActivity_ViewBinding implements Unbinder {
    private AddStudioGroupMemberListActivity target;

    private View tvCreateView;

    @UiThread
    public AddStudioGroupMemberListActivity_ViewBinding(AddStudioGroupMemberListActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set; viewInit
        // calls setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddStudioGroupMemberListActivity_ViewBinding(final AddStudioGroupMemberListActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
        target.rcMember = Utils.findRequiredViewAsType(source, R.id.rc_member, "field 'rcMember'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
        target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
        // Kept only so unbind can detach the click listener later.
        tvCreateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSelCount = Utils.findRequiredViewAsType(source, R.id.tv_sel_count, "field 'tvSelCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddStudioGroupMemberListActivity target = this.target;
        // A second unbind throws, because the target reference is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rcMember = null;
        target.tvCreate = null;
        target.tvSelCount = null;

        tvCreateView.setOnClickListener(null);
        tvCreateView = null;
    }
}
