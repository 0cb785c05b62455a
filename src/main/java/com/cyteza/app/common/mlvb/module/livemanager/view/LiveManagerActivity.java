/*
 * Shows the user's live sessions in a paged list with pull-to-refresh and load-more, and lets each
 * entry be shared, deleted or picked. The refresh and load-more listeners build page requests for
 * the presenter. The presenter answers through the View callbacks, which either replace or append
 * adapter data depending on currentPage. Deleting remembers the tapped position, asks for
 * confirmation, sends the request and removes that row only after success. Setup must run in
 * order: binding, then the adapter, then the refresh listeners.
 */
package com.cyteza.app.common.mlvb.module.livemanager.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.mlvb.MLVBProvider;
import com.cyteza.app.common.mlvb.R;
import com.cyteza.app.common.mlvb.R2;
import com.cyteza.app.common.mlvb.entity.request.LiveManagerDeleteRequest;
import com.cyteza.app.common.mlvb.entity.request.LiveManagerGetRequest;
import com.cyteza.app.common.mlvb.entity.response.LiveInfoResponse;
import com.cyteza.app.common.mlvb.entity.response.LiveManagerDeleteResponse;
import com.cyteza.app.common.mlvb.module.livemanager.adapter.LiveManagerAdapter;
import com.cyteza.app.common.mlvb.module.livemanager.contract.LiveManagerContract;
import com.cyteza.app.common.mlvb.module.livemanager.presenter.LiveManagerPresenter;
import com.cyteza.app.common.mlvb.util.ShareUtil;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.MyDialog;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.Preferences;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class LiveManagerActivity extends MVPBaseActivity<LiveManagerContract.View, LiveManagerContract.Presenter, LiveManagerPresenter> implements LiveManagerContract.View {

    @BindView(R2.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.live_manager_rv)
    RecyclerView liveManagerRv;
    private MyDialog dialog;
    private LiveManagerAdapter mLiveManagerAdapter;
    /**
     * Set when delete is tapped, then read both when the request is built and when the success
     * callback removes the row. A newer tap replaces it.
     */
    private int delPosition;
    /**
     * The page last requested. It is reset to 1 on refresh, pre-incremented on load-more and
     * rolled back on load-more failure, so callbacks can tell a refresh from an append.
     */
    private int currentPage = 1;
    /**
     * Stays empty unless the intent carries a non-empty extra. It is handed to the adapter at
     * creation, so it must be read before initManagerListData.
     */
    private String managerType = "";

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.cmmlvb_activity_live_manager);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);

        titleBar.setTitle("直播管理");
        titleBar.setOnTitleRightTextClickListener(new TitleBarLayout.OnTitleRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                // 跳转新建直播
                RouterUtil.COMMON.getMLVBProvider().openLivePreparePlayPage(getContext());
            }
        });

        Intent intent = getIntent();
        if (!TextUtils.isEmpty(intent.getStringExtra("liva_manager_type"))) {
            managerType = intent.getStringExtra("liva_manager_type");
        }

        // The adapter must exist before initRefresh, because autoRefresh can deliver data into it.
        initManagerListData();
        initRefresh();
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                LiveManagerGetRequest getRequest = new LiveManagerGetRequest();
                getRequest.page = currentPage;
                mPresenter.getManagerPlayData(getRequest);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LiveManagerGetRequest getRequest = new LiveManagerGetRequest();
                // Pre-increment, so page 1 after refresh asks for page 2. If this fails,
                // getManagerPlayDataFail steps back to the same page.
                getRequest.page = ++currentPage;
                mPresenter.getManagerPlayData(getRequest);
            }
        });

        // Starts the first load through the refresh listener above, with page 1.
        refreshLayout.autoRefresh();
    }

    private void initManagerListData() {
        liveManagerRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mLiveManagerAdapter = new LiveManagerAdapter(getContext(), managerType);
        mLiveManagerAdapter.setRecyclerClick(new LiveManagerAdapter.RecyclerClick() {
            @Override
            public void ItemClick(int position, int type) {
                if (type == 1) {//分享
                    // Builds the web link as the LIVE_URL preference plus the id. The mini-program
                    // path is the MINIWX_URL preference plus "?live_id=" and the id.
                    ShareUtil.shareMini(LiveManagerActivity.this, mLiveManagerAdapter.getliveListDatas().get(position).getTitle(), mLiveManagerAdapter.getliveListDatas().get(position).getNotice()
                            , Preferences.getValue("LIVE_URL") + mLiveManagerAdapter.getliveListDatas().get(position).getId(), Preferences.getValue("MINIWX_URL") + "?live_id=" + mLiveManagerAdapter.getliveListDatas().get(position).getId(),mLiveManagerAdapter.getliveListDatas().get(position).getCoverXcx());
                } else if (type == 2) {//删除
                    delPosition = position;
                    showTipsDialog();
                } else if (type == 3) {// 点击item
                    // Hands the entry's id, title and cover to the registered callback, and closes
                    // this screen only when the callback returns true.
                    if (MLVBProvider.clickManagerCallback.clickManagerSuccess(mLiveManagerAdapter.getliveListDatas().get(position).getId()
                            , mLiveManagerAdapter.getliveListDatas().get(position).getTitle()
                            , mLiveManagerAdapter.getliveListDatas().get(position).getCoverPath()
                    )) {
                        backEvent();
                    }
                }
            }
        });
        liveManagerRv.setAdapter(mLiveManagerAdapter);
        liveManagerRv.setNestedScrollingEnabled(false);
    }

    private void showTipsDialog() {
        MyDialog.Builder builder = new MyDialog.Builder(this);
        builder.setTitle("温馨提示").setMessage("删除后不可恢复，是否确定删除").addButon("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LiveManagerActivity.this.dialog.dismiss();
            }
        }).addButon("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LiveManagerDeleteRequest deleteRequest = new LiveManagerDeleteRequest();
                // Reads the row through delPosition when confirm is tapped, not when delete is
                // tapped.
                deleteRequest.liveId = String.valueOf(mLiveManagerAdapter.getliveListDatas().get(delPosition).getId());
                mPresenter.delManagerPlayData(deleteRequest);
                dialog.dismiss();
            }
        });
        dialog = builder.create();
        // Colors the button added last, which is the confirm button.
        builder.getLastButton().setTextColor(getResources().getColor(R.color.color_0091ff));
        dialog.show();
    }

    @Override
    public void getManagerDataSuccess(ArrayList<LiveInfoResponse> list, boolean hasNext) {
        // Page 1 replaces the list and ends the refresh, and later pages append and end load-more.
        // The two branches differ only when no further page exists after a load-more. For example,
        // page 3 of 3 appends and then marks no more data.
        if (hasNext) {//还能分页
            if (currentPage == 1) {
                mLiveManagerAdapter.clearAndAddAll(list);
                refreshLayout.finishRefresh();
            } else {
                mLiveManagerAdapter.addAll(list);
                refreshLayout.finishLoadMore();
            }
        } else {
            if (currentPage == 1) {
                mLiveManagerAdapter.clearAndAddAll(list);
                refreshLayout.finishRefresh();
            } else {
                mLiveManagerAdapter.addAll(list);
                refreshLayout.finishLoadMore();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getManagerPlayDataFail() {
        // A refresh failure leaves page 1 as it is and keeps the existing list.
        if (currentPage == 1) {
            refreshLayout.finishRefresh();
        } else {
            // 加载更多失败时回退页码，下次重试同一页
            currentPage--;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void delManagerPlayData(LiveManagerDeleteResponse response) {
        // Removes by the remembered position, not by id, so the row at that index is the one taken
        // out.
        mLiveManagerAdapter.remove(delPosition);
    }

    @Override
    public void delManagerPlayDataFail() {
        // Shown in addition to the server message that the presenter already toasted.
        Common.showToast("删除失败");
    }
}
