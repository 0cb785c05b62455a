/*
 * Binds each assistant row to the item layout by showing the row's telephone and a manage button.
 * The button's label depends on the mode chosen at construction. Its clicks go to the item-child
 * click listener that the hosting screen sets.
 */
package com.cyteza.app.modules.assistant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;
import com.cyteza.app.modules.main.R;

public class AssistantListAdapter extends BaseQuickAdapter<DoctorInfoGetResponse, BaseViewHolder> {

    private boolean isAdd;
    String name;

    public AssistantListAdapter(boolean isAdd) {
        super(R.layout.item_assistant_list);
        this.isAdd = isAdd;
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorInfoGetResponse item) {
        helper.setText(R.id.tv_phone, item.telephone);
        // Registering tv_manage here is what makes the activities' OnItemChildClickListener fire
        // for that button.
        helper.addOnClickListener(R.id.tv_manage);
        // isAdd is fixed at construction: true on the search screen, false on the list screen.
        if(isAdd){
            helper.setText(R.id.tv_manage,"确认添加");
        }else {
            helper.setText(R.id.tv_manage,"取消该助理");
        }
    }
}
