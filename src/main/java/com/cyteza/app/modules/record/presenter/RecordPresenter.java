/*
 * Loads the record list one page at a time. Both public entry points lead into
 * getRecordSearchList, which sends a page request and reports the rows to the view. The response's
 * meta block is parsed into pagination, and both the next-page call and the isMore flag read it. A
 * refresh always asks for page 1, while a next-page call works out its page from the last stored
 * pagination.
 */
package com.cyteza.app.modules.record.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponsePagination;
import com.cyteza.app.modules.entity.request.RecordListGetRequest;
import com.cyteza.app.modules.entity.response.RecordListGetResponse;
import com.cyteza.app.modules.record.contract.RecordContract;

import java.util.ArrayList;

public class RecordPresenter extends BasePresenterImpl<RecordContract.View>
    implements RecordContract.Presenter {

  /**
   * Last pagination parsed from a response; null until a response's meta has been parsed.
   */
  ResponsePagination pagination;

  @Override public void getFirstRecordSearch(boolean showLoading) {
    getRecordSearchList(1, true, showLoading);
  }

  @Override public void getNextPageRecordSearch(boolean showLoading) {
    int page = 1;
    if (pagination != null) {
      // On the last page no request is sent, and the view is told that loading ended with no more
      // data, e.g. currentPage 5 of totalPages 5.
      if (pagination.currentPage >= pagination.totalPages) {
        mView.refreshComplete(false, false);
        return;
      }
      // The next page is one past the current one, e.g. currentPage 2 becomes page 3. With no
      // pagination yet, page stays 1.
      page = pagination.currentPage + page;
    }
    getRecordSearchList(page, false, showLoading);
  }

  private void getRecordSearchList(final int page, final boolean isRefresh, boolean showLoading) {
    RecordListGetRequest recordListGetRequest = new RecordListGetRequest();
    recordListGetRequest.page = page;
    if (showLoading) {
      mView.showLoading();
    }
    HttpManager.asyncRequest(recordListGetRequest,
        new HttpManager.ResultCallback<ArrayList<RecordListGetResponse>>() {
          @Override protected void onSuccess(ArrayList<RecordListGetResponse> o) {
            mView.hideLoading();
            // isMore is true while pages remain, e.g. page 2 of 5 gives true and page 5 of 5 gives
            // false.
            mView.getRecordSuccess(o, isRefresh,
                pagination.currentPage < pagination.totalPages);
          }

          @Override public void onParseMeta(String meta) {
            super.onParseMeta(meta);
            pagination = ResponsePagination.fromMetaJson(meta);
          }

          @Override protected void onFailure(int errorCode, String msg) {
            mView.hideLoading();
            mView.showToast(msg);
          }
        });
  }
}
