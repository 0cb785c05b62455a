/*
 * Defines the MVP pair for the home screen. The presenter fetches home data, a paged
 * recommended-article list, doctor info and the remote config. It reports results back through the
 * view callbacks.
 */
package com.cyteza.app.modules.home.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;
import com.cyteza.app.modules.entity.response.article.ArticleResponse;
import com.cyteza.app.modules.entity.response.home.HomeGetResponse;

import java.util.List;

public class HomeContract {
    public interface View extends BaseView {
        void onGetHomeData(HomeGetResponse response);

        /**
         * canLoadMore reports whether the presenter's stored pagination still has pages after the
         * current one; isRefresh is true for a first-page request.
         */
        void onGetRecommondList(List<ArticleResponse> datas, boolean isRefresh, boolean canLoadMore);

        void setDoctorInfo(DoctorInfoGetResponse response);

        /**
         * Called when a load-more request finds no further page, so the view can stop its loading
         * state.
         */
        void refreshComplete();

        /**
         * Called when the doctor-info request fails with the expired-login message.
         */
        void toLoginView();
    }

    public interface Presenter extends BasePresenter<View> {
        void getHomeData();

        void getHotRcommondList(boolean isRefresh);

        void getDoctorInfo(String doctorId);

        void getConfig();
    }
}
