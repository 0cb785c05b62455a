package com.cyteza.app.modules.custom.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.main.R;

import java.util.Map;

/**
 * The map item is never read. Every row gets the same fixed description and timestamp text.
 */
public class HealthHistoryAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {
    public HealthHistoryAdapter() {
        super(R.layout.pmain_item_health_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, String> item) {
        helper.setText(R.id.descriptionText, "这个可就说来话长了，要说个好几天几夜，那就不说了吧！！！这个可就说来话长了，要说个好几天几夜，那就不说了吧！！！这个可就说来话长了，要说个好几天几夜，那就不说了吧！！！")
                .setText(R.id.createdAtText, "2121/12/12 12:21");
    }
}
