/*
 * Screen that searches live entries: it binds its views, sets up a list with vertical dividers,
 * and at once runs a search with a default keyword. Pressing the keyboard's search action reads
 * the title bar's text field, repeats the search through the presenter and hides the keyboard.
 * Results arrive in onGetLiveList and replace the adapter's data.
 */
package com.cyteza.app.modules.live.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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
import com.cyteza.app.modules.entity.response.live.LiveResponse;
import com.cyteza.app.modules.live.adapter.LiveSearchListAdapter;
import com.cyteza.app.modules.live.contract.LiveSearchContract;
import com.cyteza.app.modules.live.presenter.LiveSearchListPresenter;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class LiveSearchActivity extends MVPBaseActivity<LiveSearchContract.View, LiveSearchContract.Presenter, LiveSearchListPresenter> implements LiveSearchContract.View, TextView.OnEditorActionListener {

    /**
     * Starts this screen from any context through the shared navigation helper.
     */
    public static void action(Context context) {
        Common.toActivity(context, LiveSearchActivity.class);
    }

    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R2.id.titleBar)
    TitleBarLayout titleBar;

    @BindView(R2.id.recycler_search)
    RecyclerView mRlSearchList;

    private LiveSearchListAdapter mAdapter;

    private EditText etSearch;

    /**
     * Keyword for the first search in viewInit; replaced by whatever the user submits later.
     */
    String keyWord = "医";

    @Override
    protected void viewInit() {
        super.viewInit();
        // The layout must be set before ButterKnife.bind, or the bound fields are not found, and
        // titleBar is used right after binding.
        setContentView(R.layout.activity_live_search_list);
        ImmersionBarUtils.titleWhiteNew(this);
        ButterKnife.bind(this);
        // The search box sits inside the custom title bar, so it is taken from there instead of
        // being bound directly.
        etSearch = titleBar.getEditText();
        etSearch.setOnEditorActionListener(this);
        mAdapter = new LiveSearchListAdapter();
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.common_divider));
        mRlSearchList.addItemDecoration(decoration);
        mRlSearchList.setLayoutManager(new LinearLayoutManager(this));
        mRlSearchList.setAdapter(mAdapter);
        mAdapter.openLoadAnimation();
        // Pull-to-refresh is turned off, so new results come only from the search action.
        refreshLayout.setEnableRefresh(false);
        // Item taps are accepted, but the handler does nothing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mPresenter.getLiveList(keyWord);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Whatever the field holds, an empty string included, is sent as the keyword.
            keyWord = etSearch.getText().toString();
            mPresenter.getLiveList(keyWord);
            Common.hideInputPad(etSearch);
            // Returning true consumes the search action; other actions return false so their
            // default handling still runs.
            return true;
        }
        return false;
    }

    @Override
    public void onGetLiveList(List<LiveResponse> mTitles) {
        // Replaces the whole list instead of appending, so each search shows only its own results.
        mAdapter.setNewData(mTitles);
    }
}
