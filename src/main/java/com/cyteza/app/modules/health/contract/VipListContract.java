/*
 * Defines the view and presenter pair for a company's VIP list. getVipList takes a company id, and
 * the list returns through onGetVipList.
 */
package com.cyteza.app.modules.health.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.health.CompanyVipListBean;

import java.util.List;

public class VipListContract {
    public interface View extends BaseView{
        void onGetVipList(List<CompanyVipListBean> data);
    }
    public interface Presenter extends BasePresenter<View> {
        void getVipList(int companyId);
    }
}
