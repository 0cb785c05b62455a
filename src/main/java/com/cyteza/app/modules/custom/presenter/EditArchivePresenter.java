/*
 * Sends three kinds of archive edit to the server: a suggestion, an attention item and a remark,
 * each as one asynchronous HttpManager request. Every method shows the view's loading state first
 * and hides it again in both callbacks. On success it calls the view method for that edit; on
 * failure it shows the server message as a toast. The suggest and remark paths build their own
 * request from an archive id and text, while the attention path sends a request the caller has
 * already filled in.
 */
package com.cyteza.app.modules.custom.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.custom.contract.EditArchiveContract;
import com.cyteza.app.modules.entity.request.EditAttentionPostRequest;
import com.cyteza.app.modules.entity.request.EditRemarkPostRequest;
import com.cyteza.app.modules.entity.request.EditSuggestPostRequest;

public class EditArchivePresenter extends BasePresenterImpl<EditArchiveContract.View> implements
    EditArchiveContract.Presenter {

  @Override
  public void editSuggest(String archiveId, String content) {
    EditSuggestPostRequest request = new EditSuggestPostRequest();
    // Suggest and remark requests are filled in exactly the same way; only the request class
    // differs between them.
    request.illnessArchiveId = archiveId;
    request.contents = content;
    mView.showLoading();
    HttpManager.asyncRequest(request, new HttpManager.ResultCallback<Object>() {
      @Override
      protected void onSuccess(Object response) {
        mView.hideLoading();
        mView.editSuggestSuccess();
      }

      @Override
      protected void onFailure(int responseCode, String msg) {
        mView.hideLoading();
        mView.showToast(msg);
      }
    });
  }

  @Override
  public void editAttention(EditAttentionPostRequest request) {
    // The request arrives already built, so this presenter adds no fields to it and sends it as
    // given.
    mView.showLoading();

    HttpManager.asyncRequest(request, new HttpManager.ResultCallback<Object>() {
      @Override
      protected void onSuccess(Object response) {
        mView.hideLoading();
        mView.editAttentionSuccess();
      }

      @Override
      protected void onFailure(int responseCode, String msg) {
        mView.hideLoading();
        mView.showToast(msg);
      }
    });
  }

  @Override
  public void editRemark(String archiveId, String content) {
    EditRemarkPostRequest request = new EditRemarkPostRequest();
    request.illnessArchiveId = archiveId;
    request.contents = content;
    mView.showLoading();
    HttpManager.asyncRequest(request, new HttpManager.ResultCallback<Object>() {
      @Override
      protected void onSuccess(Object response) {
        mView.hideLoading();
        mView.editRemarkSuccess();
      }

      @Override
      protected void onFailure(int responseCode, String msg) {
        mView.hideLoading();
        mView.showToast(msg);
      }
    });
  }
}
