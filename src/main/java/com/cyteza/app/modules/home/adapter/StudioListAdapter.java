/*
 * Binds DoctorStudioInfoGetResponse items into R.layout.item_studio_list rows: avatar, studio
 * name, lead-expert name, and the expert and user counts, each with a fixed Chinese label.
 */
package com.cyteza.app.modules.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.studio.DoctorStudioInfoGetResponse;
import com.cyteza.app.modules.main.R;

public class StudioListAdapter extends BaseQuickAdapter<DoctorStudioInfoGetResponse, BaseViewHolder> {
    public StudioListAdapter() {
        super(R.layout.item_studio_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DoctorStudioInfoGetResponse item) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_header);
        Glide.with(mContext).load(item.avatar).into(imageView);
        baseViewHolder.setText(R.id.tv_studio_name, item.name);
        baseViewHolder.setText(R.id.tv_expert_name, "领衔专家：" + item.doctor_name);
        // Counts are concatenated before their unit text, e.g. nums 12 gives "12名专家".
        baseViewHolder.setText(R.id.tv_expert_count, item.nums + "名专家");
        baseViewHolder.setText(R.id.tv_patient_count, item.patients_nums + "名用户");
    }
}
