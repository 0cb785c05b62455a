/*
 * Binds ApplyJoinStudioSuccessActivity's titleBar and tvCountdown fields from a root view, and
 * makes tv_go_home call onViewClicked through a DebouncingOnClickListener. unbind nulls both
 * fields and removes that listener, and it may run only once.
 */
package com.cyteza.app.modules.workhome.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class ApplyJoinStudioSuccessActivity_ViewBinding implements Unbinder {
    private ApplyJoinStudioSuccessActivity target;

    private View goHomeView;

    @UiThread
    public ApplyJoinStudioSuccessActivity_ViewBinding(ApplyJoinStudioSuccessActivity target) {
        // Uses the window's decor view as the root, which needs the content view set first;
        // viewInit calls setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyJoinStudioSuccessActivity_ViewBinding(final ApplyJoinStudioSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
        target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
        // tv_go_home has no field on the activity; the view is kept only in goHomeView so its
        // listener can be removed in unbind.
        view = Utils.findRequiredView(source, R.id.tv_go_home, "method 'onViewClicked'");
        goHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because onViewClicked takes no parameters.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyJoinStudioSuccessActivity target = this.target;
        // The target is cleared on the first call, so calling unbind again throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvCountdown = null;

        goHomeView.setOnClickListener(null);
        goHomeView = null;
    }
}
