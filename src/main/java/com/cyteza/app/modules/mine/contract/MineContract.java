/*
 * MVP contract for the profile page: the presenter loads a doctor's info by id, and the view
 * either shows the response or sends the user to login.
 */
package com.cyteza.app.modules.mine.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;

public class MineContract {
  public interface View extends BaseView {

    void setDoctorInfo(DoctorInfoGetResponse doctorInfoGetResponse);

    void toLoginView();
  }

  public interface Presenter extends BasePresenter<View> {

    void getDoctorInfo(String doctorId);
  }
}
