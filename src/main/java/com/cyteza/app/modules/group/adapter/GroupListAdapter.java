/*
 * Binds IM group info to item_group_chat_list rows through BaseQuickAdapter. convert sets the
 * group name and loads faceUrl with Glide into the header image.
 */
package com.cyteza.app.modules.group.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.common.router.provider.common.IIMProvider;
import com.cyteza.app.modules.main.R;

public class GroupListAdapter extends BaseQuickAdapter<IIMProvider.GroupInfo,BaseViewHolder>{

    /**
     * One options object is shared by every row; the conversation_group drawable shows while an
     * image loads, and also when faceUrl is null.
     */
    RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.conversation_group);

    public GroupListAdapter (){
        super(R.layout.item_group_chat_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, IIMProvider.GroupInfo item) {
        helper.setText(R.id.et_group_name,item.groupName);
        ImageView view = helper.getView(R.id.iv_header);
        // mContext comes from BaseQuickAdapter. Glide clears any earlier request on a recycled
        // view, so a late image cannot land on the wrong row.
        Glide.with(mContext).load(item.faceUrl).apply(options).into(view);
    }
}
