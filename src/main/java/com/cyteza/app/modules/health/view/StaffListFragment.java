/*
 * Shows one company's staff reports for a single status, filtered by a three-way level radio
 * group. newInstance packs company id, report data and status into the arguments. initView reads
 * them back with the same keys, sets up the list, item clicks and radio listener, and asks the
 * presenter for the level labels. Each level change, and each return from a screen opened for a
 * result, requests the staff list again with company id, data, level and status. The presenter's
 * answers arrive in onGetStaffList and onGetVipList.
 */
package com.cyteza.app.modules.health.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.basemvp.MvpNewBaseFragment;
import com.cyteza.app.common.ui.CommonEmptyView;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.response.health.CompanyReportListResponse;
import com.cyteza.app.modules.entity.response.health.CompanyVipListBean;
import com.cyteza.app.modules.entity.response.health.StaffListBean;
import com.cyteza.app.modules.health.adapter.StaffListAdapter;
import com.cyteza.app.modules.health.contract.StaffListContract;
import com.cyteza.app.modules.health.presenter.StaffListPresenter;
import com.cyteza.app.modules.main.R;

import java.util.List;

public class StaffListFragment extends MvpNewBaseFragment<StaffListContract.View, StaffListContract.Presenter, StaffListPresenter> implements StaffListContract.View, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rc_record)
    RecyclerView rcRecord;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    @BindView(R.id.rb_vip1)
    RadioButton rbVip1;
    @BindView(R.id.rb_vip2)
    RadioButton rbVip2;
    @BindView(R.id.rb_vip3)
    RadioButton rbVip3;
    StaffListAdapter adapter;
    private CompanyReportListResponse data;
    private int companyId;
    /**
     * Stays 0 until a level button is checked, then holds 1 to 3; it is sent with list requests
     * and to the report screens opened from the list.
     */
    private int level;
    private int status;
    //0全部 1 未回复 2已回复

    public static StaffListFragment newInstance(int companyId, CompanyReportListResponse data, int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", companyId);
        // These keys must match the reads in initView.
        bundle.putSerializable("data", data);
        bundle.putInt("status", status);
        StaffListFragment staffListFragment = new StaffListFragment();
        staffListFragment.setArguments(bundle);
        return staffListFragment;
    }

    @Override
    public void onGetStaffList(List<StaffListBean> data) {
        adapter.setNewData(data);
    }

    @Override
    public void onGetVipList(List<CompanyVipListBean> data) {
        if (data != null) {
            // Only the first three entries are used, each shown as "title(nums)", e.g. title Gold
            // with nums 5 shows "Gold(5)". With fewer entries the remaining buttons keep their
            // existing text, and a null list is ignored.
            if (data.size() > 0) {
                rbVip1.setText(data.get(0).getTitle() + "(" + data.get(0).getNums() + ")");
            }
            if (data.size() > 1) {
                rbVip2.setText(data.get(1).getTitle() + "(" + data.get(1).getNums() + ")");
            }
            if (data.size() > 2) {
                rbVip3.setText(data.get(2).getTitle() + "(" + data.get(2).getNums() + ")");
            }

        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_staff_list;
    }

    @Override
    protected void initView(View parentView) {
        data = (CompanyReportListResponse) getArguments().getSerializable("data");
        companyId = getArguments().getInt("id", 0);
        status = getArguments().getInt("status", 0);
        adapter = new StaffListAdapter();
        rcRecord.setAdapter(adapter);
        CommonEmptyView commonEmptyView = new CommonEmptyView(getContext());
        commonEmptyView.setEmptyContent(R.drawable.apply_success, "您还没有任何内容");
        adapter.setEmptyView(commonEmptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final StaffListBean itemData = (StaffListBean) adapter.getItem(position);
                if (itemData != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", itemData.getRealname());
                    bundle.putInt("reportId", itemData.getReportId());
                    bundle.putInt("level", level);
                    bundle.putInt("companyId", companyId);
                    bundle.putString("header", itemData.getAvatar());
                    // Items with status 2 open StaffHealthQAListActivity for a result, so
                    // returning from it reloads the list through onActivityResult; any other
                    // status opens ReportRepliedActivity without one.
                    if (itemData.getStatus() == 2) {
                        startActivityForResult(new Intent(getActivity(), StaffHealthQAListActivity.class).putExtras(bundle), 1000);

                    } else {
                        Common.toActivity(getActivity(), ReportRepliedActivity.class, bundle);
                    }
                }
            }
        });
        rgGroup.setOnCheckedChangeListener(this);
        // Checking rb_vip1 after the listener is registered runs onCheckedChanged, which sets
        // level 1 and makes the first staff-list request; nothing fires if rb_vip1 is already
        // checked.
        rgGroup.check(R.id.rb_vip1);
        mPresenter.getVipList(companyId, status);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // this.data is needed because the Intent parameter shadows the report-data field. The list
        // is reloaded for every result, whatever its request or result code.
        mPresenter.getStaffList(companyId, this.data, level, status);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An unknown id leaves level unchanged but still reloads the list.
        if (checkedId == R.id.rb_vip1) {
            level = 1;
        } else if (checkedId == R.id.rb_vip2) {
            level = 2;
        } else if (checkedId == R.id.rb_vip3) {
            level = 3;
        }
        mPresenter.getStaffList(companyId, data, level, status);

    }
}
