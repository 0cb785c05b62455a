/*
 * MVP pair for saving an invoice title; on success the view gets back the same request it sent, so
 * it can pass the saved values on.
 */
package com.cyteza.app.common.mall.module.setting.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.common.mall.entity.request.InvoiceAddPostRequest;

public class InvoiceAddContract {

    public interface View extends BaseView {

        void addInvoiceSuccess(InvoiceAddPostRequest request);
    }

    public interface Presenter extends BasePresenter<View> {

        void addInvoice(InvoiceAddPostRequest request);
    }
}
