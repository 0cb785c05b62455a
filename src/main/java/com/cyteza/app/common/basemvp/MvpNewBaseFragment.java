package com.cyteza.app.common.basemvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP fragment with a layout id: onCreateView inflates getLayoutResId(), binds ButterKnife to
 * this fragment, attaches the presenter PI (its third type argument), then calls initView(view).
 * The presenter's teardown and the BaseView methods come from MVPBaseFragment.
 */
public abstract class MvpNewBaseFragment<V extends BaseView, P extends BasePresenter<V>, PI extends BasePresenter<V>>
        extends MVPBaseFragment<V, P, PI> {

    private Unbinder unbinder;

    protected abstract int getLayoutResId();

    protected abstract void initView(View view);

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        if (mPresenter == null) {
            mPresenter = PresenterFactory.create(getClass(), MvpNewBaseFragment.class);
        }
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
