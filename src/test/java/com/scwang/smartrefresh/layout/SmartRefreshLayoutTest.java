package com.scwang.smartrefresh.layout;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** Pull-to-refresh and load-more fire the 1.x listener with the layout, and finish ends them. */
@RunWith(RobolectricTestRunner.class)
public class SmartRefreshLayoutTest {

    @Test
    public void refreshAndLoadMoreFireAndFinish() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        final SmartRefreshLayout layout = new SmartRefreshLayout(a);
        layout.addView(new TextView(a));
        a.setContentView(layout, new FrameLayout.LayoutParams(720, 1280));
        final List<String> calls = new ArrayList<>();
        layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                assertSame(layout, refreshLayout);
                calls.add("refresh");
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                calls.add("more");
            }
        });
        layout.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 720, 1280);

        layout.autoRefresh();
        settle();
        assertEquals(RefreshState.Refreshing, layout.getState());
        layout.finishRefresh();
        settle();
        assertEquals(RefreshState.None, layout.getState());

        layout.autoLoadMore();
        settle();
        assertEquals(RefreshState.Loading, layout.getState());
        layout.finishLoadMore();
        settle();
        assertEquals(RefreshState.None, layout.getState());
        assertEquals("[refresh, more]", calls.toString());
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
