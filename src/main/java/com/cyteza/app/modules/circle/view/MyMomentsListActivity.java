/*
 * Shows a list of moments grouped under date headers, lets a long press delete one after
 * confirmation, and opens a type picker whose choice launches the release screen. viewInit asks
 * the presenter for the list, and the presenter answers through onGetMomentsList, which mixes date
 * header entries in with the moments before handing them to the adapter. A successful delete, or
 * the release screen returning RESULT_OK, triggers a full reload through the same presenter call;
 * the adapter is never edited in place.
 */
package com.cyteza.app.modules.circle.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.CommonEmptyView;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.dialog.BaseDialog;
import com.cyteza.app.common.ui.dialog.ConfirmDialog;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.circle.adapter.MomentsListAdapter;
import com.cyteza.app.modules.circle.contract.MyMomentsListContract;
import com.cyteza.app.modules.circle.presenter.MyMomentsListPresenter;
import com.cyteza.app.modules.entity.response.circle.MomentsDate;
import com.cyteza.app.modules.entity.response.circle.MomentsResponse;
import com.cyteza.app.modules.main.R;

import java.util.ArrayList;
import java.util.List;

public class MyMomentsListActivity
        extends MVPBaseActivity<MyMomentsListContract.View, MyMomentsListContract.Presenter, MyMomentsListPresenter>
        implements MyMomentsListContract.View, SelectMomentsTypeDialog.OnShareClickListener {

    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.rc_record)
    RecyclerView rcRecord;
    /**
     * Holds MomentsDate headers and MomentsResponse items mixed together. It is created in
     * viewInit, so it is null before viewInit runs.
     */
    MomentsListAdapter adapter;

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_my_circle);
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // it inflates.
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);
        adapter = new MomentsListAdapter();
        rcRecord.setAdapter(adapter);
        CommonEmptyView emptyView = new CommonEmptyView(this);
        emptyView.setEmptyContent(R.drawable.apply_success, "您还没有任何动态");
        adapter.setEmptyView(emptyView);
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows are also MultiItemEntity, but only MomentsResponse rows can be
                // deleted; returning false for a header leaves the long press unconsumed.
                MultiItemEntity entity = (MultiItemEntity) adapter.getItem(position);
                if (entity instanceof MomentsResponse) {
                    showDelDialog(((MomentsResponse) entity).getId());
                    return true;
                }
                return false;
            }
        });
        titleBar.setTitle("我的动态");
        titleBar.setOnTitleRightTextClickListener(new TitleBarLayout.OnTitleRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                SelectMomentsTypeDialog dialog = SelectMomentsTypeDialog.newInstance();
                dialog.setOnShareClickListener(MyMomentsListActivity.this);
                dialog.show(getSupportFragmentManager(), "moments_type");
            }
        });
        // This is the initial load. Its result arrives in onGetMomentsList, which needs the
        // adapter set above.
        mPresenter.getMomentsList();
    }

    @Override
    protected void dataInit() {
        super.dataInit();
    }

    /**
     * onShareClick and onActivityResult share this request code, and only a RESULT_OK carrying it
     * causes a reload.
     */
    private static final int REQUEST_CODE_RELEASE_MOMENTS = 101;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_RELEASE_MOMENTS && resultCode == RESULT_OK) {
            mPresenter.getMomentsList();
        }
    }

    @Override
    public void onGetMomentsList(List<MomentsResponse> list) {
        // A MomentsDate header is inserted whenever the first ten characters of createdAt differ
        // from the previous moment's, so moments must arrive ordered by day to get one header per
        // day. For example, three moments where the first two share a prefix become header,
        // moment, moment, header, moment: five entries. Because time starts empty, the first
        // moment always gets a header, and substring throws if createdAt is shorter than ten
        // characters.
        List<MultiItemEntity> newList = new ArrayList<>();
        String time = "";
        for (int i = 0; i < list.size(); i++) {
            MomentsResponse momentsResponse = list.get(i);
            if (!time.equals(momentsResponse.getCreatedAt().substring(0, 10))) {
                time = momentsResponse.getCreatedAt().substring(0, 10);
                MomentsDate momentsDate = new MomentsDate();
                momentsDate.setDate(time);
                // The weekday comes from the full createdAt string, not from the ten-character
                // prefix.
                String week = TimeUtils.getChineseWeek(momentsResponse.getCreatedAt());
                momentsDate.setWeekday(week);
                newList.add(momentsDate);
            }
            newList.add(momentsResponse);
        }
        // The whole data set is replaced, so every reload redraws from scratch; an empty list
        // shows the empty view set in viewInit.
        adapter.setNewData(newList);
    }

    @Override
    public void onDelMomentsSuccess() {
        mPresenter.getMomentsList();
    }

    @Override
    public void onShareClick(SelectMomentsTypeDialog.MomentsType momentsType) {
        Bundle bundle = new Bundle();
        // The value is 1 to 4 from MomentsType, and ReleaseMomentsActivity.dataInit reads it back
        // under the same "type" key.
        bundle.putInt("type", momentsType.getType());
        Common.toActivityForResult(getContext(), ReleaseMomentsActivity.class, bundle, REQUEST_CODE_RELEASE_MOMENTS);
    }

    /**
     * The presenter is asked to delete only after the user confirms, and its success callback then
     * reloads the list.
     */
    public void showDelDialog(final int id) {
        ConfirmDialog
                .newInstance("温馨提示", "确定删除该动态？")
                .setOkOnClickListener(new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog) {
                        dialog.dismiss();
                        mPresenter.delMoments(id);
                    }
                })
                .show(getSupportFragmentManager());
    }
}
