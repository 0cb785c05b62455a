/*
 * Fills the studio search list on the join screen with entries built in memory, without any
 * network call.
 */
package com.cyteza.app.modules.workhome.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.entity.ResponsePagination;
import com.cyteza.app.modules.entity.response.WorkHomeSearchResponse;
import com.cyteza.app.modules.workhome.contract.JoinWorkHomeContract;

import java.util.ArrayList;

public class JoinWorkHomePresenter extends BasePresenterImpl<JoinWorkHomeContract.View> implements JoinWorkHomeContract.Presenter {
    ResponsePagination pagination;

    @Override
    public void getFirstWorkHomeSearch() {
        getWorkHomeSearchList(1, true);
    }

    @Override
    public void getNextPageWorkHomeSearch() {
        // When pagination is null, the call falls through and reloads the first page with
        // isRefresh true.
        if (pagination != null) {
            // When currentPage has reached totalPages, the view gets refreshComplete(false, false)
            // and no list is built.
            if (pagination.currentPage >= pagination.totalPages) {
                // 没有下一页了
                mView.refreshComplete(false, false);
                return;
            }
            int currentPage = pagination.currentPage;
        }
        getFirstWorkHomeSearch();
    }



    /**
     * Builds ten entries with the same fixed name, lead expert and speciality text, and reports
     * them with false as the last argument whatever page is asked for.
     */
    private void getWorkHomeSearchList(int page, boolean isRefresh) {
        ArrayList<WorkHomeSearchResponse> list = new ArrayList<>();
        for (int i=0; i<10; i++) {
            WorkHomeSearchResponse response = new WorkHomeSearchResponse();
            response.name = "李时珍工作室";
            response.topExpert = "华佗";
            response.goodAt = "擅长：腰椎间孔镜微创手术、椎体成型微创手术、颈椎病、陈旧性骨折畸形等。";
            list.add(response);
        }
        mView.getWorkHomeSearchSuccess(list, isRefresh, false);

    }

}
