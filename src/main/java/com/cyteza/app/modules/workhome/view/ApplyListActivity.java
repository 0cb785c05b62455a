/*
 * Shows the applications for one studio in a paged pull-to-refresh list and lets the user agree to
 * or refuse them one at a time or all at once. The studio id arrives in the launch bundle and goes
 * with the list and batch presenter calls. A refresh asks the presenter for the first page and a
 * load-more asks for the next. The presenter answers through getApplyListSuccess, which fills the
 * adapter and then calls refreshComplete to stop the matching spinner. Agreeing always goes
 * through a confirm dialog with a radio choice, refusing goes straight to the presenter, and each
 * successful action starts a new refresh.
 */
package com.cyteza.app.modules.workhome.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.ui.dialog.BaseDialog;
import com.cyteza.app.common.ui.dialog.ConfirmDialog;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.response.ApplyListGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;
import com.cyteza.app.modules.workhome.adapter.ApplyListAdapter;
import com.cyteza.app.modules.workhome.contract.ApplyListContract;
import com.cyteza.app.modules.workhome.presenter.ApplyListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class ApplyListActivity extends MVPBaseActivity<ApplyListContract.View, ApplyListContract.Presenter, ApplyListPresenter> implements ApplyListContract.View {

    @BindView(R2.id.recycler_apply_list)
    RecyclerView mRlApplyList;
    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Holds the displayed rows; clickButton reads its data to build the comma-joined id list for
     * batch actions.
     */
    private ApplyListAdapter applyListAdapter;

    /**
     * Starts empty so it is not null before intentHandle runs; intentHandle then overwrites it
     * with whatever the bundle holds under "studioId".
     */
    private String studioId = "";

    /**
     * Starts this screen with studioId in the extras under the key that intentHandle reads back,
     * so both sides must use the same key.
     */
    public static void action(Context context, String studioId){
        Bundle bundle = new Bundle();
        bundle.putString("studioId", studioId);
        Common.toActivity(context, ApplyListActivity.class, bundle);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        Bundle bundle = intent.getExtras();
        studioId = bundle.getString("studioId");
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_apply_list);
        ImmersionBarUtils.titleWhiteNew(this);
        ButterKnife.bind(this);

        // Sets up a vertical list with dividers; the adapter starts empty and is filled once the
        // first refresh answers.
        applyListAdapter = new ApplyListAdapter();
        mRlApplyList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRlApplyList.setLayoutManager(new LinearLayoutManager(this));
        mRlApplyList.setAdapter(applyListAdapter);
        applyListAdapter.openLoadAnimation();

        // Both gestures only ask the presenter for data; its answer comes back through
        // getApplyListSuccess, which decides whether to replace or append rows.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getNextPageApplyList(studioId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getFirstApplyList(studioId);
            }
        });

        // Only child views react: tv_agree opens the settings dialog before agreeing, while
        // tv_refuse refuses at once with no dialog.
        mRlApplyList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                // The adapter row at the clicked position supplies the id that is sent to the
                // presenter.
                ApplyListGetResponse applyListGetResponse = (ApplyListGetResponse)adapter.getItem(position);
                if(i == R.id.tv_agree){
                    showBatchSettingDialog(false, applyListGetResponse.id);
                }else if(i == R.id.tv_refuse){
                    // Refusal passes the fixed arguments 0 and 1, whereas the agree path in
                    // showBatchSettingDialog passes 1 together with 1 or 2.
                    mPresenter.agreeOrRefuseApply(0, 1, applyListGetResponse.id);
                }
                super.onItemChildClick(adapter, view, position);
            }
        });
    }

    @OnClick({R2.id.agree_all, R2.id.refuse_all})
    public void clickButton(View view){
        // Every row currently in the adapter is acted on, not a selection, so the batch covers the
        // whole loaded list.
        ArrayList<ApplyListGetResponse> pager = (ArrayList<ApplyListGetResponse>)applyListAdapter.getData();
        StringBuilder stringBuilder = new StringBuilder();
        if(pager != null && pager.size() > 0){
            // comma-separated ids of all listed applications
            for (int i = 0; i < pager.size(); i++) {
                stringBuilder.append(pager.get(i).id + ",");
            }
            // Drops the trailing comma: ids 7 and 9 first give "7,9," and then "7,9".
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);

            int i = view.getId();
            if (i == R.id.agree_all) {
                showBatchSettingDialog(true, stringBuilder.toString());

            } else if (i == R.id.refuse_all) {
                // Refusing all skips the dialog and sends the joined ids and the studio id to the
                // presenter directly.
                mPresenter.batchActionApply(0, 1, stringBuilder.toString(), studioId);
            }
        }else{
            // With no rows there is nothing to send, so only a toast is shown.
            ToastUtil.show(ApplyListActivity.this, "请选择要操作的用户");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Refreshing on every resume reloads the first page each time the screen comes back to the
        // front, which also fires the initial load.
        refreshLayout.autoRefresh();
    }

    @Override
    public void getApplyListSuccess(ArrayList<ApplyListGetResponse> data, boolean emptyData, boolean canLoadMore) {

        // emptyData marks a first-page answer, which replaces the rows; later pages are appended.
        if(emptyData){
            applyListAdapter.setNewData(data);
        }else{
            applyListAdapter.addData(data);
        }

        // emptyData is passed on as canCallRefresh, so a first-page answer closes the refresh
        // header and a later page closes the load-more footer.
        refreshComplete(emptyData, canLoadMore);
    }

    @Override
    public void refreshComplete(boolean canCallRefresh, boolean canLoadMore) {

        // There is one case per flag pair; for example, canCallRefresh true with canLoadMore false
        // calls finishRefreshWithNoMoreData, so the footer shows no more data straight after the
        // first page.
        if(canCallRefresh && canLoadMore){
            refreshLayout.finishRefresh();
        }else if(canCallRefresh && !canLoadMore){
            refreshLayout.finishRefreshWithNoMoreData();
        }else if(!canCallRefresh && canLoadMore){
            refreshLayout.finishLoadMore();
        }else if(!canCallRefresh && !canLoadMore){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void saveOrRefuseSuccess() {
        // Reloading from the first page picks up the changed status after a single agree or
        // refuse.
        refreshLayout.autoRefresh();
    }

    @Override
    public void batchActionSuccess() {
        refreshLayout.autoRefresh();
    }

    /**
     * id is a single id when isBatchAction is false, or the comma-joined list from clickButton
     * when it is true; the flag chooses between batchActionApply, which also needs studioId, and
     * agreeOrRefuseApply.
     */
    private void showBatchSettingDialog(boolean isBatchAction, String id){

        View topView = LayoutInflater.from(this).inflate(R.layout.dialog_batch_setting, null);
        RadioGroup radioGroup = topView.findViewById(R.id.rg_batch);
        RadioButton batchRadioButton = topView.findViewById(R.id.rb_batch);
        RadioButton unBatchRadioButton = topView.findViewById(R.id.rb_no_batch);
        // rb_no_batch starts checked, so confirming without touching the radios sends the second
        // argument 1.
        radioGroup.check(R.id.rb_no_batch);

        ConfirmDialog confirmDialog = ConfirmDialog.newInstance("是否设置医生参加工作室分润？", topView);
        confirmDialog.setOkOnClickListener(new BaseDialog.OnClickListener(){

            @Override
            public void onClick(BaseDialog dialog) {
                // Both branches agree with the first argument 1; the second argument is 2 when
                // rb_batch is checked and 1 otherwise.
                if(batchRadioButton.isChecked()){
                    if(isBatchAction){
                        mPresenter.batchActionApply(1, 2, id, studioId);
                    }else{
                        mPresenter.agreeOrRefuseApply(1, 2, id);
                    }
                }else{
                    if(isBatchAction){
                        mPresenter.batchActionApply(1, 1, id, studioId);
                    }else{
                        mPresenter.agreeOrRefuseApply(1, 1, id);
                    }
                }
                // The dialog closes right after the presenter call; the list is refreshed only
                // once the presenter reports success.
                dialog.dismiss();
            }
        });
        confirmDialog.show(getSupportFragmentManager());
    }
}
