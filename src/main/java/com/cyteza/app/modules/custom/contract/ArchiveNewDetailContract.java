/*
 * Defines a single round trip: the presenter takes an archive id, and the fetched detail response
 * comes back to the view through onGetArchiveDetail.
 */
package com.cyteza.app.modules.custom.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.archive.ArchiveDetailResponse;

public class ArchiveNewDetailContract {

    public interface View extends BaseView {
        void onGetArchiveDetail(ArchiveDetailResponse response);
    }

    public interface Presenter extends BasePresenter<View> {

        void getArchiveDetail(String archiveId);
    }
}
