/*
 * Lists the VIP levels of one company and opens the goods editor for the level the user taps. The
 * company id comes from the intent, is used to request the levels, and is passed on unchanged with
 * each tap.
 */
package com.cyteza.app.modules.health.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.CommonEmptyView;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.response.health.CompanyVipListBean;
import com.cyteza.app.modules.health.adapter.VipListAdapter;
import com.cyteza.app.modules.health.contract.VipListContract;
import com.cyteza.app.modules.health.presenter.VipListPresenter;
import com.cyteza.app.modules.main.R;

import java.util.List;

public class VipListActivity extends MVPBaseActivity<VipListContract.View, VipListContract.Presenter, VipListPresenter>
        implements VipListContract.View {

    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.rc_record)
    RecyclerView rcRecord;

    VipListAdapter adapter;

    private int companyId;

    @Override
    protected void viewInit() {
        super.viewInit();

        setContentView(R.layout.activity_vip_list);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);

        adapter = new VipListAdapter();
        rcRecord.setAdapter(adapter);
        CommonEmptyView emptyView = new CommonEmptyView(this);
        emptyView.setEmptyContent(R.drawable.apply_success, "您还没有任何内容");
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for a position outside the data, and such taps are
                // ignored.
                CompanyVipListBean item = (CompanyVipListBean) adapter.getItem(position);
                if (item != null) {
                    Bundle bundle = new Bundle();
                    // These extras match what VipGoodsListActivity.intentHandle reads: the tapped
                    // entry's id as "level" and the company as "id".
                    bundle.putInt("level", item.getId());
                    bundle.putInt("id", companyId);
                    Common.toActivity(VipListActivity.this, VipGoodsListActivity.class, bundle);
                }
            }
        });
        titleBar.setTitle("半月报解读");
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // The reply arrives in onGetVipList, which replaces the list contents.
        mPresenter.getVipList(companyId);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // A missing extra leaves 0, which is then used for both the request and every tap.
        companyId = intent.getIntExtra("id", 0);
    }

    @Override
    public void onGetVipList(List<CompanyVipListBean> data) {
        adapter.setNewData(data);
    }
}
