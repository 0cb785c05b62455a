/*
 * Plays one video and lists more videos by the same doctor beneath it. action packs VIDEO_ID and
 * DOCTOR_ID into extras, and intentHandle or onNewIntent reads them back. The presenter is then
 * asked for the detail and for the next page of the doctor's videos. Results come back through
 * getVideoDetailSuccess, getDoctorVideosSuccess, the like callbacks and getShareDataSuccess, which
 * update the player, texts, like badge and share sheet. The like state lives in likeImageView's
 * tag and in likeNumber; the detail response seeds both, and each successful like or unlike then
 * changes them locally.
 */
package com.cyteza.app.modules.video.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.BadgeView;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.response.ShareGetResponse;
import com.cyteza.app.modules.entity.response.VideosDoctorDoctorIdGetResponse;
import com.cyteza.app.modules.entity.response.VideosVideoIdGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;
import com.cyteza.app.modules.video.adapter.VideoNoDoctorInfoAdapter;
import com.cyteza.app.modules.video.contract.VideoDetailContract;
import com.cyteza.app.modules.video.presenter.VideoDetailPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

public class VideoDetailActivity extends MVPBaseActivity<VideoDetailContract.View, VideoDetailContract.Presenter, VideoDetailPresenter> implements VideoDetailContract.View {

