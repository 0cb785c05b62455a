package com.cyteza.app.common.basemvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cyteza.app.common.base.BaseActivity;
import com.cyteza.app.common.util.Common;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP fragment with a layout id: onCreateView inflates getLayoutResId(), binds ButterKnife to
 * this fragment, attaches the presenter PI (its third type argument), then calls initView(view).
 */
public abstract class MvpNewBaseFragment<V extends BaseView, P extends BasePresenter<V>, PI extends BasePresenter<V>>
        extends Fragment implements BaseView {

    public PI mPresenter;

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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void showLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    @Override
    public void showToast(String msg) {
        Common.showToast(msg);
    }
}
