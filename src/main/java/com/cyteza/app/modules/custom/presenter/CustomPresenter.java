/*
 * Handles customer groups and sends a goods record for a customer. Loading the group list hands
 * the list to the view. Adding or renaming a group updates nothing locally; on success it only
 * asks the view to refresh its data. Every failure just shows the server message as a toast, and
 * no method here shows a loading indicator.
 */
package com.cyteza.app.modules.custom.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.mall.entity.request.GoodsInfoUploadPostRequest;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.custom.contract.CustomContract;
import com.cyteza.app.modules.entity.request.AddGroupPostRequest;
import com.cyteza.app.modules.entity.request.GetGroupListGetRequest;
import com.cyteza.app.modules.entity.request.ModifyGroupNamePutRequest;
import com.cyteza.app.modules.entity.response.GetGroupListGetResponse;

import java.util.ArrayList;

public class CustomPresenter extends BasePresenterImpl<CustomContract.View> implements CustomContract.Presenter {
    @Override
    public void getGroupList() {
        GetGroupListGetRequest request = new GetGroupListGetRequest();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ArrayList<GetGroupListGetResponse>>() {
            @Override
            protected void onSuccess(ArrayList<GetGroupListGetResponse> data) {
                mView.getGroupListSuccess(data);
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.showToast(msg);
            }
        });
    }

    @Override
    public void addGroup(String value) {
        AddGroupPostRequest request = new AddGroupPostRequest();
        request.name = value;
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                mView.refreshData();
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.showToast(msg);
            }
        });
    }

    @Override
    public void modifyGroupName(String id, String name) {
        ModifyGroupNamePutRequest modifyGroupNamePutRequest = new ModifyGroupNamePutRequest();
        modifyGroupNamePutRequest.id = id;
        modifyGroupNamePutRequest.name = name;
        HttpManager.asyncRequest(modifyGroupNamePutRequest, new HttpManager.ResultCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                mView.refreshData();
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.showToast(msg);
            }
        });
    }

    @Override
    public void goodsInfoUpload(String doctorId, String customerId, String goodsId, String spec_name, String spec_item_id, String goods_price, int goods_num) {
        GoodsInfoUploadPostRequest request = new GoodsInfoUploadPostRequest();
        request.doctorId = doctorId;
        request.customerId = customerId;
        request.goodsId = goodsId;
        request.spec_item_id = spec_item_id;
        request.spec_name = spec_name;
        request.goods_price = goods_price;
        request.goods_num = goods_num;
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<String>() {
            @Override
            protected void onSuccess(String data) {
                mView.goodsInfoUploadSuccess();
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.showToast(msg);
            }
        });
    }
}
