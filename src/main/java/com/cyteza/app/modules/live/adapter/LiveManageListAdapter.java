/*
 * Fills each row of the live-management list from a LiveResponse: the cover image through Glide,
 * plus a status badge and time text picked by the item's type. It also registers the delete and
 * share icons so their taps reach the adapter's item-child click listener instead of the row
 * click.
 */
package com.cyteza.app.modules.live.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.live.LiveResponse;
import com.cyteza.app.modules.main.R;

public class LiveManageListAdapter extends BaseQuickAdapter<LiveResponse, BaseViewHolder> {
    public LiveManageListAdapter() {
        super(R.layout.item_live_manage_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveResponse item) {
        ImageView mCover = helper.getView(R.id.iv_cover);
        // With an empty cover path any pending load is replaced and the recycled image is cleared.
        if (!TextUtils.isEmpty(item.coverPath)) {
            Glide.with(mContext).load(item.coverPath).into(mCover);
        } else {
            Glide.with(mContext).load((String) null).into(mCover);
        }
        // Types 1, 2 and 4 each get their own badge. Type 1 shows beginTime, while every other
        // type, including an unknown one such as 3, shows startTime. Hiding the badge in the last
        // branch resets a recycled row that last showed one.
        if (item.type == 1){
            helper.setVisible(R.id.iv_type,true);
            helper.setImageResource(R.id.iv_type,R.drawable.icon_live_status_advance);
            helper.setText(R.id.tv_time,item.beginTime);
        }else if (item.type == 2){
            helper.setVisible(R.id.iv_type,true);
            helper.setImageResource(R.id.iv_type,R.drawable.icon_live_status_living);
            helper.setText(R.id.tv_time,item.startTime);
        }else if (item.type == 4){
            helper.setVisible(R.id.iv_type,true);
            helper.setImageResource(R.id.iv_type,R.drawable.icon_live_status_review);
            helper.setText(R.id.tv_time,item.startTime);
        }else {
            helper.setVisible(R.id.iv_type,false);
            helper.setText(R.id.tv_time,item.startTime);
        }
        helper.addOnClickListener(R.id.iv_del,R.id.iv_share);
    }
}
