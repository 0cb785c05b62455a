/*
 * Fills each row of the live search results from a LiveResponse, with a cover image loaded by
 * Glide and a status badge picked by the item's type. Unlike the management list, it shows no time
 * and registers no child click targets.
 */
package com.cyteza.app.modules.live.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.live.LiveResponse;
import com.cyteza.app.modules.main.R;

public class LiveSearchListAdapter extends BaseQuickAdapter<LiveResponse, BaseViewHolder> {
    public LiveSearchListAdapter() {
        super(R.layout.item_live_search_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveResponse item) {
        ImageView mCover = helper.getView(R.id.iv_cover);
        if (!TextUtils.isEmpty(item.coverPath)) {
            Glide.with(mContext).load(item.coverPath).into(mCover);
        } else {
            Glide.with(mContext).load((String) null).into(mCover);
        }
        // Types 1, 2 and 4 map to the advance, living and review badges. Any other type hides the
        // badge, which also clears one left on a recycled row.
        if (item.type == 1) {
            helper.setVisible(R.id.iv_type, true);
            helper.setImageResource(R.id.iv_type, R.drawable.icon_live_status_advance);
        } else if (item.type == 2) {
            helper.setVisible(R.id.iv_type, true);
            helper.setImageResource(R.id.iv_type, R.drawable.icon_live_status_living);
        } else if (item.type == 4) {
            helper.setVisible(R.id.iv_type, true);
            helper.setImageResource(R.id.iv_type, R.drawable.icon_live_status_review);
        } else {
            helper.setVisible(R.id.iv_type, false);
        }
    }
}
