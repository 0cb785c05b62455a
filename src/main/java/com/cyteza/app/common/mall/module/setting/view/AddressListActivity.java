/*
 * Screen listing the user's saved shipping addresses. It loads the list through its presenter in
 * dataInit. A row's edit icon opens the edit screen and the add button opens the add screen. In
 * selectable mode, a row tap posts the chosen address id on EventBus and closes the screen. It is
 * registered on EventBus from onCreate to onDestroy, so the "reloadAddressList" string from the
 * edit screen triggers a refetch.
 */
package com.cyteza.app.common.mall.module.setting.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.mall.R;
import com.cyteza.app.common.mall.R2;
import com.cyteza.app.common.mall.entity.response.AddressListGetResponse;
import com.cyteza.app.common.mall.module.setting.adapter.AddressAdapter;
import com.cyteza.app.common.mall.module.setting.contract.AddressListContract;
import com.cyteza.app.common.mall.module.setting.presenter.AddressListPresenter;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressListActivity extends MVPBaseActivity<AddressListContract.View, AddressListContract.Presenter, AddressListPresenter> implements AddressListContract.View {

    AddressAdapter addressAdapter;
    @BindView(R2.id.address_recyclerview)
    RecyclerView addressRecyclerView;

    /**
     * Set from the "SELECTABLE" extra; when false, row taps do nothing and only the edit icon
     * reacts.
     */
    boolean selectable;

    /**
     * Pass true when another screen needs the user to pick an address; the result comes back as an
     * EventBus map, not an activity result.
     */
    public static void action(Context context, boolean selectable) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("SELECTABLE", selectable);
        Common.toActivity(context, AddressListActivity.class, bundle);
    }

    public static void action(Context context) {
        AddressListActivity.action(context, false);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // A missing extra, as with the one-argument action, means plain browsing mode.
        selectable = intent.getBooleanExtra("SELECTABLE", false);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.cmm_activity_address_list);
        ButterKnife.bind(this);
        TitleBar.create(this, R.id.titleLayout, "收货地址", true);
        ImmersionBarUtils.titleWhite(this);

        addressRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        addressRecyclerView.setAdapter(addressAdapter = new AddressAdapter());
        // Fires for the edit icon the adapter registers as a child click, opening the edit screen
        // prefilled with that row.
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AddressListGetResponse item = addressAdapter.getItem(position);
                AddressModifyActivity.action(getContext(), item);
            }
        });
        if (selectable) {
            addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    AddressListGetResponse item = addressAdapter.getItem(position);
                    // Listeners match on "action"; address_id is sent as a string, e.g. id 42
                    // becomes "42".
                    HashMap map = new HashMap();
                    map.put("action", "selectAddress");
                    map.put("addressId", String.valueOf(item.address_id));
                    EventBus.getDefault().post(map);
                    finishActivity();
                }
            });
        }
    }

    /**
     * Posted whenever the screen is left through backEvent, so a listening screen can refresh its
     * address.
     */
    @Override
    public void backEvent() {
        HashMap map = new HashMap();
        map.put("action", "reloadAddress");
        EventBus.getDefault().post(map);
        super.backEvent();
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // Also rerun by reloadData, which calls the whole dataInit again, including
        // super.dataInit.
        mPresenter.getAddressList();
    }

    @Override
    public void showAddressList(ArrayList<AddressListGetResponse> list) {
        // Replaces the adapter's whole data set.
        addressAdapter.setNewData(list);
    }

    @OnClick(R2.id.add_address)
    public void addAddress() {
        AddressModifyActivity.action(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so reload events reach this screen only
        // while it exists.
        EventBus.getDefault().register(AddressListActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus matches on the parameter type, so only posted String events arrive here; the
     * HashMap events this screen posts do not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadData(String action) {
        // Any other string is ignored.
        if ("reloadAddressList".equals(action)) {
            dataInit();
        }
    }
}
