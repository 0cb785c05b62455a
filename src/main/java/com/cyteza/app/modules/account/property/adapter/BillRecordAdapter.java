/*
 * Binds each bill record to one row of the item_bill_record layout, filling its type, date and
 * amount views from fields of the response.
 */
package com.cyteza.app.modules.account.property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.property.PropertyBillResponse;
import com.cyteza.app.modules.main.R;

public class BillRecordAdapter extends BaseQuickAdapter<PropertyBillResponse,BaseViewHolder> {

    public BillRecordAdapter() {
        super(R.layout.item_bill_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, PropertyBillResponse item) {
        // The numeric target type goes through TargetType.getName before display, so the row shows
        // the name that lookup returns.
        holder.setText(R.id.tv_type, PropertyBillResponse.TargetType.getName(item.targetType));
        holder.setText(R.id.tv_date,item.createdAt);
        holder.setText(R.id.tv_amount,item.money);
    }
}
