/*
 * Shows company rows with the title and one of two configuration status labels.
 */
package com.cyteza.app.modules.health.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.health.CompanyVipListBean;
import com.cyteza.app.modules.main.R;

public class VipListAdapter extends BaseQuickAdapter<CompanyVipListBean, BaseViewHolder> {


    public VipListAdapter() {
        super(R.layout.item_vip_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyVipListBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // isStatus picks the label: true gives the first fixed string, false the second.
        helper.setText(R.id.tv_status, item.isStatus()?"已配置":"未配置");
    }

}
