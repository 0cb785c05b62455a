/*
 * Presenter contract: attachView binds the view, detachView releases it.
 */
package com.cyteza.app.common.basemvp;

public interface BasePresenter<V extends BaseView> {

    void attachView(V view);

    void detachView();
}
