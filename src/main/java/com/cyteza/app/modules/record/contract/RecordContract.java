/*
 * Pairs the record list screen with its presenter. The presenter loads the first page or the next
 * page and reports back through getRecordSuccess, or through refreshComplete alone when it sends
 * no request.
 */
package com.cyteza.app.modules.record.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.RecordListGetResponse;

import java.util.ArrayList;

public class RecordContract {

  public interface View extends BaseView {
    /**
     * isRefresh says the rows replace the list instead of extending it; isMore says more pages
     * remain.
     */
    void getRecordSuccess(ArrayList<RecordListGetResponse> data, boolean isRefresh, boolean isMore);

    void refreshComplete(boolean isRefresh, boolean isMore);
  }

  public interface Presenter extends BasePresenter<View> {

    void getFirstRecordSearch(boolean showLoading);

    void getNextPageRecordSearch(boolean showLoading);
  }
}
