/*
 * Shows expert group doctors with name, title, hospital, faculty and avatar, and marks the first
 * row with a top icon.
 */
package com.cyteza.app.modules.workhome.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;
import com.cyteza.app.modules.main.R;

public class ExpertGroupAdapter extends BaseQuickAdapter<DoctorInfoGetResponse, BaseViewHolder> {
    public ExpertGroupAdapter() {
        super(R.layout.item_layout_expert_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorInfoGetResponse item) {
        // Visibility is set on every bind, not only for row 0, because recycled holders keep their
        // last state; getLayoutPosition counts any header views, so once a header is added no
        // doctor row sits at position 0.
        helper.getView(R.id.top_icon).setVisibility(helper.getLayoutPosition() == 0 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.name, item.name)
                .setText(R.id.title, item.title)
                .setText(R.id.hospital, item.hospital)
                .setText(R.id.department, item.faculty);
        Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.headIcon));
    }
}
