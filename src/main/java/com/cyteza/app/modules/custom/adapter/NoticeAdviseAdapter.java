/*
 * Shows notice advice entries as label and value pairs, each row taking the item's subject as its
 * label and its rate as its value text.
 */
package com.cyteza.app.modules.custom.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.IllnessArchiveIllnessArchiveIdGetResponse;
import com.cyteza.app.modules.main.R;

public class NoticeAdviseAdapter extends BaseQuickAdapter<IllnessArchiveIllnessArchiveIdGetResponse.NoticeAdvise, BaseViewHolder> {

    public NoticeAdviseAdapter() {
        super(R.layout.pmain_item_archive_detail_notice_advise_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, IllnessArchiveIllnessArchiveIdGetResponse.NoticeAdvise item) {
        // setText returns the holder, so both fields are set in one chain.
        helper.setText(R.id.labelText, item.subject)
                .setText(R.id.valueText, item.rate);
    }
}
