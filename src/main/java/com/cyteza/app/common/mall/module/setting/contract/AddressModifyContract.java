/*
 * MVP pair for adding, editing and deleting an address, and for loading area data for the city
 * picker; each presenter action has its own success callback on the view.
 */
package com.cyteza.app.common.mall.module.setting.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.common.mall.entity.request.AddAddressPostRequest;
import com.cyteza.app.common.mall.entity.request.UpdateAddressPutRequest;
import com.cyteza.app.common.mall.util.assetsutil.AreaModel;

import java.util.ArrayList;

public class AddressModifyContract {

    public interface View extends BaseView {

        /**
         * Each level nests one list deeper: a list of provinces, then per province a list of
         * cities, then per province and city a list of areas.
         */
        void showAreaDialog(ArrayList<AreaModel> provinceList, ArrayList<ArrayList<AreaModel>> cityList,
                            ArrayList<ArrayList<ArrayList<AreaModel>>> areaList);

        void deleteAddressSuccess();

        void modifyAddressSuccess();

        void addAddressSuccess();
    }

    public interface Presenter extends BasePresenter<View> {

        void getCityData();

        void deleteAddress(String addressId);

        void modifyAddress(UpdateAddressPutRequest request);

        void addAddress(AddAddressPostRequest request);
    }
}
