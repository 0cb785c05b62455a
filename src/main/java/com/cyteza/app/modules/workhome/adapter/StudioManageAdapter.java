/*
 * Renders studio members on a management screen with name, avatar, specialty, hospital with
 * faculty and title, and sets the profit-sharing label, the settings icon and a role badge from
 * the viewer's role and each member's role and profit flag. Call setMyRole before the list binds
 * or is refreshed, since convert reads it on every bind.
 */
package com.cyteza.app.modules.workhome.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.studio.StudioMemberEntity;
import com.cyteza.app.modules.main.R;

public class StudioManageAdapter extends BaseQuickAdapter<StudioMemberEntity, BaseViewHolder> {

    private int myRole;
    private OnItemCheckdChangeListener onItemCheckdChangeListener;

    public StudioManageAdapter() {
        super(R.layout.item_studio_manage_member);
    }

    public void setMyRole(int myRole) {
        this.myRole = myRole;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudioMemberEntity item) {
        helper.setText(R.id.tv_doctor_name, item.name);
        ImageView imageView = helper.getView(R.id.iv_header);
        Glide.with(mContext).load(item.avatar).into(imageView);
        helper.setText(R.id.tv_goodat, "擅长：" + item.specialty);
        helper.setText(R.id.tv_hospital, item.hospital + "  " + item.faculty);
        helper.setText(R.id.tv_position, item.title);
        // Visibility of the profit and settings controls depends on the own role and the member's role
        if (myRole == 1) {
            helper.setGone(R.id.tv_income_join, true);
            helper.setGone(R.id.iv_setting, true);
        } else if (myRole == 2) {
            if (item.role == 3) {
                helper.setGone(R.id.tv_income_join, true);
                helper.setGone(R.id.iv_setting, true);
            } else {
                helper.setGone(R.id.tv_income_join, false);
                helper.setGone(R.id.iv_setting, false);
            }
        } else {
            helper.setGone(R.id.tv_income_join, false);
            helper.setGone(R.id.iv_setting, false);
        }

        // Only members with role 2 show the role badge.
        if (item.role == 2) {
            helper.setGone(R.id.iv_role, true);
        } else {
            helper.setGone(R.id.iv_role, false);
        }

        if (item.is_profit == 2) {//是否分润
            helper.setEnabled(R.id.tv_income_join, true);
            helper.setText(R.id.tv_income_join, "参与分润");
        } else {
            helper.setEnabled(R.id.tv_income_join, false);
            helper.setText(R.id.tv_income_join, "不参与分润");
        }
        // Chat and settings taps are reported through the item-child click listener.
        helper.addOnClickListener(R.id.iv_chat, R.id.iv_setting);
    }


    public void setOnItemChildCheckedChangeListener(OnItemCheckdChangeListener listener) {
        this.onItemCheckdChangeListener = listener;
    }


    public interface OnItemCheckdChangeListener{
        void onCheckdChanged(BaseQuickAdapter adapter, int itemId, int childId);
    }

}
