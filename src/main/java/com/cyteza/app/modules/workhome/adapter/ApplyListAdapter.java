/*
 * Renders pending applications, showing the applying doctor's name, title, hospital joined to
 * faculty, specialty and avatar from the nested doctor_info; the agree and refuse actions are left
 * to the hosting screen.
 */
package com.cyteza.app.modules.workhome.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.ApplyListGetResponse;
import com.cyteza.app.modules.main.R;

public class ApplyListAdapter extends BaseQuickAdapter<ApplyListGetResponse, BaseViewHolder> {
    public ApplyListAdapter() {
        super(R.layout.item_apply_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyListGetResponse item) {
        helper.setText(R.id.name, item.doctor_info.name)
                .setText(R.id.title, item.doctor_info.title)
                .setText(R.id.hospital, item.doctor_info.hospital + " " + item.doctor_info.faculty)
                .setText(R.id.good_at, item.doctor_info.specialty);
        Glide.with(mContext).load(item.doctor_info.avatar).into((ImageView) helper.getView(R.id.headIcon));
        // Registering both ids routes taps on them to the adapter's item-child click listener,
        // which tells them apart by view id.
        helper.addOnClickListener(R.id.tv_agree, R.id.tv_refuse);
    }
}
