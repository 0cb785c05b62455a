/*
 * Renders studio search results with the studio name, lead expert names, expert and member counts,
 * the avatar and a marker on studios the user belongs to.
 */
package com.cyteza.app.modules.workhome.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.studio.DoctorStudioInfoGetResponse;
import com.cyteza.app.modules.main.R;

public class WorkHomeSearchAdapter extends BaseQuickAdapter<DoctorStudioInfoGetResponse, BaseViewHolder> {
    public WorkHomeSearchAdapter() {
        super(R.layout.item_work_home_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorStudioInfoGetResponse item) {
        helper.setText(R.id.name, item.name)
                .setText(R.id.tv_top_expert, "领衔专家：" + item.doctors_name)
                .setText(R.id.tv_expert_count, item.nums + "名专家")
                .setText(R.id.tv_patient_count, item.patients_nums+"名成员");
        // setVisible hides with INVISIBLE rather than GONE, so the marker keeps its space and the
        // row layout stays the same whether or not is_in equals 1.
        helper.setVisible(R.id.tv_my_studio,item.is_in==1);
        // A fixed image-processing query suffix is appended to the avatar URL before loading, and
        // the default user icon shows while it loads.
        Glide.with(mContext).load(item.avatar+"?imageView2/5/w/300/h/300/interlace/1/q/75").apply(new RequestOptions().placeholder(R.drawable.default_user_icon)).into((ImageView) helper.getView(R.id.headIcon));
    }
}
