package com.cyteza.app.common.basemvp;

/**
 * Presenter base: holds the view between attachView and detachView (then null) and forwards the
 * loading and toast calls to it.
 */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    public void showLoading() {
        if (mView != null) {
            mView.showLoading();
        }
    }

    public void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    public void showToast(String msg) {
        if (mView != null) {
            mView.showToast(msg);
        }
    }
}
