/*
 * Shows staff rows with avatar, real name, and department joined with job.
 */
package com.cyteza.app.modules.health.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.health.StaffListBean;
import com.cyteza.app.modules.main.R;

public class StaffListAdapter extends BaseQuickAdapter<StaffListBean, BaseViewHolder> {


    public StaffListAdapter() {
        super(R.layout.item_staff_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffListBean item) {
        ImageView icon = (ImageView) helper.getView(R.id.icon);
        // The default user icon shows until the avatar loads.
        Glide.with(mContext).load(item.getAvatar()).apply(new RequestOptions().placeholder(R.drawable.default_user_icon)).into(icon);
        helper.setText(R.id.tv_name, item.getRealname());
        // Department and job are joined by two spaces; by Java string rules a null part shows as
        // "null".
        helper.setText(R.id.tv_position, item.getDepartment()+"  "+item.getJob());


    }

}
