/*
 * Renders a doctor's videos in the waterfall layout, always hiding the doctor info block and
 * filling in the title, view count and an hh:mm:ss duration. The first data row uses the
 * first-cover image and mask, and every later row uses the other-cover pair. Glide loads the cover
 * into whichever image view is shown.
 */
package com.cyteza.app.modules.video.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.modules.entity.response.VideosDoctorDoctorIdGetResponse;
import com.cyteza.app.modules.main.R;

public class VideoNoDoctorInfoAdapter extends BaseQuickAdapter<VideosDoctorDoctorIdGetResponse, BaseViewHolder> {
    public VideoNoDoctorInfoAdapter() {
        super(R.layout.pmain_item_video_waterfall);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideosDoctorDoctorIdGetResponse item) {
        helper.setText(R.id.videoNameText, item.title)
                .setText(R.id.viewCountText, item.viewNumber)
                .setText(R.id.videoTimeText, String.format("%02d:%02d:%02d", item.hour, item.minute, item.second));
        helper.setGone(R.id.doctorInfoLayout, false);
        ImageView coverIv;
        // Header rows are subtracted so the first data item counts as position 0 even when a
        // header is added; with one header, layout position 1 is the first video.
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == 0) {
            coverIv = helper.getView(R.id.firstCoverImageView);
            // 设置封面
            helper.setGone(R.id.firstCoverImageView, true);
            helper.setGone(R.id.firstCoverMasksImageView, true);
            helper.setGone(R.id.otherCoverImageView, false);
            helper.setGone(R.id.otherCoverMasksImageView, false);
        } else {
            coverIv = helper.getView(R.id.otherCoverImageView);
            // Both branches set all four views because a recycled holder that last showed the
            // first row would otherwise keep its first-cover views visible.
            helper.setGone(R.id.firstCoverImageView, false);
            helper.setGone(R.id.firstCoverMasksImageView, false);
            helper.setGone(R.id.otherCoverImageView, true);
            helper.setGone(R.id.otherCoverMasksImageView, true);
        }
        Glide.with(mContext)
                .load(item.cover)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.pmain_bg_video_def))
                .into(coverIv);
    }
}
