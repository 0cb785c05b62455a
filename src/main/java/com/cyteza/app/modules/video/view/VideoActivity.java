/*
 * Shows the signed-in doctor's videos in one of two modes. In the normal mode the list lets the
 * user delete videos, share them, read reject reasons, open a detail page or add a new video. When
 * opened with the isShare extra it instead acts as a picker that sends the tapped video to chat.
 * intentHandle reads isShare, viewInit builds the adapter and listeners from it, and dataInit asks
 * the presenter for the first page; the presenter answers through getVideosSuccess,
 * refreshComplete and onDelVideoSuccess. isShare must be set before viewInit runs, because the
 * adapter's delete mode and the item click behaviour are fixed there.
 */
package com.cyteza.app.modules.video.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.dialog.BaseDialog;
import com.cyteza.app.common.ui.dialog.ConfirmDialog;
import com.cyteza.app.common.ui.dialog.CustomDialog;
import com.cyteza.app.common.ui.dialog.ViewHolder;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.modules.entity.ShareContent;
import com.cyteza.app.modules.entity.response.VideosVideoColumnVideoColumnIdGetResponse;
import com.cyteza.app.modules.main.MainProvider;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;
import com.cyteza.app.modules.utils.ShareUtil;
import com.cyteza.app.modules.video.adapter.VideoAdapter;
import com.cyteza.app.modules.video.contract.VideoContract;
import com.cyteza.app.modules.video.presenter.VideoPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class VideoActivity extends MVPBaseActivity<VideoContract.View, VideoContract.Presenter, VideoPresenter> implements VideoContract.View {


    @BindView(R2.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R2.id.videoRecyclerView)
    RecyclerView videoRecyclerView;
    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;
    private View rootView;
    private Unbinder unbinder;
    /**
     * True when the screen acts as a share picker; it stays false when there are no extras or the
     * key is absent.
     */
    boolean isShare;
    VideoAdapter videoAdapter;
    /**
     * User id string; it is later passed to Integer.parseInt for the detail screen, so it is
     * expected to hold a decimal integer.
     */
    private String doctorId;

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            isShare = bundle.getBoolean("isShare", false);
        }
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);
        // Read once here; refresh, load-more and detail navigation all reuse this value.
        doctorId = BaseApplication.getUserId_2();
        videoAdapter = new VideoAdapter(!isShare);//非分享页面被设置成可删除
        videoRecyclerView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VideosVideoColumnVideoColumnIdGetResponse item = videoAdapter.getItem(position);
                if (isShare) {
                    // The screen closes only when a share callback is registered and reports
                    // success; a false return or no callback leaves the picker open.
                    if (MainProvider.shareCallback != null && MainProvider.shareCallback.shareToChatSuccess(String.valueOf(item.id), item.title, item.getCoverUrl())) {
                        backEvent();
                    }
                } else {
                    int videoId = videoAdapter.getItem(position).id;
                    VideoDetailActivity.action(getContext(), videoId, Integer.parseInt(doctorId));
                }
            }
        });
        videoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both child buttons act on the same row item, and the clicked view's id below
                // tells them apart.
                VideosVideoColumnVideoColumnIdGetResponse item = (VideosVideoColumnVideoColumnIdGetResponse) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.iv_del) { // 删除
                    ConfirmDialog.newInstance("温馨提示", "删除后不可恢复，是否确定删除？").setOkText("确定").setOkOnClickListener(new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog) {
                            // The row is removed from the list only later, when the presenter
                            // calls onDelVideoSuccess with this id.
                            mPresenter.delVideo(item.id);
                            dialog.dismiss();
                        }
                    }).show(getSupportFragmentManager());
                } else if (id == R.id.iv_share_or_reject) { // 分享；状态3为审核驳回，此时显示驳回理由
                    if (item.status == 3) {
                        showRejectReasonDialog(item.refusalCause);
                    } else { // 分享
                        ShareContent shareContent = new ShareContent();
                        shareContent.type = "video";
                        shareContent.title = item.title;
                        shareContent.desc = item.title;
                        shareContent.id = String.valueOf(item.id);
                        shareContent.img = item.getCoverUrl();
                        // The link is the stored prefix with the numeric id appended, e.g. a
                        // prefix ending in a slash plus id 42 gives a link ending in /42.
                        shareContent.url = Preferences.getValue("VIDEO_URL") + item.id;
                        ShareUtil.showSharePop(VideoActivity.this.getActivity(), shareContent);
                    }
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both paging calls from the refresh layout pass false; only the first load in
                // dataInit passes true.
                mPresenter.getNextPageVideos(doctorId, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getFirstVideos(doctorId, false);
            }
        });
        titleBar.setOnTitleRightTextClickListener(new TitleBarLayout.OnTitleRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                Common.toActivity(VideoActivity.this, VideoReleaseActivity.class);
            }
        });
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // First page load; it arrives as a refresh, so its result replaces the adapter data.
        mPresenter.getFirstVideos(doctorId, true);
    }

    @Override
    public void getVideosSuccess(ArrayList<VideosVideoColumnVideoColumnIdGetResponse> list, boolean isRefresh, boolean hasMore) {
        // A refresh replaces the list, while load-more appends, so loading page 2 after page 1
        // shows both pages.
        if (isRefresh) {
            videoAdapter.setNewData(list);
        } else {
            videoAdapter.addData(list);
        }
        refreshComplete(isRefresh, hasMore);
    }

    @Override
    public void refreshComplete(boolean isRefresh, boolean hasMore) {
        // The four branches cover every combination; for example a first page with hasMore false
        // ends the refresh and marks no more data, so load-more stops triggering.
        if (isRefresh && hasMore) {
            refreshLayout.finishRefresh();
        } else if (isRefresh && !hasMore) {
            refreshLayout.finishRefreshWithNoMoreData();
        } else if (!isRefresh && hasMore) {
            refreshLayout.finishLoadMore();
        } else if (!isRefresh && !hasMore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onDelVideoSuccess(int id) {
        // Removes only the first row with a matching id, then redraws the whole list; an id that
        // is not present leaves the data unchanged.
        for (int i = 0; i < videoAdapter.getData().size(); i++) {
            if (videoAdapter.getData().get(i).id == id) {
                videoAdapter.getData().remove(i);
                break;
            }
        }
        videoAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the server's refusal text in a centered dialog (setShowBottom false) with a close
     * button.
     */
    private void showRejectReasonDialog(String rejectReason) {
        CustomDialog.newInstance(R.layout.dialog_reject_reason).setConvertListener(new CustomDialog.ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BaseDialog dialog) {
                holder.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                holder.setText(R.id.tv_reason, rejectReason);
            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        }).setShowBottom(false).show(getSupportFragmentManager());
    }
}
