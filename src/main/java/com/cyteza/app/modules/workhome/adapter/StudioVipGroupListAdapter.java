/*
 * Lists studio VIP groups, showing each group's name, introduction, a grade badge and the group
 * avatar, which loads with a default group icon as placeholder.
 */
package com.cyteza.app.modules.workhome.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.studio.StudioVIPGroupEntity;
import com.cyteza.app.modules.main.R;

public class StudioVipGroupListAdapter extends BaseQuickAdapter<StudioVIPGroupEntity, BaseViewHolder> {

    public StudioVipGroupListAdapter() {
        super(R.layout.item_studio_vip_group_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudioVIPGroupEntity item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_intro, item.getIntro());
        // Grades 1, 2 and 3 each map to their own badge drawable.
        if (item.getGrade() == 1) {
            helper.setImageResource(R.id.iv_grade, R.drawable.icon_group_v1);
        } else if (item.getGrade() == 2) {
            helper.setImageResource(R.id.iv_grade, R.drawable.icon_group_v2);
        } else if (item.getGrade() == 3) {
            helper.setImageResource(R.id.iv_grade, R.drawable.icon_group_v3);
        }
        // The group_icon placeholder shows while the avatar loads, replacing whatever image the
        // recycled view held from an earlier row.
        Glide.with(mContext).load(item.getGroupAvatar()).apply(new RequestOptions().placeholder(R.drawable.group_icon)).into((ImageView) helper.getView(R.id.headIcon));
    }
}
