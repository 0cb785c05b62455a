/*
 * Lists the user's registration-source slots and opens the screens that add, edit or inspect them.
 * viewInit sets up the adapter with an empty view, wires the title-bar right button to the add
 * screen, and wires per-item icons to delete, edit and detail actions. dataInit asks the presenter
 * for the list; the presenter answers through onGetList, and a delete answers through
 * onDelSuccess, which reloads the list. Every child screen is started with the same request code,
 * so returning from any of them reloads the list.
 */
package com.cyteza.app.modules.register.view;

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
import com.cyteza.app.common.ui.dialog.BaseDialog;
import com.cyteza.app.common.ui.dialog.ConfirmDialog;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.response.registration.RegistrationSourceResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;
import com.cyteza.app.modules.register.adapter.RegisterListAdapter;
import com.cyteza.app.modules.register.contract.RegistrationManagerContract;
import com.cyteza.app.modules.register.presenter.RegistrationManagerPresenter;

import java.util.List;

public class RegisterManagerActivity extends MVPBaseActivity<RegistrationManagerContract.View,
        RegistrationManagerContract.Presenter, RegistrationManagerPresenter> implements RegistrationManagerContract.View {
    /**
     * Shared by the add, edit and detail launches; onActivityResult checks only this code.
     */
    private static final int REQUEST_CODE_ADD = 11;
    @BindView(R2.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R2.id.rc_record)
    RecyclerView rcRecord;
    RegisterListAdapter adapter;

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_register_manage);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);

        adapter = new RegisterListAdapter();
        rcRecord.setAdapter(adapter);
        CommonEmptyView view = new CommonEmptyView(this);
        view.setEmptyContent(R.drawable.apply_success, "您还没有创建预约挂号记录");

        // Shown by the adapter whenever the list is empty, including after onGetList delivers an
        // empty list.
        adapter.setEmptyView(view);
        titleBar.setTitle("绿通服务管理");
        titleBar.setOnTitleRightClickListener(new TitleBarLayout.OnTitleRightClickListener() {
            @Override
            public void onRightClick() {
                Common.toActivityForResult(RegisterManagerActivity.this.getContext(),AddReserveRegistrationActivity.class,REQUEST_CODE_ADD);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up by the clicked row's position. The listener's adapter
                // parameter is the raw type, so a cast is needed.
                RegistrationSourceResponse item = (RegistrationSourceResponse) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.iv_del) {
                    showDelDialog(item.getId());
                } else if (id == R.id.iv_edit) {
                    // The "data" key is what AddReserveRegistrationActivity reads to enter edit
                    // mode; the add button passes no bundle, so that screen stays in add mode.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", item);
                    Common.toActivityForResult(RegisterManagerActivity.this, AddReserveRegistrationActivity.class, bundle,REQUEST_CODE_ADD);
                } else if (id == R.id.tv_detail) {
                    // RegisterRecordActivity reads the same "data" key and uses the item's id to
                    // load its users and its share link.
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("data", item);
                    Common.toActivityForResult(RegisterManagerActivity.this, RegisterRecordActivity.class, bundle1,REQUEST_CODE_ADD);
                }
            }
        });
    }

    /**
     * Shows a confirmation dialog; only the OK button dismisses it and asks the presenter to
     * delete the item with this id.
     */
    public void showDelDialog(int id) {
        ConfirmDialog.newInstance("温馨提示", "确定删除该挂号信息？")
                     .setOkOnClickListener(new BaseDialog.OnClickListener() {
                         @Override
                         public void onClick(BaseDialog dialog) {
                             dialog.dismiss();

                             mPresenter.delRegistration(id);

                         }
                     }).show(getSupportFragmentManager());
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        mPresenter.getDoctorRegistrationsList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so backing out of a child screen also triggers a reload.
        if (requestCode == REQUEST_CODE_ADD){
            mPresenter.getDoctorRegistrationsList();
        }
    }

    @Override
    public void onGetList(List<RegistrationSourceResponse> list) {
        // Replaces the adapter's whole data set with the list from the presenter.
        adapter.setNewData(list);
    }

    @Override
    public void onDelSuccess() {
        mPresenter.getDoctorRegistrationsList();
    }
}
