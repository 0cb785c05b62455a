/*
 * Renders each stored search word as one list cell built from the search-word item layout.
 */
package com.cyteza.app.common.mall.module.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.common.mall.R;

/**
 * One searched word per cell.
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHistoryAdapter() {
        super(R.layout.cmm_item_search_word);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The word goes into the cell unchanged, with no trimming or formatting.
        helper.setText(R.id.word_text, item);
    }
}
