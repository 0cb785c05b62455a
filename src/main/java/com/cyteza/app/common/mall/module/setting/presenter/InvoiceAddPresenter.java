/*
 * Checks that the invoice title is filled in, posts the invoice, and on success returns the same
 * request object to the view.
 */
package com.cyteza.app.common.mall.module.setting.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.mall.entity.request.InvoiceAddPostRequest;
import com.cyteza.app.common.mall.module.setting.contract.InvoiceAddContract;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.common.util.StringUtils;

public class InvoiceAddPresenter extends BasePresenterImpl<InvoiceAddContract.View> implements InvoiceAddContract.Presenter {

    @Override
    public void addInvoice(final InvoiceAddPostRequest request) {
        // An empty title stops here with a prompt, and no request is sent and no loading is shown.
        // The activity trims the input first, so a title of only spaces also stops here.
        if (StringUtils.isEmpty(request.title)) {
            showToast("请输入发票抬头");
            return;
        }
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData data) {
                hideLoading();
                // The request is final so the callback can hand it back unchanged, with the values
                // that were just saved.
                mView.addInvoiceSuccess(request);
            }

            @Override
            protected void onFailure(int code, String message) {
                hideLoading();
                showToast(message);
            }
        });
    }
}
