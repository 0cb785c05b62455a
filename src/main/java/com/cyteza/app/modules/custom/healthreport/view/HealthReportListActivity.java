/*
 * Shows a customer's health reports in a pull-to-refresh list and opens a report when its row is
 * tapped. The customer id read from the launching intent goes to the presenter three ways: for the
 * first page when data is set up, again on pull-to-refresh, and for the next page on load-more.
 * Results come back through getDataSuccess, which replaces or appends rows, and refreshComplete,
 * which ends the refresh or load-more animation. Tapped image reports are previewed; other reports
 * with an http URL are downloaded to the temp path and opened.
 */
package com.cyteza.app.modules.custom.healthreport.view;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.net.DownloadUtil;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.OpenFileUtil;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.Constants;
import com.cyteza.app.modules.custom.healthreport.adapter.HealthReportAdapter;
import com.cyteza.app.modules.custom.healthreport.contract.HealthReportListContract;
import com.cyteza.app.modules.custom.healthreport.presenter.HealthReportListPresenter;
import com.cyteza.app.modules.entity.response.HealthReportsGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HealthReportListActivity extends MVPBaseActivity<HealthReportListContract.View, HealthReportListContract.Presenter, HealthReportListPresenter> implements HealthReportListContract.View {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;

    HealthReportAdapter healthReportAdapter;

    /**
     * Starts this screen through Common.toActivity, adding no customId extra here.
     */
    public static void action(Context context) {
        Common.toActivity(context, HealthReportListActivity.class);
    }

    String customId;
    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // A "customId" extra is expected here, null when absent; every page request sends it.
        customId = intent.getStringExtra("customId");
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        // The content view has to be set before ButterKnife.bind, because the binding looks up
        // recyclerView and refreshLayout inside it.
        setContentView(R.layout.pmain_activity_common_list);
        ButterKnife.bind(this);
        TitleBar.create(this,R.id.titleLayout, "体检报告", true);
        ImmersionBarUtils.titleWhite(this);
        healthReportAdapter = new HealthReportAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(healthReportAdapter);

        healthReportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HealthReportsGetResponse response = healthReportAdapter.getItem(position);
                // Only reports with at least one path entry react to a tap. Image reports preview
                // every path URL, starting at the first; other reports use only the first URL.
                if (response.path != null && response.path.size() > 0) {
                    if (response.isImage()) {
                        PictureSelector.create(getActivity())
                                .themeStyle(R.style.picture_white_style)
                                .openExternalPreview(0, getPhotoData(response.path));
                    } else {
                        // A first URL that does not start with http is ignored, so tapping such a
                        // report does nothing.
                        if (response.path.get(0).url.startsWith("http")) {
                            download(response.path.get(0).url);
                        }
                    }
                }
            }
        });

        // Pull-down reloads page 1 and replaces the rows; pull-up asks for the page after the last
        // parsed one. Both send the same customId.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getNextPageDatas(customId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getFirstPageDatas(customId);
            }
        });
    }

    /**
     * Wraps each path URL in a LocalMedia for the picture preview, keeping the list's order.
     */
    private List<LocalMedia> getPhotoData(ArrayList<HealthReportsGetResponse.Path> data) {
        List<LocalMedia> photoData = new ArrayList<>();
        for (HealthReportsGetResponse.Path item : data) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(item.url);
            photoData.add(localMedia);
        }
        return photoData;
    }

    private void download(String url) {
        String[] paths = url.split("/");
        String name = paths.length > 0 ? paths[paths.length - 1] : url;
        new DownloadUtil().download(url, Constants.Path.getTempPath(), name, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                OpenFileUtil.openAndroidFile(getContext(), file.getPath());
            }

            @Override
            public void onDownloading(int progress) {
                Log.e("jdoe", "----------" + progress);
            }

            @Override
            public void onDownloadFailed(Exception e) {

            }
        });
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // Loads the first page as a refresh when the screen starts, using the customId read in
        // intentHandle.
        mPresenter.getFirstPageDatas(customId);
    }

    @Override
    public void refreshComplete(boolean isRefresh, boolean haveMore) {
        if (isRefresh && haveMore) {
            refreshLayout.finishRefresh();
        } else if (isRefresh && !haveMore) {
            refreshLayout.finishRefreshWithNoMoreData();
        } else if (!isRefresh && haveMore) {
            refreshLayout.finishLoadMore();
        } else if (!isRefresh && !haveMore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getDataSuccess(ArrayList<HealthReportsGetResponse> arrayList, boolean isRefresh, boolean haveMore) {
        // A refresh replaces all rows with the new page, while a load-more appends it after the
        // existing rows. Then the matching finish call ends the animation.
        if (isRefresh) {
            healthReportAdapter.setNewData(arrayList);
        } else {
            healthReportAdapter.addData(arrayList);
        }
        refreshComplete(isRefresh, haveMore);
    }
}
