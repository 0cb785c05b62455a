/*
 * Turns the workhome screen's studio actions into asynchronous calls to HttpManager.asyncRequest
 * and reports each result back through mView, the view held by BasePresenterImpl. Each method
 * builds one request object, copies its arguments into that object's public fields and passes an
 * anonymous ResultCallback. That callback's onSuccess calls a view method specific to the action,
 * and its onFailure mostly shows the server's error message as a toast. Methods that show a
 * loading indicator before sending hide it in both callbacks, so it clears whichever way the
 * request ends. getStudioInfo chains a chat-group fetch after a successful info load.
 */
package com.cyteza.app.modules.workhome.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.common.net.entity.ResponsePagination;
import com.cyteza.app.modules.entity.request.ApplyToJoinStudioPostRequest;
import com.cyteza.app.modules.entity.request.DoctorStudiosDeleteRequest;
import com.cyteza.app.modules.entity.request.ExitStudioDeleteRequest;
import com.cyteza.app.modules.entity.request.StudiosShardProfitPutRequest;
import com.cyteza.app.modules.entity.request.studio.DoctorStudioInfoGetRequest;
import com.cyteza.app.modules.entity.request.studio.StudioChatGroupGetRequest;
import com.cyteza.app.modules.entity.request.studio.StudioDeleteRequest;
import com.cyteza.app.modules.entity.request.studio.StudioMemberSettingPutRequest;
import com.cyteza.app.modules.entity.request.studio.StudioNoticeGetRequest;
import com.cyteza.app.modules.entity.request.studio.StudioProfitGetRequest;
import com.cyteza.app.modules.entity.response.studio.DoctorStudioInfoGetResponse;
import com.cyteza.app.modules.entity.response.studio.StudioChatGroupResponse;
import com.cyteza.app.modules.entity.response.studio.StudioNoticeGetResponse;
import com.cyteza.app.modules.entity.response.studio.StudioProfitGetResponse;
import com.cyteza.app.modules.workhome.contract.WorkhomeContract;

import java.util.List;

public class WorkhomePresenter extends BasePresenterImpl<WorkhomeContract.View> implements WorkhomeContract.Presenter {

  ResponsePagination pagination;

  @Override
  public void getStudioProfit(String doctorStudiosId, int day) {
    StudioProfitGetRequest request=new StudioProfitGetRequest();
    request.doctorStudiosId=doctorStudiosId;
    request.day=day;
    HttpManager.asyncRequest(request, new HttpManager.ResultCallback<StudioProfitGetResponse>() {
      @Override
      protected void onSuccess(StudioProfitGetResponse responseData) {
        mView.setStudioProfit(responseData);
      }

      @Override
      protected void onFailure(int code, String errorMsg) {

      }
    });
  }

  @Override
  public void doctorStudiosDelete(String doctor_studio_id) {
    DoctorStudiosDeleteRequest request = new DoctorStudiosDeleteRequest();
    request.doctor_studio_id = doctor_studio_id;
    // The response body is not read, so it is typed as Object and success only signals the view.
    HttpManager.asyncRequest(request, new HttpManager.ResultCallback<Object>() {
      @Override
      protected void onSuccess(Object responseData) {
        mView.studioDeleteSuccess();
      }

      @Override
      protected void onFailure(int code, String errorMsg) {
        mView.showToast(errorMsg);
      }
    });
  }

  @Override
  public void doctorStudiosShardProfit(String shard_profit) {
    StudiosShardProfitPutRequest request = new StudiosShardProfitPutRequest();
    request.shard_profit = shard_profit;
    HttpManager.asyncRequest(request, new HttpManager.ResultCallback<Object>() {
      @Override
      protected void onSuccess(Object responseData) {
        // The toast is built from the captured argument, not from the response; for example "15"
        // gives a message ending in "15%". No range check is made on the value here.
        mView.showToast("设置统一分润为" + shard_profit + "%");
      }

      @Override
      protected void onFailure(int code, String errorMsg) {
        mView.showToast(errorMsg);
      }
    });
  }

  @Override
  public void exitStudio(String doctor_studio_id) {
    ExitStudioDeleteRequest request = new ExitStudioDeleteRequest();
    request.doctor_studio_id = doctor_studio_id;
    // Loading is shown before sending so it covers the whole round trip; each callback below hides
    // it before doing anything else.
    mView.showLoading();
    HttpManager.asyncRequest(request, new HttpManager.ResultCallback<Object>() {
      @Override
      protected void onSuccess(Object responseData) {
        mView.hideLoading();
        mView.exitStudioSuccess();
      }

      @Override
      protected void onFailure(int code, String errorMsg) {
        mView.hideLoading();
        mView.showToast(errorMsg);
      }
    });
  }

