/*
 * Add/edit screen for a shipping address; an address passed in the intent switches it to edit
 * mode, prefills the fields and shows the delete button. The region picker is filled by the
 * presenter through showAreaDialog. Its choice is kept in the three id fields, which saveAddress
 * copies into an add or update request. After a successful add, update or delete, a toast runs a
 * callback that posts "reloadAddressList" on EventBus for the list screen and then leaves.
 */
package com.cyteza.app.common.mall.module.setting.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.mall.R;
import com.cyteza.app.common.mall.R2;
import com.cyteza.app.common.mall.entity.request.AddAddressPostRequest;
import com.cyteza.app.common.mall.entity.request.UpdateAddressPutRequest;
import com.cyteza.app.common.mall.entity.response.AddressListGetResponse;
import com.cyteza.app.common.mall.module.setting.contract.AddressModifyContract;
import com.cyteza.app.common.mall.module.setting.presenter.AddressModifyPresenter;
import com.cyteza.app.common.mall.util.assetsutil.AreaModel;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.dialog.BaseDialog;
import com.cyteza.app.common.ui.dialog.ConfirmDialog;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AddressModifyActivity extends MVPBaseActivity<AddressModifyContract.View, AddressModifyContract.Presenter, AddressModifyPresenter> implements AddressModifyContract.View {

    @BindView(R2.id.name_edit)
    EditText nameEdit;
    @BindView(R2.id.phone_edit)
    EditText phoneEdit;
    @BindView(R2.id.city_text)
    TextView cityText;
    @BindView(R2.id.delete_btn)
    TextView deleteBtn;
    @BindView(R2.id.address_edit)
    EditText addressEdit;
    @BindView(R2.id.postal_code_edit)
    EditText postalCodeEdit;

    AddressListGetResponse address;
    /**
     * Province, city and district ids of the current choice; 0 means none, and areaId stays 0 for
     * a city without districts.
     */
    int provinceId;
    int cityId;
    int areaId;
    /**
     * True only when an address entity came in the intent.
     */
    boolean isModify = false;

    /**
     * Opens in edit mode; the entity travels as a Serializable extra.
     */
    public static void action(Context context, AddressListGetResponse address) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ADDRESS_ENTITY", address);
        Common.toActivity(context, AddressModifyActivity.class, bundle);
    }

    /**
     * No extra, so intentHandle leaves address null and the screen opens in add mode.
     */
    public static void action(Context context) {
        Common.toActivity(context, AddressModifyActivity.class);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        address = (AddressListGetResponse) intent.getSerializableExtra("ADDRESS_ENTITY");
        isModify = address != null;
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.cmm_activity_address_modify);
        ButterKnife.bind(this);
        // The title bar's "保存" button is the only way to save.
        TitleBar.create(this, R.id.titleLayout, isModify ? "编辑收货地址" : "新增收货地址", true)
                .addRightBtn("保存", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        saveAddress();
                    }
                });
        ImmersionBarUtils.titleWhite(this);
        deleteBtn.setVisibility(isModify ? View.VISIBLE : View.GONE);
    }

    /**
     * Copies the form and the ids into a request; validation happens in the presenter, so nothing
     * is sent while a field is missing.
     */
    private void saveAddress() {
        if (isModify) {
            UpdateAddressPutRequest request = new UpdateAddressPutRequest();
            request.addressId = address.address_id;
            request.province = provinceId;
            request.city = cityId;
            request.district = areaId;
            request.consignee = nameEdit.getText().toString();
            request.mobile = phoneEdit.getText().toString();
            request.address = addressEdit.getText().toString();
            request.zipcode = postalCodeEdit.getText().toString();
            mPresenter.modifyAddress(request);
        } else {
            AddAddressPostRequest request = new AddAddressPostRequest();
            request.province = provinceId;
            request.city = cityId;
            request.district = areaId;
            request.consignee = nameEdit.getText().toString();
            request.mobile = phoneEdit.getText().toString();
            request.address = addressEdit.getText().toString();
            request.zipcode = postalCodeEdit.getText().toString();
            mPresenter.addAddress(request);
        }
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // Seeding the ids from the loaded address lets an edit be saved without reopening the
        // picker, keeping the original region.
        if (isModify) {
            nameEdit.setText(address.consignee);
            phoneEdit.setText(address.mobile);
            postalCodeEdit.setText(address.zipcode);
            cityText.setText(address.first_address);
            addressEdit.setText(address.last_address);
            provinceId = address.province;
            cityId = address.city;
            areaId = address.district;
        }
    }

    @OnClick(R2.id.city_text)
    public void selectCity() {
        // The presenter builds or reuses the area lists and calls showAreaDialog back on the main
        // thread.
        mPresenter.getCityData();
    }

    @OnClick(R2.id.delete_btn)
    public void delete() {
        ConfirmDialog.newInstance("删除地址", "您确定要删除该地址吗？")
                .setOkOnClickListener(new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog) {
                        dialog.dismiss();
                        // Reachable only in edit mode, where address is non-null, because the
                        // delete button is hidden otherwise.
                        mPresenter.deleteAddress(address.address_id);
                    }
                })
                .show(getSupportFragmentManager());
    }

    @Override
    public void showAreaDialog(final ArrayList<AreaModel> provinceList, final ArrayList<ArrayList<AreaModel>> cityList, final ArrayList<ArrayList<ArrayList<AreaModel>>> areaList) {

        OptionsPickerView pvOptions = getDefaultPickerBuilder(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // Example: options (2, 0, 3) give "province city district"; for a placeholder city
                // the middle name is empty.
                String tx = provinceList.get(options1).name + " " + cityList.get(options1).get(option2).name + " ";
                provinceId = provinceList.get(options1).id;
                cityId = cityList.get(options1).get(option2).id;
                // Reset first so that picking a city without districts does not keep a district id
                // from an earlier choice.
                areaId = 0;
                if (areaList.get(options1).get(option2).size() > 0) {
                    tx += areaList.get(options1).get(option2).get(options3).name;
                    areaId = areaList.get(options1).get(option2).get(options3).id;
                }

                cityText.setText(tx);
            }
        })
                .setTitleText("省市区")
                .build();
        // Opens the picker on the current choice; an id that is not found gives index 0, so a new
        // address opens on the first province, its first city and its first district.
        int selIndex1 = getSelIndex(provinceList, provinceId);
        // Each lookup uses the index found at the level above.
        int selIndex2 = getSelIndex(cityList.get(selIndex1), cityId);
        int selIndex3 = getSelIndex(areaList.get(selIndex1).get(selIndex2), areaId);
        pvOptions.setSelectOptions(selIndex1, selIndex2, selIndex3);
        pvOptions.setPicker(provinceList, cityList, areaList);
        pvOptions.show();
    }

    @Override
    public void deleteAddressSuccess() {
        showToastDelayedCallback("删除地址成功", new Runnable() {
            @Override
            public void run() {
                // Caught by AddressListActivity.reloadData, which refetches the list before this
                // screen closes.
                EventBus.getDefault().post("reloadAddressList");
                backEvent();
            }
        });
    }

    @Override
    public void modifyAddressSuccess() {
        showToastDelayedCallback("修改地址成功", new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post("reloadAddressList");
                backEvent();
            }
        });
    }

    @Override
    public void addAddressSuccess() {
        showToastDelayedCallback("添加地址成功", new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post("reloadAddressList");
                backEvent();
            }
        });
    }

    /**
     * Returns the index of the first entry whose id matches, or 0 when none does or the list is
     * empty; entries are cast to AreaModel.
     */
    private int getSelIndex(ArrayList list, int id) {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            AreaModel areaModel = (AreaModel) list.get(i);
            if (areaModel.id == id) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Shared picker styling: cancel and confirm labels plus title, button and background colors
     * from resources.
     */
    private OptionsPickerBuilder getDefaultPickerBuilder(OnOptionsSelectListener selectListener) {
        return new OptionsPickerBuilder(this, selectListener).setCancelText("取消")
                .setSubmitText("确定")
                .setTitleColor(getResources().getColor(R.color.black))
                .setSubmitColor(getResources().getColor(R.color.color_26B679))
                .setCancelColor(getResources().getColor(R.color.color_666666))
                .setTitleBgColor(getResources().getColor(R.color.white));
    }
}
