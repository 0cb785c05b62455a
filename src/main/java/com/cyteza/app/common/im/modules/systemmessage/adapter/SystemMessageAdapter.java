/*
 * Fills one row of the system message list, a vertical timeline of income records. For each row it
 * shows the date, sender, income type, amount and goods details, and loads the goods image through
 * Glide. It then adjusts the timeline decorations by row position, so only the first row hides its
 * top connector line and only the last row shows the end circle.
 */
package com.cyteza.app.common.im.modules.systemmessage.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.common.im.entity.response.SystemMessageGetResponse;
import com.tencent.qcloud.tim.uikit.R;

public class SystemMessageAdapter extends BaseQuickAdapter<SystemMessageGetResponse, BaseViewHolder> {
    public SystemMessageAdapter() {
        super(R.layout.item_system_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessageGetResponse item) {
        View lineTop = helper.getView(R.id.top_line);
        View bottomCircle = helper.getView(R.id.bottom_circle);

        helper.setText(R.id.msg_date, item.send_time);
        helper.setText(R.id.msg_from, item.customer_name);
        helper.setText(R.id.msg_type, item.income_type);
        helper.setText(R.id.msg_money, item.income);
        // Requires item.data and its goods_info to be non-null, since both are read with no check.
        helper.setText(R.id.goods_des, item.data.goods_info.goods_name);
        // Converted to a String because an int passed to setText would be taken as a string
        // resource id.
        helper.setText(R.id.goods_num, String.valueOf(item.data.goods_info.goods_num));
        Glide.with(mContext).load(item.data.goods_info.original_img).into((ImageView) helper.getView(R.id.goods_icon));

        // With three items, row 0 hides its top line but keeps its space (INVISIBLE), and only row
        // 2 shows the bottom circle. A single item gets both: no top line and a visible circle.
        lineTop.setVisibility(helper.getLayoutPosition() == 0 ? View.INVISIBLE : View.VISIBLE);
        bottomCircle.setVisibility(helper.getLayoutPosition() == getData().size() - 1 ? View.VISIBLE : View.GONE);
    }
}
