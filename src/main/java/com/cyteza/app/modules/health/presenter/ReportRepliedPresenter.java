/*
 * Drives the replied-report screen with three separate async HTTP calls: loading a replied
 * report's detail by id, posting advice for a report, and fetching the goods limit amount. Each
 * call shows loading before sending. In its callback it hides loading and forwards the parsed
 * result, or shows the error text as a toast. advice and getLimitAmount build the same requests,
 * field for field, as HealthAdvancePresenter.
 */
package com.cyteza.app.modules.health.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.entity.request.health.GoodsLimitAmountGetRequest;
import com.cyteza.app.modules.entity.request.health.HealthAdvancePostRequest;
import com.cyteza.app.modules.entity.request.health.ReportRepliedDetailGetRequest;
import com.cyteza.app.modules.entity.response.health.LimitAmountBean;
import com.cyteza.app.modules.entity.response.health.StaffHealthReportResponse;
import com.cyteza.app.modules.health.contract.ReportRepliedContract;

public class ReportRepliedPresenter extends BasePresenterImpl<ReportRepliedContract.View>implements ReportRepliedContract.Presenter {

    @Override
    public void getRepliedDetail(int reportId) {
        // The detail is requested by report id alone and parsed as StaffHealthReportResponse, the
        // same type StaffHealthQAListPresenter receives.
        ReportRepliedDetailGetRequest request=new ReportRepliedDetailGetRequest();
        request.reportId=reportId;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<StaffHealthReportResponse>() {
            @Override
            protected void onSuccess(StaffHealthReportResponse data) {
                // If the view has detached before the reply arrives, nothing happens: loading is
                // not hidden and the data is dropped.
                if(mView!=null){
                    mView.hideLoading();
                    mView.onGetRepliedDetail(data);
                }
            }

            @Override
            protected void onFailure(int code, String errorMessage) {
                if(mView!=null){
                    mView.hideLoading();
                    mView.showToast(errorMessage);
                }
            }
        });
    }

    @Override
    public void advice(int reportId, String contents, String goods) {
        // contents and goods are copied into the post unchanged, with no check for empty or null
        // here.
        HealthAdvancePostRequest request=new HealthAdvancePostRequest();
        request.reportId=reportId;
        request.contents=contents;
        request.goods=goods;
        showLoading();
        // Only success itself matters here. The ResponseData body is not passed to the view.
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData data) {
                if(mView!=null){
                    mView.hideLoading();
                    mView.onAdviceSuccess();
                }
            }

            @Override
            protected void onFailure(int code, String errorMessage) {
                if(mView!=null){
                    mView.hideLoading();
                    mView.showToast(errorMessage);
                }
            }
        });
    }

    @Override
    public void getLimitAmount(int companyId, int level) {
        GoodsLimitAmountGetRequest request=new GoodsLimitAmountGetRequest();
        request.level=level;
        request.companyId=companyId;
        // Each call shows loading on its own, so starting two calls together issues two
        // showLoading calls before either callback runs.
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<LimitAmountBean>() {
            @Override
            protected void onSuccess(LimitAmountBean data) {
                if(mView!=null){
                    mView.hideLoading();
                    mView.onGetLimitAmount(data);
                }
            }

            @Override
            protected void onFailure(int code, String errorMessage) {
                // The numeric error code is dropped; the user sees only errorMessage.
                if(mView!=null){
                    mView.hideLoading();
                    mView.showToast(errorMessage);
                }
            }
        });
    }
}
