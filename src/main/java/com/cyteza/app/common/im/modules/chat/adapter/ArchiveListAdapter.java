/*
 * Fills one archive picker row per record; BaseQuickAdapter inflates the layout given to super and
 * calls convert for each item.
 */
package com.cyteza.app.common.im.modules.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.common.im.R;
import com.cyteza.app.common.im.entity.response.IllnessArchivesGetResponse;

/**
 * Rows of the archive picker in a chat: the archive's name and date.
 */
public class ArchiveListAdapter extends BaseQuickAdapter<IllnessArchivesGetResponse, BaseViewHolder> {

    public ArchiveListAdapter() {
        super(R.layout.cmim_item_archive_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, IllnessArchivesGetResponse item) {
        helper.setText(R.id.archiveNameText, item.name);
        // created_at goes in as the server sends it, without formatting.
        helper.setText(R.id.archiveDateText, item.created_at);
    }
}
