/*
 * Lets the user search studios by name to join them, with results shown in pages. The keyboard's
 * search action stores the keyword and asks the presenter for the first page. Scrolling to the end
 * asks for the next page with that same keyword. Results come back through searchWorkHomeSuccess,
 * which replaces or appends rows and then settles the refresh layout through refreshComplete.
 * onResume repeats the first-page search whenever a keyword is set. A row tap opens that studio by
 * id. A child-view click keeps the clicked view in mTvApply, and applySuccess later disables it.
 * Entering and leaving both use the slide_none animation.
 */
package com.cyteza.app.modules.workhome.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ClearEditText;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.StringUtils;
import com.cyteza.app.modules.entity.response.studio.DoctorStudioInfoGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;
import com.cyteza.app.modules.workhome.adapter.WorkHomeSearchAdapter;
import com.cyteza.app.modules.workhome.contract.WorkHomeSearchContract;
import com.cyteza.app.modules.workhome.presenter.WorkHomeSearchPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

/**
 * 功能描述：加入工作室
 */
public class WorkHomeSearchActivity extends MVPBaseActivity<WorkHomeSearchContract.View, WorkHomeSearchContract.Presenter, WorkHomeSearchPresenter> implements WorkHomeSearchContract.View {


    @BindView(R2.id.searchEdit)
    ClearEditText searchEdit;
    @BindView(R2.id.recycler_search)
    RecyclerView mRlSearchList;

    private WorkHomeSearchAdapter workHomeSearchAdapter;
    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * The last submitted search text, shared by load-more and onResume; it is null until the first
     * search.
     */
    private String keyWord;
    /**
     * The child view last clicked in a row; it is set in onItemChildClick and disabled by
     * applySuccess.
     */
    TextView mTvApply;

    /**
     * The context is cast to Activity to set the animation, so the caller must pass an Activity.
     */
    public static void action(Context context) {
        Common.toActivity(context, WorkHomeSearchActivity.class);
        ((Activity) context).overridePendingTransition(R.anim.slide_none, R.anim.slide_none);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_workhome_search);
        ButterKnife.bind(this);
        TitleBar.create(this, R.id.titleLayout, "加入工作室", false);
        ImmersionBarUtils.titleWhite(this);
        workHomeSearchAdapter = new WorkHomeSearchAdapter();
        mRlSearchList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRlSearchList.setLayoutManager(new LinearLayoutManager(this));
        mRlSearchList.setAdapter(workHomeSearchAdapter);
        workHomeSearchAdapter.openLoadAnimation();
        // Pull-to-refresh is off; fresh first pages come only from a search or from onResume.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshL) {
                // Uses the stored keyWord rather than the box's current text, so unsubmitted edits
                // do not change which results are paged.
                mPresenter.searchNextPageWorkHome(keyWord);
            }
        });
        mRlSearchList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped studio's page, passing the id of the row's
                // DoctorStudioInfoGetResponse.
                OtherPersonalStudioActivity.action(WorkHomeSearchActivity.this, ((DoctorStudioInfoGetResponse) adapter.getItem(position)).id);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked child is cast to TextView and kept, so applySuccess can disable it
                // later.
                mTvApply = (TextView) view;
                DoctorStudioInfoGetResponse data = (DoctorStudioInfoGetResponse) adapter.getItem(position);
                super.onItemChildClick(adapter, view, position);
            }
        });
    }

    @OnEditorAction(R2.id.searchEdit)
    boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
        boolean isSub = false;
        // Only the search action is handled; any other action returns false and is left to the
        // editor's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyWord = searchEdit.getText().toString();
            // Empty input shows a toast and returns true, consuming the action without a search;
            // keyWord is left empty, so onResume also skips searching.
            if (StringUtils.isEmpty(keyWord)) {
                showToast("请输入工作室名称");
                return true;
            }
            mPresenter.searchFirstPageWorkHome(keyWord);
            isSub = true;
            // The keyboard is hidden only after a search has been submitted.
            Common.hideInputPad(searchEdit);
        }
        return isSub;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // For example, after a search for "abc" the user opens a studio and returns; page one of
        // "abc" is requested again. Before any search, keyWord is null and nothing is sent.
        if (!TextUtils.isEmpty(keyWord)) {
            mPresenter.searchFirstPageWorkHome(keyWord);
        }
    }

    @OnClick(R2.id.search_cancel)
    public void clickButton(View view) {
        int viewId = view.getId();
        if (viewId == R.id.search_cancel) {   //取消
            // The keyboard is hidden before leaving the screen.
            Common.hideInputPad(searchEdit);
            backEvent();
        }
    }

    @Override
    public void backEvent() {
        super.backEvent();
        // Replaces the exit animation with slide_none, matching the one set in action.
        overridePendingTransition(R.anim.slide_none, R.anim.slide_none);
    }

    /**
     * isRefresh marks a first-page result and false a next page; moreDate false switches the
     * layout into its no-more-data state, which stops further load-more.
     */
    @Override
    public void refreshComplete(boolean isRefresh, boolean moreDate) {
        if (isRefresh && moreDate) {  //刷新成功并且有更多数据
            refreshLayout.finishRefresh();
        } else if (isRefresh && !moreDate) { //刷新成功并且无更多数据
            refreshLayout.finishRefreshWithNoMoreData();
        } else if (!isRefresh && moreDate) { //加载成功并且有更多数据
            refreshLayout.finishLoadMore();
        } else if (!isRefresh && !moreDate) { //加载成功并且无更多数据
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }



    @Override
    public void searchWorkHomeSuccess(ArrayList<DoctorStudioInfoGetResponse> datas, boolean isRefresh, boolean moreDate) {
        // A refresh replaces the list, a load-more appends; then the refresh layout is finished.
        if (isRefresh) {
            workHomeSearchAdapter.setNewData(datas);
        } else {
            workHomeSearchAdapter.addData(datas);
        }
        refreshComplete(isRefresh, moreDate);
    }

    @Override
    public void applySuccess() {
        // Disables the view kept by the last child click, so the same button cannot be pressed
        // again.
        mTvApply.setEnabled(false);
    }
}
