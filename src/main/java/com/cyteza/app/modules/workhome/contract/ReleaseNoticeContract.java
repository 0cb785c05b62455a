/*
 * Declares a notice-publishing pair: opDoctorStudioNotice sends the notice text, and
 * releaseNoticeSuccess tells the view it succeeded without passing any data.
 */
package com.cyteza.app.modules.workhome.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;

public class ReleaseNoticeContract {
    public interface View extends BaseView {
        void releaseNoticeSuccess();
    }

    public interface Presenter extends BasePresenter<View> {
        void opDoctorStudioNotice(String content);
    }
}
