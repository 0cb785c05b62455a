/*
 * Renders the moments timeline from a mixed list of date headers and moment entries, choosing a
 * layout by item type: -1 is a date header, 1 is text only, 2 is text with a picture grid, and 3
 * and 4 share the video layout. convert casts each item to the class that matches its type. The
 * data list must therefore pair type -1 with MomentsDate and every other type with
 * MomentsResponse.
 */
package com.cyteza.app.modules.circle.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyteza.app.modules.entity.response.circle.MomentsDate;
import com.cyteza.app.modules.entity.response.circle.MomentsResponse;
import com.cyteza.app.modules.main.R;

public class MomentsListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public MomentsListAdapter() {
        super(null);
        addItemType(-1, R.layout.item_moments_date);
        addItemType(1, R.layout.item_moments_words);
        addItemType(2, R.layout.item_moments_pic);
        addItemType(3, R.layout.item_moments_video);
        addItemType(4, R.layout.item_moments_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case -1:
                MomentsDate momentsDate = (MomentsDate) item;
                // The divider above a date header is hidden only for the very first row, so the
                // list does not open with a separator.
                if (helper.getLayoutPosition() == 0) {
                    helper.setVisible(R.id.view_top, false);
                } else {
                    helper.setVisible(R.id.view_top, true);
                }
                helper.setText(R.id.tv_date, momentsDate.getDate() + " " + momentsDate.getWeekday());
                break;
            case 1:
                MomentsResponse momentsResponse = (MomentsResponse) item;
                helper.setText(R.id.tv_content, momentsResponse.getContent());
                int length = momentsResponse.getCreatedAt().length();
                // Takes hours and minutes from the end of the creation timestamp: for a value of
                // length n ending in "09:15:30", substring(n - 8, n - 3) yields "09:15". The
                // string must be at least 8 characters long or substring throws.
                helper.setText(R.id.tv_time, momentsResponse.getCreatedAt().substring(length - 8, length - 3));
                helper.setText(R.id.tv_like_count, momentsResponse.getLikes() + "人点赞");
                break;
            case 2:
                MomentsResponse momentsResponse2 = (MomentsResponse) item;
                RecyclerView rvPic = (RecyclerView) helper.getView(R.id.rc_pic);
                // A new nested adapter and a three-column grid manager are built on every bind, so
                // a recycled row shows only this moment's pictures.
                MomentsListAttachmentAdapter momentsListAttachmentAdapter = new MomentsListAttachmentAdapter(momentsResponse2.getResources());
                rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
                rvPic.setAdapter(momentsListAttachmentAdapter);
                helper.setText(R.id.tv_content, momentsResponse2.getContent());
                int length2 = momentsResponse2.getCreatedAt().length();
                helper.setText(R.id.tv_time, momentsResponse2.getCreatedAt().substring(length2 - 8, length2 - 3));
                helper.setText(R.id.tv_like_count, momentsResponse2.getLikes() + "人点赞");
                break;
            case 3:
            case 4:
                MomentsResponse momentsResponse3 = (MomentsResponse) item;
                helper.setText(R.id.tv_content, momentsResponse3.getContent());
                int length3 = momentsResponse3.getCreatedAt().length();
                // The cover comes from the first resource, so a video moment must carry at least
                // one resource or get(0) throws.
                Glide.with(mContext).load(momentsResponse3.getResources().get(0).getCoverPath())
                        .into((ImageView) helper.getView(R.id.iv_cover));
                helper.setText(R.id.tv_time, momentsResponse3.getCreatedAt().substring(length3 - 8, length3 - 3));
                helper.setText(R.id.tv_like_count, momentsResponse3.getLikes() + "人点赞");
                break;
        }
    }
}
