/*
 * Shows a searchable, paged list of studios that the user can open. The title bar's edit box
 * supplies a keyword when the keyboard's search action fires, and the presenter then fetches the
 * first page for it. Pull-to-refresh asks the presenter for the first page of that same keyword,
 * and load-more asks for the next page. Results come back through searchWorkHomeSuccess, which
 * replaces or appends adapter data. It then ends whichever refresh or load-more is running and
 * marks when no more pages remain. Tapping a row opens that studio's page by its id.
 */
package com.cyteza.app.modules.workhome.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.response.studio.DoctorStudioInfoGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.workhome.adapter.WorkHomeSearchAdapter;
import com.cyteza.app.modules.workhome.contract.WorkHomeSearchContract;
import com.cyteza.app.modules.workhome.presenter.WorkHomeSearchPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class JoinWorkHomeActivity extends MVPBaseActivity<WorkHomeSearchContract.View, WorkHomeSearchContract.Presenter, WorkHomeSearchPresenter>
        implements WorkHomeSearchContract.View, TextView.OnEditorActionListener {
    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.recycler_search)
    RecyclerView mRlSearchList;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    private EditText etSearch;
    private WorkHomeSearchAdapter workHomeSearchAdapter;
    /**
     * Last keyword submitted from the search box. It starts empty, so the first load is a search
     * with an empty keyword. Refresh and load-more both reuse it, so paging stays on the same
     * query.
     */
    String keyWord = "";
    public static void action(Context context) {
        Common.toActivity(context, JoinWorkHomeActivity.class);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_join_workhome);
        ImmersionBarUtils.titleWhiteNew(this);
        // Binding must follow setContentView because the fields are looked up in the window's
        // views. titleBar can only be used after this line.
        ButterKnife.bind(this);
        etSearch=titleBar.getEditText();
        etSearch.setOnEditorActionListener(this);
        workHomeSearchAdapter = new WorkHomeSearchAdapter();
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.common_divider));
        mRlSearchList.addItemDecoration(divider);
        mRlSearchList.setLayoutManager(new LinearLayoutManager(this));
        mRlSearchList.setAdapter(workHomeSearchAdapter);
        workHomeSearchAdapter.openLoadAnimation();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the page after the last one, still for the current keyword.
                mPresenter.searchNextPageWorkHome(keyWord);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.searchFirstPageWorkHome(keyWord);
            }
        });

        workHomeSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each adapter item is a DoctorStudioInfoGetResponse, and its id selects the
                // studio page that opens.
                DoctorStudioInfoGetResponse doctorStudioInfoGetResponse = (DoctorStudioInfoGetResponse) adapter.getItem(position);
                OtherPersonalStudioActivity.action(JoinWorkHomeActivity.this,doctorStudioInfoGetResponse.id);
            }
        });
        // The initial load runs after the listeners and adapter are in place, so its results land
        // in the list.
        mPresenter.searchFirstPageWorkHome(keyWord);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void searchWorkHomeSuccess(ArrayList<DoctorStudioInfoGetResponse> datas, boolean isFirst, boolean hasMore) {
        if (isFirst) {
            workHomeSearchAdapter.setNewData(datas);
        } else {
            workHomeSearchAdapter.addData(datas);
        }
        refreshComplete(isFirst, hasMore);
    }

    @Override
    public void refreshComplete(boolean isFirst, boolean hasMore) {
        if (isFirst && hasMore) {
            refreshLayout.finishRefresh();
        } else if (isFirst && !hasMore) {
            refreshLayout.finishRefreshWithNoMoreData();

        } else if (!isFirst && hasMore) {
            refreshLayout.finishLoadMore();

        } else if (!isFirst && !hasMore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            keyWord = etSearch.getText().toString();
            mPresenter.searchFirstPageWorkHome(keyWord);
            Common.hideInputPad(etSearch);
            return true;
        }
        return false;
    }

    @Override
    public void applySuccess() {

    }
}
