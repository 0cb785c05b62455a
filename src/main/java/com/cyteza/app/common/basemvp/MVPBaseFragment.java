/*
 * Fragment MVP base: the presenter is built after the fragment's own onCreate and dropped in
 * onDestroy, and the loading calls go through the host activity.
 */
package com.cyteza.app.common.basemvp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyteza.app.common.base.BaseActivity;
import com.cyteza.app.common.util.Common;

/**
 * MVP fragment: creates the presenter PI (its third type argument) in onCreate and attaches this
 * view; the subclass builds its own view in onCreateView.
 */
public class MVPBaseFragment<V extends BaseView, P extends BasePresenter<V>, PI extends BasePresenter<V>>
        extends Fragment implements BaseView {

    public PI mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up PI on the class that directly extends MVPBaseFragment; for a MvpNewBaseFragment
        // subclass that class is MvpNewBaseFragment, whose type arguments are still type
        // variables, so this yields null and MvpNewBaseFragment builds the presenter in
        // onCreateView instead.
        mPresenter = PresenterFactory.create(getClass(), MVPBaseFragment.class);
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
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
        // A host that is not a BaseActivity gets no loading dialog.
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
