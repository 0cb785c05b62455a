/*
 * Binds ArticleResponse items into R.layout.item_hot_list rows: the cover image through Glide, the
 * title, and the source shown after a fixed "来源：" label.
 */
package com.cyteza.app.modules.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.article.ArticleResponse;
import com.cyteza.app.modules.main.R;

public class HotListAdapter extends BaseQuickAdapter<ArticleResponse, BaseViewHolder> {
    public HotListAdapter() {
        super(R.layout.item_hot_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ArticleResponse item) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_header);
        Glide.with(mContext).load(item.cover).into(imageView);
        baseViewHolder.setText(R.id.tv_title, item.title);
        // Plain string concatenation, so a null source displays as the text "null" after the
        // label.
        baseViewHolder.setText(R.id.tv_source, "来源：" + item.source);
    }
}
