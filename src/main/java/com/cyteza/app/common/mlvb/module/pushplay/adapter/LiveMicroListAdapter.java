/*
 * Binds each LiveMicroListResponse into a list row. Glide loads the avatar, and text views get the
 * nickname, the reason and a video or voice label. The accept and reject buttons are set up from
 * the entry's status. Clicks on both buttons are registered as child clicks, so the owning screen
 * receives them through the adapter's item-child click listener.
 */
package com.cyteza.app.common.mlvb.module.pushplay.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.common.mlvb.R;
import com.cyteza.app.common.mlvb.entity.response.LiveMicroListResponse;

public class LiveMicroListAdapter extends BaseQuickAdapter<LiveMicroListResponse, BaseViewHolder> {
    public LiveMicroListAdapter() {
        super(R.layout.cmmlvb_item_live_micro_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveMicroListResponse item) {
        ImageView avatarIV = helper.getView(R.id.iv_header);
        Glide.with(mContext)
                .load(item.getAvatar())
                .into(avatarIV);

        helper.setText(R.id.tv_username, item.getNickname());
        helper.setText(R.id.tv_reason, item.getContents());
        // Type 1 shows the video label; every other value, including 0, shows the voice label.
        helper.setText(R.id.tv_micro_type, item.getType() == 1 ? "视频" : "语音");
        // Status 2 hides accept and shows a disabled reject button with a rejected label. Status 1
        // hides reject and shows a disabled accept button with its own label.
        if (item.getStatus() == 2) {
            helper.setGone(R.id.btn_accept, false);
            helper.setGone(R.id.btn_reject, true);
            helper.setEnabled(R.id.btn_reject, false);
            helper.setText(R.id.btn_reject, "已拒绝");
        } else if (item.getStatus() == 1) {
            helper.setGone(R.id.btn_reject, false);
            helper.setGone(R.id.btn_accept, true);
            helper.setEnabled(R.id.btn_accept, false);
            helper.setText(R.id.btn_accept, "已连麦");

        } else {
            // Any other status shows both buttons enabled with their default labels. All four
            // properties are reset here because rows are recycled and may still carry the hidden
            // or disabled state of an earlier item.
            helper.setGone(R.id.btn_accept, true);
            helper.setGone(R.id.btn_reject, true);
            helper.setEnabled(R.id.btn_accept, true);
            helper.setEnabled(R.id.btn_reject, true);
            helper.setText(R.id.btn_accept, "接受");
            helper.setText(R.id.btn_reject, "拒绝");
        }
        helper.addOnClickListener(R.id.btn_accept, R.id.btn_reject);
    }
}
