package com.cyteza.app.common.basemvp;

/**
 * What every MVP view offers its presenter.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void showToast(String msg);
}
