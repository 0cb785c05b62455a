/*
 * Read-only doctor list that fills name, title, hospital, department, specialty and avatar into
 * item_member_list, the layout CreateGroupMemberListAdapter also uses; no child click targets are
 * registered here.
 */
package com.cyteza.app.modules.workhome.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;
import com.cyteza.app.modules.main.R;

public class MemberListAdapter extends BaseQuickAdapter<DoctorInfoGetResponse, BaseViewHolder> {
    public MemberListAdapter() {
        super(R.layout.item_member_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorInfoGetResponse item) {
        // Each field goes into its view as given, so a null value simply leaves that TextView
        // empty.
        helper.setText(R.id.name, item.name)
                .setText(R.id.title, item.title)
                .setText(R.id.hospital, item.hospital)
                .setText(R.id.department, item.faculty)
                .setText(R.id.good_at, item.specialty);
        Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.headIcon));
    }
}
