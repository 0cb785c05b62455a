/*
 * Runs a keyword search over records and hands the returned rows to the view. Each call sends one
 * request that carries only the word. It shows the loading indicator first and hides it on both
 * success and failure, so the indicator does not stay up after an error.
 */
package com.cyteza.app.modules.record.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.entity.request.RecordSearchGetRequest;
import com.cyteza.app.modules.entity.response.RecordListGetResponse;
import com.cyteza.app.modules.record.contract.RecordSearchContract;

import java.util.ArrayList;

public class RecordSearchPresenter extends BasePresenterImpl<RecordSearchContract.View>
    implements RecordSearchContract.Presenter {

  @Override public void searchNextPageRecord(String word) {
    RecordSearchGetRequest recordListGetRequest = new RecordSearchGetRequest();
    recordListGetRequest.word = word;
    mView.showLoading();
    HttpManager.asyncRequest(recordListGetRequest,
        new HttpManager.ResultCallback<ArrayList<RecordListGetResponse>>() {
          @Override protected void onSuccess(ArrayList<RecordListGetResponse> o) {
            mView.hideLoading();
            mView.searchRecordSuccess(o);
          }

          @Override protected void onFailure(int errorCode, String msg) {
            mView.hideLoading();
            // The server's message is shown as a toast; errorCode is not used.
            mView.showToast(msg);
          }
        });
  }
}
