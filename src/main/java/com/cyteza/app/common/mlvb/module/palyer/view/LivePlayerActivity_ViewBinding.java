/*
 * Binds LivePlayerActivity's superVodPlayerView field to its view by id and clears it again on
 * unbind.
 */
package com.cyteza.app.common.mlvb.module.palyer.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.common.mlvb.R;
import com.tencent.liteav.play.SuperPlayerView;

public class LivePlayerActivity_ViewBinding implements Unbinder {
    private LivePlayerActivity target;

    @UiThread
    public LivePlayerActivity_ViewBinding(LivePlayerActivity target) {
        // Uses the activity's decor view as the root to search, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LivePlayerActivity_ViewBinding(LivePlayerActivity target, View source) {
        this.target = target;

        // Looks up the view by id and casts it to SuperPlayerView, and the field name string is
        // used in the failure message if it is missing.
        target.superVodPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'superVodPlayerView'", SuperPlayerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LivePlayerActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.superVodPlayerView = null;
    }
}
