/*
 * Declares the presenter and view pair for the article management list. The presenter loads the
 * list and deletes an article by id, and the view receives the results through onGetArticleList
 * and through onDelSuccess, which carries the same id.
 */
package com.cyteza.app.modules.article.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.article.ArticleManageListResponse;

import java.util.List;

public class ArticleManageIndexContract {
    public interface Presenter extends BasePresenter<View> {
        void getArticleList();
        void del(long id);
    }

    public interface View extends BaseView {
        void onGetArticleList(List<ArticleManageListResponse> list);
        void onDelSuccess(long id);
    }
}
