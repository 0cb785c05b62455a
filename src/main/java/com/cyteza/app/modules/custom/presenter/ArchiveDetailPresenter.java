/*
 * Loads one illness archive by id and turns the response into titled groups for the detail
 * adapter; it can also mark an archive as archived. The loading indicator is shown before the
 * detail request and hidden on both success and failure, while the archiving request shows none.
 * Groups are built in a fixed order, and the advice and notice groups appear only when they have
 * content.
 */
package com.cyteza.app.modules.custom.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.custom.adapter.ArchiveDetailAdapter;
import com.cyteza.app.modules.custom.contract.ArchiveDetailContract;
import com.cyteza.app.modules.entity.request.DoArchivedGetRequest;
import com.cyteza.app.modules.entity.request.IllnessArchiveIllnessArchiveIdGetRequest;
import com.cyteza.app.modules.entity.response.IllnessArchiveIllnessArchiveIdGetResponse;

import java.util.ArrayList;
import java.util.List;

public class ArchiveDetailPresenter extends BasePresenterImpl<ArchiveDetailContract.View> implements ArchiveDetailContract.Presenter {
    public void getArchiveDetail(String illnessArchiveId) {
        IllnessArchiveIllnessArchiveIdGetRequest request = new IllnessArchiveIllnessArchiveIdGetRequest();
        request.illnessArchiveId = illnessArchiveId;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<IllnessArchiveIllnessArchiveIdGetResponse>() {
            @Override
            protected void onSuccess(IllnessArchiveIllnessArchiveIdGetResponse data) {
                hideLoading();
                // The view receives both the grouped list and the raw response.
                List<ArchiveDetailAdapter.GroupModel> archiveDetailList = responseToAdapterData(data);
                mView.showArchiveDetail(archiveDetailList, data);
            }

            @Override
            protected void onFailure(int code, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

    /**
     * Produces three to five groups in the order patient, description, advice, notice,
     * archive_info. Each group holds one child object, except advice, which holds the advice list
     * itself. Example: empty advice plus a notice with only monitor_advise filled gives four
     * groups: patient, description, notice, archive_info.
     */
    private List<ArchiveDetailAdapter.GroupModel> responseToAdapterData(IllnessArchiveIllnessArchiveIdGetResponse data) {
        List<ArchiveDetailAdapter.GroupModel> archiveDetailList = new ArrayList<>();
        {
            ArchiveDetailAdapter.GroupModel groupModel = new ArchiveDetailAdapter.GroupModel();
            groupModel.title = "用户";
            groupModel.childList = new ArrayList<>();
            groupModel.childList.add(data.patient);
            archiveDetailList.add(groupModel);
        }
        {
            ArchiveDetailAdapter.GroupModel groupModel = new ArchiveDetailAdapter.GroupModel();
            groupModel.title = "病情描述";
            groupModel.childList = new ArrayList<>();
            groupModel.childList.add(data.description);
            archiveDetailList.add(groupModel);
        }
        if (data.advice != null && data.advice.size() > 0) {
            ArchiveDetailAdapter.GroupModel groupModel = new ArchiveDetailAdapter.GroupModel();
            groupModel.title = "建议方案";
            // This group shares the response's advice list instead of copying it, so a change to
            // either list shows in both.
            groupModel.childList = data.advice;
            archiveDetailList.add(groupModel);
        }

        // The notice group needs a non-null notice with at least one non-empty list among
        // medication, monitor and further consultation advice. A notice whose three lists are all
        // null or empty is left out.
        if (data.notice != null && ((data.notice.medication_advise != null && data.notice.medication_advise.size() > 0) ||
                (data.notice.monitor_advise != null && data.notice.monitor_advise.size() > 0) ||
                (data.notice.further_consultation_advise != null && data.notice.further_consultation_advise.size() > 0))) {
            {
                ArchiveDetailAdapter.GroupModel groupModel = new ArchiveDetailAdapter.GroupModel();
                groupModel.title = "注意事项";
                groupModel.childList = new ArrayList<>();
                groupModel.childList.add(data.notice);
                archiveDetailList.add(groupModel);
            }
        }
        {
            ArchiveDetailAdapter.GroupModel groupModel = new ArchiveDetailAdapter.GroupModel();
            groupModel.title = "档案信息";
            groupModel.childList = new ArrayList<>();
            groupModel.childList.add(data.archive_info);
            archiveDetailList.add(groupModel);
        }
        return archiveDetailList;
    }

    @Override
    public void doArchived(String illnessArchiveId) {
        DoArchivedGetRequest doArchivedGetRequest = new DoArchivedGetRequest();
        doArchivedGetRequest.illnessArchiveId = illnessArchiveId;
        HttpManager.asyncRequest(doArchivedGetRequest, new HttpManager.ResultCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                mView.doArchivedSuccess();
            }

            @Override
            protected void onFailure(int code, String msg) {
                showToast(msg);
            }
        });
    }
}
