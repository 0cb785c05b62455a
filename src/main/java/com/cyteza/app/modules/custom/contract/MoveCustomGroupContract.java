/*
 * Covers moving a patient into a group and deleting a group. Both deleteGroup and
 * deleteGroupSuccess carry an int list position alongside the group id.
 */
package com.cyteza.app.modules.custom.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;

public class MoveCustomGroupContract {

    public interface View extends BaseView {
        void movePatientSuccess();
        void deleteGroupSuccess(int position);
    }

    public interface Presenter extends BasePresenter<View> {
        void movePatient(String gid,String pid);

        void deleteGroup(String gid,int position);
    }
}
