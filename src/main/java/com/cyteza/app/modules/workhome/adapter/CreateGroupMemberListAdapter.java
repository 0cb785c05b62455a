/*
 * Lists the doctors chosen for a new group, showing name, hospital, title and avatar in the same
 * row layout that MemberListAdapter binds.
 */
package com.cyteza.app.modules.workhome.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;
import com.cyteza.app.modules.main.R;

public class CreateGroupMemberListAdapter extends BaseQuickAdapter<DoctorInfoGetResponse, BaseViewHolder> {
    public CreateGroupMemberListAdapter() {
        super(R.layout.item_member_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorInfoGetResponse item) {
        helper.setText(R.id.name, item.name)
                .setText(R.id.hospital, item.hospital)
                .setText(R.id.title, item.title);
        Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.headIcon));
        // The delete icon is reported through the item-child click listener, so removing the row
        // and its data item is up to that listener.
        helper.addOnClickListener(R.id.iv_del);
    }
}
