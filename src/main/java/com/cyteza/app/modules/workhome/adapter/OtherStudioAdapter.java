/*
 * Renders another studio's profile as one mixed list of title rows, member rows and introduction
 * rows, choosing a layout for each row from the item's view type. The host supplies
 * MultiItemEntity objects whose type number matches the concrete class cast in convert; a mismatch
 * throws ClassCastException when that row binds.
 */
package com.cyteza.app.modules.workhome.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyteza.app.modules.entity.response.studio.StudioIntroEntity;
import com.cyteza.app.modules.entity.response.studio.StudioMemberEntity;
import com.cyteza.app.modules.entity.response.studio.StudioTitleEntity;
import com.cyteza.app.modules.main.R;

public class OtherStudioAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public OtherStudioAdapter() {
        // Passing null starts the adapter with no data; rows arrive later through the adapter's
        // data-setting methods.
        super(null);
        // Item view types: 0 title, 3 member, 2 intro
        addItemType(0, R.layout.item_other_studio_title);
        addItemType(3, R.layout.item_other_studio_member);
        addItemType(2, R.layout.item_other_studio_intro);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Switching on the holder's view type keeps each cast in step with the layout already
        // inflated for that row; a type with no case binds nothing.
        switch (helper.getItemViewType()) {
            case 0:
                StudioTitleEntity titleEntity = (StudioTitleEntity) item;
                helper.setText(R.id.tv_title, titleEntity.title);
                break;
            case 3:
                StudioMemberEntity memberEntity = (StudioMemberEntity) item;
                // Creator rows get the blue background and everyone else the plain one; both
                // branches set it, so a recycled row never keeps the previous member's colour.
                if (memberEntity.role == StudioMemberEntity.RoleType.CREATOR.getValue()) {
                    helper.setBackgroundRes(R.id.clayout, R.drawable.common_item_blue_bg);
                } else {
                    helper.setBackgroundRes(R.id.clayout, R.drawable.common_item_bg);
                }
                helper.setText(R.id.tv_name, memberEntity.name);
                helper.setText(R.id.tv_title, memberEntity.title);
                helper.setText(R.id.tv_hospital, memberEntity.hospital + " " + memberEntity.faculty);
                Glide.with(mContext).load(memberEntity.avatar).into((ImageView) helper.getView(R.id.headIcon));
                break;
            case 2:
                StudioIntroEntity introEntity = (StudioIntroEntity) item;
                helper.setText(R.id.tv_intro, introEntity.description);
                break;
        }
    }
}
