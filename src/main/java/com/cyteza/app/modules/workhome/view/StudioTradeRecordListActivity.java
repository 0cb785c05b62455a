/*
 * Shows a studio's record list, either trades or distributions, chosen by an int "type" extra. The
 * static action methods start the screen, and only the two-argument form puts the type into a
 * Bundle. viewInit inflates the layout, binds the views and attaches the adapter. dataInit then
 * copies the type onto the presenter, retitles the screen for type 2 and asks for the first page.
 * The presenter hands its result to getListSuccess, which fills the adapter.
 */
package com.cyteza.app.modules.workhome.view;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.response.studio.StudioTradeRecordListGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;
import com.cyteza.app.modules.workhome.adapter.StudioRecordListAdapter;
import com.cyteza.app.modules.workhome.contract.StudiotTradeRecordListContract;
import com.cyteza.app.modules.workhome.presenter.StudioTradeRecordListPresenter;

import java.util.ArrayList;

/**
 * 工作室成交记录列表
 */
public class StudioTradeRecordListActivity extends MVPBaseActivity<StudiotTradeRecordListContract.View, StudiotTradeRecordListContract.Presenter, StudioTradeRecordListPresenter> implements StudiotTradeRecordListContract.View {
    /**
     * Filled by bind in viewInit; only retitled here, and only when type is 2.
     */
    @BindView(R2.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R2.id.rc)
    RecyclerView mRc;
    /**
     * Created in viewInit before any data request, so getListSuccess always has an adapter to
     * fill.
     */
    StudioRecordListAdapter adapter;

    /**
     * Passes no extras, so dataInit falls back to type 1.
     */
    public static void action(Context context) {
        Common.toActivity(context, StudioTradeRecordListActivity.class);
    }

    /**
     * Starts this screen for a record type: 1 trades (the default), 2 distributions.
     */
    public static void action(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        Common.toActivity(context, StudioTradeRecordListActivity.class, bundle);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_studio_trade_record_list);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout; mRc would still be null on the next lines otherwise.
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);
        adapter = new StudioRecordListAdapter();
        mRc.setAdapter(adapter);
        adapter.openLoadAnimation();
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // Requests the first page of the record type; the result arrives in getListSuccess.
        mPresenter.type = getIntent().getIntExtra("type", 1);
        // Any type other than 2, including the default 1, keeps the title set in the layout.
        if (mPresenter.type == 2) {
            mTitleBar.setTitle("分配记录");
        }
        // The type is set on the presenter before this call, so the request is made with it
        // already in place.
        mPresenter.getFirstList();
    }

    @Override
    public void refreshComplete(boolean isRefresh, boolean moreDate) {

    }

    @Override
    public void getListSuccess(ArrayList<StudioTradeRecordListGetResponse> datas, boolean isRefresh, boolean moreDate) {
       // Both flags are ignored, and each delivery replaces the whole list with datas.
       adapter.setNewData(datas);
    }
}