    @BindView(R2.id.jzvdView)
    JzvdStd jzvdView;
    @BindView(R2.id.nameText)
    TextView nameText;
    @BindView(R2.id.titleText)
    TextView titleText;
    @BindView(R2.id.createTimeText)
    TextView createTimeText;
    @BindView(R2.id.videoIntroText)
    TextView videoIntroText;
    @BindView(R2.id.likeImageView)
    ImageView likeImageView;
    @BindView(R2.id.likeLayout)
    ViewGroup likeLayout;
    @BindView(R2.id.headerImageView)
    ImageView headerImageView;
    @BindView(R2.id.videoRecyclerView)
    RecyclerView videoRecyclerView;
    VideoNoDoctorInfoAdapter videoAdapter;
    @BindView(R2.id.videoTitleText)
    TextView videoTitleText;
    @BindView(R2.id.scrollView)
    ScrollView scrollView;
    /**
     * Both ids default to 0 when the extras are missing.
     */
    int videoId;
    int doctorId;
    BadgeView likeBadgeView;
    /**
     * Local like count shown in the badge; it moves by one after each successful like or unlike
     * instead of being fetched again.
     */
    int likeNumber;
    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R2.id.videoLayout)
    ViewGroup videoLayout;
    /**
     * Set only by onNewIntent, so the first opened video waits for a tap, while one opened from
     * the related list starts by itself.
     */
    private boolean isAutoPlay;
    /**
     * Raw cover value from the detail response, used as the share thumbnail; it stays empty until
     * the detail arrives.
     */
    private String videoCover = "";

    /**
     * Only reports the outcome with a toast; the start event is ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            ToastUtil.show(VideoDetailActivity.this.getContext(), "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.show(getContext(), "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show(VideoDetailActivity.this.getContext(), "分享取消");
        }
    };

    /**
     * The extra keys must match those read in intentHandle and onNewIntent.
     */
    public static void action(Context context, int videoId, int doctorId) {
        Bundle bundle = new Bundle();
        bundle.putInt("VIDEO_ID", videoId);
        bundle.putInt("DOCTOR_ID", doctorId);
        Common.toActivity(context, VideoDetailActivity.class, bundle);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        videoId = intent.getIntExtra("VIDEO_ID", 0);
        doctorId = intent.getIntExtra("DOCTOR_ID", 0);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.pmain_activity_video_detail);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleBlack(this);
        initRecyclerView();
        likeBadgeView = new BadgeView(this, likeLayout);
        likeBadgeView.setBadgePosition(1);
        // The margin is given as 30dp and converted to pixels for this device.
        likeBadgeView.setBadgeMargin(Common.dip2px(this, 30), 0);
    }

    private void initRecyclerView() {
        videoAdapter = new VideoNoDoctorInfoAdapter();
        // Two-column vertical staggered grid for the related videos.
        videoRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        videoRecyclerView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int videoId = ((VideosDoctorDoctorIdGetResponse) videoAdapter.getItem(position)).id;
                // Opens the tapped related video with the same doctor id; when the intent reaches
                // this instance, the reload happens in onNewIntent.
                action(getContext(), videoId, doctorId);
            }
        });
        // Pull-to-refresh is off; the related list only grows through load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getNextPageDoctorVideos(doctorId);
            }
        });
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        mPresenter.getVideoDetail(videoId);
        // The two requests are independent, so the detail and the related list can arrive in
        // either order.
        mPresenter.getNextPageDoctorVideos(doctorId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Videos reached through a new intent start playing as soon as their detail arrives.
        isAutoPlay = true;
        videoId = intent.getIntExtra("VIDEO_ID", 0);
        doctorId = intent.getIntExtra("DOCTOR_ID", 0);
        mPresenter.getVideoDetail(videoId);
        // getDoctorVideosSuccess appends, so these results are added after the items already in
        // the adapter.
        mPresenter.getNextPageDoctorVideos(doctorId);
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled back itself, such as leaving full
        // screen; the activity then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player instance, so nothing keeps playing once the screen
        // leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @OnClick(R2.id.backLayout)
    public void back() {
        backEvent();
    }

    @OnClick(R2.id.likeLayout)
    public void like() {
        // The tag is null until the detail loads, so taps before then are ignored; afterwards it
        // holds the Boolean liked state, which picks unlike or like.
        if (likeImageView.getTag() != null) {
            if ((boolean) likeImageView.getTag()) {
                mPresenter.disLiked(videoId);
            } else {
                mPresenter.liked(videoId);
            }
        }
    }

    @OnClick(R2.id.shareImageView)
    public void share() {
        // The share sheet opens only after the presenter returns share data through
        // getShareDataSuccess.
        mPresenter.getShareData(String.valueOf(videoId));
    }

    @Override
    public void getVideoDetailSuccess(VideosVideoIdGetResponse response) {
        videoCover = response.cover;
        jzvdView.setVisibility(View.VISIBLE);
        // An empty title is passed; the page shows the title in its own text view.
        jzvdView.setUp(response.getPathUrl(), "");
        if (isAutoPlay) {
            jzvdView.startVideo();
        }
        Glide.with(this).load(response.getCoverUrl()).apply(new RequestOptions().placeholder(R.drawable.pmain_bg_video_def)).into(jzvdView.posterImageView);
        videoTitleText.setText(response.title);
        createTimeText.setText(response.createdAt);
        videoIntroText.setText(String.format("简介：%s", response.intro));
        likeNumber = response.likeNumber;
        // The tag stores the liked flag that like() reads to choose the next request.
        likeImageView.setTag(response.isLiked);
        likeImageView.setImageResource(response.isLiked ? R.drawable.pmain_icon_isliked : R.drawable.pmain_icon_disliked);
        likeBadgeView.setText(String.valueOf(response.likeNumber));
        // The badge is hidden at zero, so a video with no likes shows no count.
        if (likeNumber > 0) {
            likeBadgeView.show();
        } else {
            likeBadgeView.hide();
        }
        // The doctor fields keep their layout defaults when the response has no doctor.
        if (response.doctor != null) {
            nameText.setText(response.doctor.name);
            titleText.setText(response.doctor.title);
            Glide.with(this).load(response.doctor.avatar).into(headerImageView);
        }
    }

    @Override
    public void refreshComplete(boolean hasMore) {
        if (hasMore) {
            // The arguments are delay in ms, success and noMoreData; the footer closes after 100
            // ms, and when there is no more data further load-more is turned off.
            refreshLayout.finishLoadMore(100, true, false);
        } else {
            refreshLayout.finishLoadMore(100, true, true);
        }
    }

    @Override
    public void getDoctorVideosSuccess(ArrayList<VideosDoctorDoctorIdGetResponse> list, boolean hasMore) {
        videoAdapter.addData(list);
        refreshComplete(hasMore);
    }

    @Override
    public void disLikedSuccess() {
        // For example, with five likes a successful unlike shows four; reaching zero hides the
        // badge.
        likeNumber--;
        likeBadgeView.setText(String.valueOf(likeNumber));
        likeImageView.setImageResource(R.drawable.pmain_icon_disliked);
        likeImageView.setTag(false);
        if (likeNumber > 0) {
            likeBadgeView.show();
        } else {
            likeBadgeView.hide();
        }
    }

    @Override
    public void likedSuccess() {
        likeNumber++;
        likeBadgeView.setText(String.valueOf(likeNumber));
        likeImageView.setImageResource(R.drawable.pmain_icon_isliked);
        likeImageView.setTag(true);
        if (likeNumber > 0) {
            likeBadgeView.show();
        } else {
            likeBadgeView.hide();
        }
    }

    @Override
    public void getShareDataSuccess(ShareGetResponse response) {
        // Uses videoCover cached from the detail response, so sharing before the detail arrives
        // passes an empty image path.
        UMImage thumb = new UMImage(VideoDetailActivity.this, videoCover);
        UMWeb web = new UMWeb(response.url);
        web.setTitle(response.name);
        web.setDescription(response.title);
        web.setThumb(thumb);
        // Only QQ and WeChat are offered as targets; the results reach shareListener.
        new ShareAction(VideoDetailActivity.this).withMedia(web).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN).setCallback(shareListener).open();
    }
}
