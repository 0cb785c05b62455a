/*
 * Lists groups, each row showing the group's name and either a delete icon or a selection mark,
 * chosen by the item's isDeleteShow flag.
 */
package com.cyteza.app.modules.custom.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.GetGroupListGetResponse;
import com.cyteza.app.modules.main.R;

public class MoveGroupListAdatper  extends BaseQuickAdapter<GetGroupListGetResponse, BaseViewHolder> {

    public MoveGroupListAdatper() {
        super(R.layout.item_group_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGroupListGetResponse item) {
        helper.setText(R.id.group_name, item.name);
        ImageView selectImg = helper.getView(R.id.group_select);
        ImageView deleteImg=helper.getView(R.id.delete_group);
        // Both icons report taps through the base adapter's child-click callback; they are
        // registered on every row, but only the visible one can be tapped.
        helper.addOnClickListener(R.id.group_select);
        helper.addOnClickListener(R.id.delete_group);
        if(item.isDeleteShow){
            deleteImg.setVisibility(View.VISIBLE);
            selectImg.setVisibility(View.GONE);
        }else {
            deleteImg.setVisibility(View.GONE);
            selectImg.setVisibility(View.VISIBLE);
            // In select mode the mark follows the item's selected flag: btn_complete when
            // selected, btn_complete_n otherwise.
            selectImg.setImageResource(item.selected ? R.drawable.btn_complete : R.drawable.btn_complete_n);
        }
    }
}
