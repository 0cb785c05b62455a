/*
 * Shows each record response as one item_record_list row: name, creation date and description as
 * text, plus an archived marker.
 */
package com.cyteza.app.modules.record.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.RecordListGetResponse;
import com.cyteza.app.modules.main.R;

public class RecordAdapter extends BaseQuickAdapter<RecordListGetResponse, BaseViewHolder> {
  public RecordAdapter() {
    super(R.layout.item_record_list);
  }

  @Override protected void convert(BaseViewHolder helper, RecordListGetResponse item) {
    helper.setText(R.id.name, item.name)
        .setText(R.id.date, item.created_at)
        .setText(R.id.describe, item.description);
    // The marker shows only when status is the string "1". A null or any other status hides it,
    // because equals is called on the literal.
    helper.setVisible(R.id.archived, "1".equals(item.status));
  }

}
