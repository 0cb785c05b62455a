/*
 * Searches studios by name page by page and sends requests to join a studio. Search results are
 * paged using pagination meta kept from the last response: the first-page call always starts at
 * page 1 as a refresh, and the next-page call continues from that meta or stops locally when no
 * pages remain. Joining is a separate request whose only result is applySuccess or a toast.
 */
package com.cyteza.app.modules.workhome.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponsePagination;
import com.cyteza.app.modules.entity.request.ApplyToJoinStudioPostRequest;
import com.cyteza.app.modules.entity.request.SearchStudioByNameGetRequest;
import com.cyteza.app.modules.entity.response.studio.DoctorStudioInfoGetResponse;
import com.cyteza.app.modules.workhome.contract.WorkHomeSearchContract;

import java.util.ArrayList;

public class WorkHomeSearchPresenter extends BasePresenterImpl<WorkHomeSearchContract.View> implements WorkHomeSearchContract.Presenter {

    /**
     * Shared by every search and replaced by each response's meta, whatever name was searched.
     */
    ResponsePagination pagination;

    @Override
    public void searchFirstPageWorkHome(String appointmentStatus) {
        searchWorkHome(appointmentStatus, 1, true);
    }

    @Override
    public void searchNextPageWorkHome(String appointmentStatus) {
        int tabPage = 1;
        if (pagination != null) {
            // Example: after page 2 of 2 has loaded, no request is made and the view's load-more
            // ends. After page 1 of 2, page 2 is requested with the name the caller passes now,
            // which need not match the earlier search.
            if (pagination.currentPage >= pagination.totalPages) {
                mView.refreshComplete(false, false);
                return;
            }
            tabPage = pagination.currentPage + 1;
        }
        searchWorkHome(appointmentStatus, tabPage, false);
    }

    @Override
    public void applyToJoinStudio(String doctor_studio_id) {
        ApplyToJoinStudioPostRequest request = new ApplyToJoinStudioPostRequest();
        request.doctor_studio_id = doctor_studio_id;
        mView.showLoading();

        // The join response body is ignored because only success or failure matters, and loading
        // is toggled directly on the view.
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<Object>() {
            @Override
            protected void onSuccess(Object object) {
                mView.hideLoading();
                mView.applySuccess();
            }

            @Override
            protected void onFailure(int errCode, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }
        });

    }

    /**
     * Public, so callers can request any page directly. The has-more flag given to the view is
     * computed from pagination after onParseMeta has replaced it for this response.
     */
    public void searchWorkHome(String doctorStudioName, int page, boolean isRefresh) {
        SearchStudioByNameGetRequest getRequest = new SearchStudioByNameGetRequest();
        getRequest.doctorStudioName = doctorStudioName;
        getRequest.page = page;
        showLoading();
        HttpManager.asyncRequest(getRequest, new HttpManager.ResultCallback<ArrayList<DoctorStudioInfoGetResponse>>() {
            @Override
            protected void onSuccess(ArrayList<DoctorStudioInfoGetResponse> responseList) {
                hideLoading();
                mView.searchWorkHomeSuccess(responseList, isRefresh, pagination.currentPage < pagination.totalPages);
            }

            @Override
            public void onParseMeta(String meta) {
                super.onParseMeta(meta);
                pagination = ResponsePagination.fromMetaJson(meta);
            }

            @Override
            protected void onFailure(int errCode, String msg) {
                hideLoading();
                showToast(msg);
                // A failed search still ends the view's refresh or load-more state, chosen by
                // isRefresh.
                mView.refreshComplete(isRefresh, true);
            }
        });
    }


}
