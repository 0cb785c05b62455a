/*
 * Lists disease history records, each row showing its visit date, its description and, when it has
 * attachments, a three-column grid of attachment images drawn by DiseaseImageAdapter. The nested
 * grid gets a fresh layout manager and adapter on every bind, and the spacing between its cells
 * comes from SpaceItemDecoration.
 */
package com.cyteza.app.modules.custom.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.archive.DiseaseHistoryListResponse;
import com.cyteza.app.modules.main.R;

public class DiseaseHistoryListAdapter extends BaseQuickAdapter<DiseaseHistoryListResponse, BaseViewHolder> {

    private Context context;
    /**
     * Gap in pixels for the image grid, read once from the dp_10 dimension so it scales with
     * screen density.
     */
    int space;

    public DiseaseHistoryListAdapter(Context context) {
        super(R.layout.item_disease_history_list);
        this.context = context;
        space = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiseaseHistoryListResponse item) {
        helper.setText(R.id.tv_date, item.getVisit_date());
        helper.setText(R.id.tv_content, item.getDescription());

        RecyclerView recyclerView = helper.getView(R.id.rc_img);
        // With no attachments the grid is removed from the layout rather than left empty.
        if (item.getAttachment().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            recyclerView.setLayoutManager(layoutManager);
            DiseaseImageAdapter adapter = new DiseaseImageAdapter();
            recyclerView.setAdapter(adapter);

            //设置item的偏移量
            if (recyclerView.getItemDecorationCount() == 0) {
                // Rows are recycled together with their inner RecyclerView, so the decoration is
                // added only on first use; adding it on every bind would stack offsets and widen
                // the gaps.
                recyclerView.addItemDecoration(new SpaceItemDecoration(space));
            }
            // The attachments go in only after the layout manager, adapter and decoration are set.
            adapter.setNewData(item.getAttachment());
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect,
                                   View view,
                                   RecyclerView parent,
                                   RecyclerView.State state) {
            // Every cell gets the gap on its left and bottom, except that first-column cells get
            // no left gap: with three columns, positions 0, 3 and 6 start at the edge while 1, 2
            // and 4 are shifted by space.
            outRect.left = space;
            outRect.bottom = space;
            if (parent.getChildLayoutPosition(view) % 3 == 0) {
                outRect.left = 0;
            }
        }
    }
}
