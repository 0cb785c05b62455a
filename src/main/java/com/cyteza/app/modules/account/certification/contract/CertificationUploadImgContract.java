/*
 * Contract for the image-upload step: the presenter takes a filled certification request and
 * submits it, and the view hears back only when the submission succeeds.
 */
package com.cyteza.app.modules.account.certification.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.request.CertificationPostRequest;

public class CertificationUploadImgContract {
    public interface View extends BaseView {
        /**
         * Called by the presenter after the server accepts the request, right after loading has
         * been hidden.
         */
        void doctorCertificationSuccess();
    }

    public interface Presenter extends BasePresenter<View> {
        void doctorCertification(CertificationPostRequest request);//提交用户认证信息
    }
}
