/*
 * Pairs the record search screen with its presenter, which runs a keyword search and hands the
 * resulting rows to searchRecordSuccess.
 */
package com.cyteza.app.modules.record.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.RecordListGetResponse;

import java.util.ArrayList;

public class RecordSearchContract {

  public interface View extends BaseView {
    /**
     * Receives the rows returned for one search.
     */
    void searchRecordSuccess(ArrayList<RecordListGetResponse> data);
  }

  public interface Presenter extends BasePresenter<View> {

    void searchNextPageRecord(String word);
  }
}
