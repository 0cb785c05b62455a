/*
 * Deletes a customer group or moves a patient into a group, each through one asynchronous request
 * with no loading indicator. Success goes to a view method for that action and failure to a toast
 * of the server message.
 */
package com.cyteza.app.modules.custom.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.custom.contract.MoveCustomGroupContract;
import com.cyteza.app.modules.entity.request.DeleteGroupDeleteRequest;
import com.cyteza.app.modules.entity.request.GroupMemberMovePutRequest;

public class MoveCustomGroupPresenter extends BasePresenterImpl<MoveCustomGroupContract.View> implements
    MoveCustomGroupContract.Presenter {


  @Override
  public void deleteGroup(String group_id, int position) {
    DeleteGroupDeleteRequest request = new DeleteGroupDeleteRequest();
    request.group_id = group_id;
    HttpManager.asyncRequest(request, new HttpManager.ResultCallback<Object>() {
      @Override
      protected void onSuccess(Object response) {
        mView.deleteGroupSuccess(position);
      }

      @Override
      protected void onFailure(int responseCode, String msg) {
        mView.showToast(msg);
      }
    });
  }

  @Override
  public void movePatient(String group_id, String user_id) {
    // Both ids are copied into the request unchanged.
    GroupMemberMovePutRequest request = new GroupMemberMovePutRequest();
    request.group_id = group_id;
    request.user_id = user_id;
    HttpManager.asyncRequest(request, new HttpManager.ResultCallback<Object>() {
      @Override
      protected void onFailure(int responseCode, String msg) {
        mView.showToast(msg);
      }

      @Override
      protected void onSuccess(Object response) {
        mView.movePatientSuccess();
      }
    });
  }
}
