/*
 * Binds one saved shipping address per row: consignee, phone, optional postal code and the two
 * address parts, and routes taps on the edit icon to the adapter's item-child click listener.
 */
package com.cyteza.app.common.mall.module.setting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.common.mall.R;
import com.cyteza.app.common.mall.entity.response.AddressListGetResponse;
import com.cyteza.app.common.util.StringUtils;

public class AddressAdapter extends BaseQuickAdapter<AddressListGetResponse, BaseViewHolder> {

    public AddressAdapter() {
        super(R.layout.cmm_item_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListGetResponse item) {
        helper.setText(R.id.name_text, item.consignee)
                .setText(R.id.phone_text, item.mobile)
                .setText(R.id.postal_code_text, String.format("邮编：%s", item.zipcode))
                .setGone(R.id.postal_code_text, StringUtils.isNotEmpty(item.zipcode))
                .setText(R.id.city_text, item.first_address)
                .setText(R.id.address_text, item.last_address)
                .addOnClickListener(R.id.edit_image);
    }
}
