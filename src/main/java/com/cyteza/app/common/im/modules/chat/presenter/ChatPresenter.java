/*
 * Loads pages of illness archives and the archive red-point flag for the chat screen, and hands
 * the results to ChatContract.View. Paging state lives in one pagination field that every archive
 * response overwrites from its meta JSON. getFirstPageArchiveList always asks for page 1 and
 * replaces the list. getNextPageArchiveList works out the following page from that stored state,
 * or ends loading when the last page has been reached.
 */
package com.cyteza.app.common.im.modules.chat.presenter;

import com.cyteza.app.common.AppConfig;
import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.im.entity.request.IllnessArchivesGetRequest;
import com.cyteza.app.common.im.entity.request.getCustomerArchiveRedPointGetRequest;
import com.cyteza.app.common.im.entity.response.IllnessArchivesGetResponse;
import com.cyteza.app.common.im.entity.response.getCustomerArchiveRedPointGetResponse;
import com.cyteza.app.common.im.modules.chat.contract.ChatContract;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponsePagination;

import java.util.ArrayList;

public class ChatPresenter extends BasePresenterImpl<ChatContract.View> implements ChatContract.Presenter {

    /**
     * This is null until the first archive response's meta has been parsed, and it is then
     * replaced by each response. It is shared by the first-page and next-page paths.
     */
    ResponsePagination pagination;

    public void getFirstPageArchiveList(String userID, String chatID) {
        getArchiveList(userID, chatID, 1, true);
    }

    public void getNextPageArchiveList(String userID, String chatID) {
        int page = 1;
        // With no stored pagination yet, the next page falls back to page 1.
        if (pagination != null) {
            // For example, if currentPage is 5 of 5, loading stops and the view is told that
            // nothing more is available.
            if (pagination.currentPage >= pagination.totalPages) {
                mView.refreshComplete(false, false);
                return;
            }
            // For example, if currentPage is 2 of 5, page 3 is requested.
            page = pagination.currentPage + 1;
        }
        getArchiveList(userID, chatID, page, false);
    }

    public void getArchiveList(String userID, String chatID, int page, final boolean refresh) {
        IllnessArchivesGetRequest request = new IllnessArchivesGetRequest();
        request.page = page;
        // The doctor app sends the chat peer as the customer and itself as the doctor, while the
        // other app sends only its own id as the customer.
        if (AppConfig.isDoctorApp()) {
            request.customerId = chatID;
            request.doctorId = userID;
        } else {
            request.customerId = userID;
        }
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ArrayList<IllnessArchivesGetResponse>>() {
            @Override
            protected void onSuccess(ArrayList<IllnessArchivesGetResponse> data) {
                // hasMore is read from pagination as onParseMeta sets it. For example, if
                // currentPage is 1 of 3, hasMore is true.
                mView.getArchiveListSuccess(data, refresh, pagination.currentPage < pagination.totalPages);
            }

            @Override
            public void onParseMeta(String meta) {
                super.onParseMeta(meta);
                pagination = ResponsePagination.fromMetaJson(meta);
            }

            @Override
            protected void onFailure(int errorCode, String message) {
                mView.showToast(message);
                // Failure ends the spinner with hasMore set to true, so load-more can still be
                // tried again.
                mView.refreshComplete(refresh, true);
            }
        });
    }

    public void getCustomerArchiveRedPoint() {

        HttpManager.asyncRequest(new getCustomerArchiveRedPointGetRequest(), new HttpManager.ResultCallback<getCustomerArchiveRedPointGetResponse>() {
            @Override
            protected void onSuccess(getCustomerArchiveRedPointGetResponse data) {

                // The status is passed straight to the view, which shows or hides the new-archive
                // tip.
                mView.showNewTips(data.status);

            }

            @Override
            protected void onFailure(int errorCode, String message) {

            }
        });
    }
}