  @Override
  public void applyToJoinStudio(String doctor_studio_id) {
    ApplyToJoinStudioPostRequest request = new ApplyToJoinStudioPostRequest();
    request.doctor_studio_id = doctor_studio_id;
    mView.showLoading();
    HttpManager.asyncRequest(request, new HttpManager.ResultCallback<Object>() {
      @Override
      protected void onSuccess(Object responseData) {
        mView.hideLoading();
        mView.applySuccess();
      }

      @Override
      protected void onFailure(int code, String errorMsg) {
        mView.hideLoading();
        mView.showToast(errorMsg);
      }
    });
  }

  @Override
  public void getStudioChatGroup() {
    StudioChatGroupGetRequest request = new StudioChatGroupGetRequest();
    mView.showLoading();
    // The response is parsed as a list of chat groups and passed to the view unchanged.
    HttpManager.asyncRequest(request, new HttpManager.ResultCallback<List<StudioChatGroupResponse>>() {
      @Override
      protected void onSuccess(List<StudioChatGroupResponse> responseData) {
        mView.hideLoading();
        mView.onGetChatGroupSuccess(responseData);
      }

      @Override
      protected void onFailure(int code, String errorMsg) {
        mView.hideLoading();
        mView.showToast(errorMsg);
      }
    });
  }

  @Override
  public void disbandStudio(String doctor_studio_id) {
    StudioDeleteRequest request = new StudioDeleteRequest();
    request.doctor_studio_id = doctor_studio_id;
    mView.showLoading();
    HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
      @Override
      protected void onSuccess(ResponseData responseData) {
        mView.hideLoading();
        mView.onDisbandStudioSuccess();
      }

      @Override
      protected void onFailure(int code, String errorMsg) {
        mView.hideLoading();
        mView.showToast(errorMsg);
      }
    });
  }

  @Override
  public void setMemberRoleAndProfit(long id, int role, int isProfit) {
    StudioMemberSettingPutRequest request = new StudioMemberSettingPutRequest();
    request.id = id;
    // -1 means "leave as is": the matching request field is not set. For example role 2 with
    // isProfit -1 sends role "2" and leaves is_profit unset. Other values are sent as their
    // decimal strings.
    if (role != -1) {
      request.role = role + "";
    }
    if (isProfit != -1) {
      request.is_profit = isProfit + "";
    }
    showLoading();
    HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
      @Override
      protected void onSuccess(ResponseData responseData) {
        hideLoading();
        // The view gets back the same member id that was sent, since the response body is not
        // read.
        mView.onSetMemberRoleAndProfitSuccess(id);
      }

      @Override
      protected void onFailure(int code, String errorMsg) {
        hideLoading();
        showToast(errorMsg);
      }
    });
  }

  @Override
  public void getStudioInfo(String studioId) {
    DoctorStudioInfoGetRequest request = new DoctorStudioInfoGetRequest();
    request.studioId = studioId;
    HttpManager.asyncRequest(request, new HttpManager.ResultCallback<DoctorStudioInfoGetResponse>() {
      @Override
      protected void onSuccess(DoctorStudioInfoGetResponse responseData) {
        mView.getStudioInfoSuccess(responseData);
        // The chat groups are only fetched after the info has arrived, so the two loads run one
        // after the other. That second call shows its own loading and its own error toast.
        getStudioChatGroup();
      }

      @Override
      protected void onFailure(int code, String errorMsg) {
        mView.showToast(errorMsg);
      }
    });
  }

  @Override
  public void getDoctorStudioNotice(String studioId) {
    StudioNoticeGetRequest request = new StudioNoticeGetRequest();
    request.studioId = studioId;
    HttpManager.asyncRequest(request, new HttpManager.ResultCallback<StudioNoticeGetResponse>() {
      @Override
      protected void onSuccess(StudioNoticeGetResponse responseData) {
        mView.getStudioNoticeSuccess(responseData);
      }

      @Override
      protected void onFailure(int code, String errorMsg) {
        mView.showToast(errorMsg);
      }
    });
  }

}
