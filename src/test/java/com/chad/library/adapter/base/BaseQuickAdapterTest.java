package com.chad.library.adapter.base;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteza.app.common.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The list screens rest on these: rows shown, the empty view while empty, item and child taps. */
@RunWith(RobolectricTestRunner.class)
public class BaseQuickAdapterTest {

    static class Rows extends BaseQuickAdapter<String, BaseViewHolder> {
        Rows() {
            super(R.layout.cmui_item_select_dialog);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_title, item).addOnClickListener(R.id.iv_icon);
        }
    }

    @Test
    public void showsRowsOrEmptyViewAndDeliversClicksWithTheDataPosition() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        a.setContentView(rv, new FrameLayout.LayoutParams(720, 1280));
        Rows adapter = new Rows();
        adapter.setEmptyView(new TextView(a));
        adapter.addHeaderView(new TextView(a));
        rv.setAdapter(adapter);
        final List<String> events = new ArrayList<>();
        adapter.setOnItemClickListener((ad, v, p) -> events.add("item " + ad.getItem(p)));
        adapter.setOnItemChildClickListener((ad, v, p) -> events.add("child " + ad.getItem(p)));
        layout(rv);
        assertEquals(BaseQuickAdapter.EMPTY_VIEW, adapter.getItemViewType(1));

        adapter.setNewData(new ArrayList<>(Arrays.asList("a", "b")));
        adapter.addData(Arrays.asList("c"));
        layout(rv);
        assertEquals(4, rv.getChildCount());
        assertEquals("b", ((TextView) rv.getChildAt(2).findViewById(R.id.tv_title)).getText().toString());
        rv.getChildAt(2).performClick();
        rv.getChildAt(3).findViewById(R.id.iv_icon).performClick();
        assertEquals(Arrays.asList("item b", "child c"), events);
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
    }
}
