/*
 * Declares a group screen's view and presenter. The presenter loads the group list, uploads one
 * person's details into a group, adds groups and renames them. The view receives the list, an
 * upload notice and a refresh request.
 */
package com.cyteza.app.modules.custom.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.GetGroupListGetResponse;

import java.util.ArrayList;

public class CustomContract {

    public interface View extends BaseView {

        void getGroupListSuccess(ArrayList<GetGroupListGetResponse> list);

        void goodsInfoUploadSuccess();
        void refreshData();
    }

    public interface Presenter extends BasePresenter<View> {
        void getGroupList();

        void goodsInfoUpload(String groupId, String name, String phone, String genderId, String age, String cardId, int illness);

        void addGroup(String name);

        void modifyGroupName(String groupId,String name);
    }
}
