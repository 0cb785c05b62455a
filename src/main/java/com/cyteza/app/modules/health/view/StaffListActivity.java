/*
 * Hosts three staff-list fragments for one company, switched by a status radio group: index 0 is
 * all, 1 unreplied, 2 replied, and each fragment is created with its index as its status.
 * intentHandle reads the company id and report data that every new fragment receives. viewInit
 * adds all three hidden into fl_data and then shows the current one. The food button opens
 * VipListActivity for the same company, and the two contract callbacks do nothing here, while the
 * fragments request and show their own lists.
 */
package com.cyteza.app.modules.health.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.response.health.CompanyReportListResponse;
import com.cyteza.app.modules.entity.response.health.CompanyVipListBean;
import com.cyteza.app.modules.entity.response.health.StaffListBean;
import com.cyteza.app.modules.health.contract.StaffListContract;
import com.cyteza.app.modules.health.presenter.StaffListPresenter;
import com.cyteza.app.modules.main.R;

import java.util.ArrayList;
import java.util.List;

public class StaffListActivity extends MVPBaseActivity<StaffListContract.View, StaffListContract.Presenter, StaffListPresenter> implements StaffListContract.View, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.rg_status)
    RadioGroup rgStatus;
    @BindView(R.id.btn_food)
    Button btnFood;
    private int companyId;
    private static final int REQUEST_CODE_RELEASE_MOMENTS = 101;

    private CompanyReportListResponse data;

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        data = (CompanyReportListResponse) intent.getSerializableExtra("data");
        companyId = intent.getIntExtra("id", 0);
        // A missing or zero id extra calls finishActivity(); the fields are set either way.
        if (companyId == 0) {
            finishActivity();
        }
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_staff_list);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);
        titleBar.setTitle("半月报列表");
        rgStatus.setOnCheckedChangeListener(this);
        // The manager must be set before initFragment, whose lookups go through it.
        fragmentManager = getSupportFragmentManager();
        currentIndex = 0;
        initFragment();
        showFragment(currentIndex);
        // Checking rb_all after the listener is set runs onCheckedChanged, which shows fragment 0
        // again; when rb_all is already checked, nothing fires.
        rgStatus.check(R.id.rb_all);
        rgStatus.setOnCheckedChangeListener(this);
    }

    private FragmentManager fragmentManager;
    private List<Fragment> fragments = new ArrayList<>();
    private int currentIndex = 0;

    private void initFragment() {
        currentIndex = 0;
        // Tags equal the status index, so after the activity is recreated the restored fragment is
        // reused. Only fragments not yet added get added, so fl_data never holds a second copy.
        fragments.add(findOrCreateFragment(0));
        fragments.add(findOrCreateFragment(1));
        fragments.add(findOrCreateFragment(2));
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (!fragments.get(i).isAdded()) {
                transaction.hide(fragments.get(i)).add(R.id.fl_data, fragments.get(i), "" + i);
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();

    }

    private Fragment findOrCreateFragment(int status) {
        Fragment restored = fragmentManager.findFragmentByTag("" + status);
        return restored != null ? restored : StaffListFragment.newInstance(companyId, data, status);
    }

    private void showFragment(int index) {
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) {
                // Each fragment gets its own transaction, committed allowing state loss so that
                // switching tabs after state is saved does not throw.
                fragmentManager.beginTransaction().show(fragments.get(index)).commitAllowingStateLoss();
            } else {
                fragmentManager.beginTransaction().hide(fragments.get(i)).commitAllowingStateLoss();
            }
        }
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        btnFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", companyId);
                Common.toActivity(StaffListActivity.this, VipListActivity.class, bundle);
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id other than these three leaves currentIndex as it was, so the same fragment is
        // shown again.
        if (checkedId == R.id.rb_all) {
            currentIndex = 0;
        } else if (checkedId == R.id.rb_unreply) {
            currentIndex = 1;

        } else if (checkedId == R.id.rb_reply) {
            currentIndex = 2;
        }
        showFragment(currentIndex);
    }

    @Override
    public void onGetStaffList(List<StaffListBean> staffListBeans) {

    }

    @Override
    public void onGetVipList(List<CompanyVipListBean> vipListBeans) {

    }
}
