/*
 * MVP pair for the address list: the view asks the presenter for the user's addresses and receives
 * the whole list in one callback.
 */
package com.cyteza.app.common.mall.module.setting.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.common.mall.entity.response.AddressListGetResponse;

import java.util.ArrayList;

public class AddressListContract {

    public interface View extends BaseView {

        void showAddressList(ArrayList<AddressListGetResponse> list);
    }

    public interface Presenter extends BasePresenter<View> {

        void getAddressList();
    }
}
