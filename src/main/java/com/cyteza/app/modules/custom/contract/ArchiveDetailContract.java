/*
 * Connects an archive detail screen to its presenter. The view receives rows already grouped for
 * its adapter, together with the raw detail response, and is told when archiving succeeds. The
 * presenter starts archiving from an archive id.
 */
package com.cyteza.app.modules.custom.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.custom.adapter.ArchiveDetailAdapter;
import com.cyteza.app.modules.entity.response.IllnessArchiveIllnessArchiveIdGetResponse;

import java.util.List;

public class ArchiveDetailContract {

    public interface View extends BaseView {
        void showArchiveDetail(List<ArchiveDetailAdapter.GroupModel> groupModelList, IllnessArchiveIllnessArchiveIdGetResponse model);

        void doArchivedSuccess();
    }

    public interface Presenter extends BasePresenter<View> {

        void doArchived(String archiveId);
    }
}
