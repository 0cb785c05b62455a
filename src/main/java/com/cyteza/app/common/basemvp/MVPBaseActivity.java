package com.cyteza.app.common.basemvp;

import android.os.Bundle;

import com.cyteza.app.common.base.BaseActivity;

/**
 * MVP screen: creates the presenter PI (its third type argument) and attaches this view to it
 * before the BaseActivity hooks run, and detaches it in onDestroy.
 */
public class MVPBaseActivity<V extends BaseView, P extends BasePresenter<V>, PI extends BasePresenter<V>>
        extends BaseActivity implements BaseView {

    public PI mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = PresenterFactory.create(getClass(), MVPBaseActivity.class);
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
