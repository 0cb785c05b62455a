/*
 * Lists studio log entries in a RecyclerView and fetches the first page from the presenter each
 * time the screen resumes. The presenter answers through getLogListSuccess, where the first-page
 * flag decides whether the adapter's data is replaced or extended.
 */
package com.cyteza.app.modules.workhome.view;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.response.studio.StudioLogGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.workhome.adapter.StudioLogListAdapter;
import com.cyteza.app.modules.workhome.contract.StudioLogListContract;
import com.cyteza.app.modules.workhome.presenter.StudioLogListPresenter;

import java.util.ArrayList;

public class StudioLogListActivity extends MVPBaseActivity<StudioLogListContract.View, StudioLogListContract.Presenter, StudioLogListPresenter> implements StudioLogListContract.View {

    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.rc)
    RecyclerView mRc;
    StudioLogListAdapter adapter;

    /**
     * Launch helper that passes no extras, so the screen needs no input.
     */
    public static void action(Context context) {
        Common.toActivity(context, StudioLogListActivity.class);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
    }

    public void reFreshData() {
        mPresenter.getFirstLogList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing in onResume loads the first page on first show and again each time the user
        // returns, replacing whatever was loaded before.
        reFreshData();
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_studio_log);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);

        // getLogListSuccess writes to this adapter, so it has to exist before the first presenter
        // result arrives.
        adapter = new StudioLogListAdapter();
        mRc.setAdapter(adapter);
    }

    @Override
    protected void dataInit() {
        super.dataInit();
    }

    @Override
    public void refreshComplete(boolean isFirstPage, boolean isNoHasMore) {
    }

    @Override
    public void getLogListSuccess(ArrayList<StudioLogGetResponse> datas, boolean isFirstPage, boolean isNoHasMore) {
        // A first-page result replaces the list, as after a resume; any later page is appended
        // after the existing rows.
        if(isFirstPage){
            adapter.setNewData(datas);
        }else {
            adapter.addData(datas);
        }
    }
}
