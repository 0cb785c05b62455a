/*
 * Presenter for the add/edit address screen. It builds the three-level province/city/district
 * picker data from the bundled area JSON on an IO thread and hands it to the view on the main
 * thread. It also validates and sends add, update and delete requests. Each request shows the
 * loading indicator first and hides it on both success and failure, then either calls the matching
 * success callback on the view or toasts the server's error message.
 */
package com.cyteza.app.common.mall.module.setting.presenter;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSON;
import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.mall.entity.request.AddAddressPostRequest;
import com.cyteza.app.common.mall.entity.request.DelAddressDeleteRequest;
import com.cyteza.app.common.mall.entity.request.UpdateAddressPutRequest;
import com.cyteza.app.common.mall.entity.response.AddAddressPostResponse;
import com.cyteza.app.common.mall.entity.response.DelAddressDeleteResponse;
import com.cyteza.app.common.mall.entity.response.UpdateAddressPutResponse;
import com.cyteza.app.common.mall.module.setting.contract.AddressModifyContract;
import com.cyteza.app.common.mall.util.assetsutil.AreaModel;
import com.cyteza.app.common.mall.util.assetsutil.GetJsonDataUtil;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class AddressModifyPresenter extends BasePresenterImpl<AddressModifyContract.View> implements AddressModifyContract.Presenter {

    /**
     * Provinces in JSON order; index i here lines up with cityList.get(i) and areaList.get(i).
     */
    ArrayList<AreaModel> provinceList = new ArrayList<>();
    ArrayList<ArrayList<AreaModel>> cityList = new ArrayList<>();
    /**
     * areaList.get(i).get(j) holds the districts of city j in province i, the nesting the picker's
     * third column reads.
     */
    ArrayList<ArrayList<ArrayList<AreaModel>>> areaList = new ArrayList<>(); //必须为3维的,否则不能取值

    @SuppressLint("CheckResult")
    @Override
    public void getCityData() {

        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // Locks on the presenter so two quick taps cannot clear and refill the shared
                // lists at the same time.
                synchronized (AddressModifyPresenter.this) {
                // Once filled, the lists are reused as they are, so the JSON is parsed again only
                // if it produced no provinces.
                if (provinceList != null && provinceList.size() > 0 && cityList != null && cityList.size() > 0 && areaList != null && areaList.size() > 0) {
                    emitter.onNext(true);
                    return;
                }
                ArrayList<AreaModel> data = (ArrayList) JSON.parseArray(GetJsonDataUtil.getAreaJson(), AreaModel.class);
                // Rebuilding starts from empty lists so the three levels stay index-aligned.
                provinceList.clear();
                cityList.clear();
                areaList.clear();
                for (AreaModel provinceData : data) {
                    ArrayList<ArrayList<AreaModel>> cityAreaList = new ArrayList<>();
                    // A province with no cities gets one placeholder city with an empty name and
                    // no districts, so the picker's second column has an entry and
                    // cityList.get(options1).get(option2) in the view resolves; this changes the
                    // parsed province itself.
                    if (provinceData.child.size() == 0) {
                        AreaModel areaModel = new AreaModel();
                        areaModel.child = new ArrayList<>();
                        areaModel.name = "";
                        provinceData.child.add(areaModel);
                    }
                    for (AreaModel cityData : provinceData.child) {
                        // The district list is stored by reference, so areaList.get(i).get(j) is
                        // the same list object as that city's child.
                        cityAreaList.add(cityData.child);
                    }
                    provinceList.add(provinceData);
                    cityList.add(provinceData.child);
                    areaList.add(cityAreaList);
                }
                // The emitted value is unused; it only signals that the lists are ready.
                emitter.onNext(true);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        // The view receives the presenter's own lists, not copies.
                        mView.showAreaDialog(provinceList, cityList, areaList);
                    }
                }, new Consumer<Throwable>() {
                    // Read or parse failures end here: no dialog and no toast appear.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public void deleteAddress(String addressId) {
        DelAddressDeleteRequest request = new DelAddressDeleteRequest();
        request.addressId = addressId;
        // Paired with hideLoading in both callbacks below.
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<DelAddressDeleteResponse>() {
            @Override
            protected void onSuccess(DelAddressDeleteResponse returnEntity) {
                hideLoading();
                mView.deleteAddressSuccess();
            }

            @Override
            protected void onFailure(int errorCode, String errorMorssage) {
                hideLoading();
                showToast(errorMorssage);
            }
        });
    }

    @Override
    public void modifyAddress(UpdateAddressPutRequest request) {
        // Checks run in this order; the first failure toasts its message and returns with no
        // request and no loading indicator.
        if (StringUtils.isEmpty(request.consignee)) {
            showToast("请输入收货人姓名");
            return;
        }
        if (StringUtils.isEmpty(request.mobile)) {
            showToast("请输入收货电话");
            return;
        }
        // Only the length is checked: "13800138000" passes, while a 10-digit number is rejected.
        if (request.mobile.length() != 11) {
            showToast("请输入正确的收货电话");
            return;
        }
        // 0 means no region was picked; in AddressModifyActivity the id fields start at 0 and
        // change only through the picker or a loaded address.
        if (request.province == 0){
            showToast("请选择省市区信息");
            return;
        }
        if (StringUtils.isEmpty(request.address)) {
            showToast("请输入详细地址");
            return;
        }
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<UpdateAddressPutResponse>() {
            @Override
            protected void onSuccess(UpdateAddressPutResponse returnEntity) {
                hideLoading();
                mView.modifyAddressSuccess();
            }

            @Override
            protected void onFailure(int errorCode, String errorMorssage) {
                hideLoading();
                showToast(errorMorssage);
            }
        });
    }

    @Override
    public void addAddress(AddAddressPostRequest request) {

        // Same checks, order and messages as modifyAddress, applied to the add request.
        if (StringUtils.isEmpty(request.consignee)) {
            showToast("请输入收货人姓名");
            return;
        }
        if (StringUtils.isEmpty(request.mobile)) {
            showToast("请输入收货电话");
            return;
        }
        if (request.mobile.length() != 11) {
            showToast("请输入正确的收货电话");
            return;
        }
        if (request.province == 0){
            showToast("请选择省市区信息");
            return;
        }
        if (StringUtils.isEmpty(request.address)) {
            showToast("请输入详细地址");
            return;
        }
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<AddAddressPostResponse>() {
            @Override
            protected void onSuccess(AddAddressPostResponse returnEntity) {
                hideLoading();
                mView.addAddressSuccess();
            }

            @Override
            protected void onFailure(int errorCode, String errorMorssage) {
                hideLoading();
                showToast(errorMorssage);
            }
        });
    }
}
