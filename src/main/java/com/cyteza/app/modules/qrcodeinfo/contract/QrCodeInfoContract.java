/*
 * Declares the share-data exchange: the presenter's getShareData takes a share id and the view
 * receives the result in getShareDataSuccess.
 */
package com.cyteza.app.modules.qrcodeinfo.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.ShareGetResponse;

public class QrCodeInfoContract {

    public interface Presenter extends BasePresenter<View> {
        void getShareData(String shareId);
    }

    public interface View extends BaseView {
        void getShareDataSuccess(ShareGetResponse shareGetResponse);
    }
}
