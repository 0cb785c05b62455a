/*
 * Paged system message list over SmartRefreshLayout: viewInit builds the list and wires pull and
 * scroll to the presenter, dataInit asks for page one with the loading dialog, and the presenter
 * answers through getRecordSuccess, which replaces or extends the rows and then stops the header
 * or footer animation. mPresenter is usable in these hooks because MVPBaseActivity creates it
 * before BaseActivity runs them.
 */
package com.cyteza.app.common.im.modules.systemmessage.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.im.R;
import com.cyteza.app.common.im.entity.response.SystemMessageGetResponse;
import com.cyteza.app.common.im.modules.systemmessage.adapter.SystemMessageAdapter;
import com.cyteza.app.common.im.modules.systemmessage.contract.SystemMessageContract;
import com.cyteza.app.common.im.modules.systemmessage.presenter.SystemMessagePresenter;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * System messages (sales of recommended goods), newest page first; pull to refresh, scroll to load
 * the next page.
 */
public class SystemMessageActivity extends MVPBaseActivity<SystemMessageContract.View, SystemMessageContract.Presenter, SystemMessagePresenter> implements SystemMessageContract.View {

    private RefreshLayout refreshLayout;
    private SystemMessageAdapter adapter;

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.cmim_activity_system_message);
        TitleBar.create(this, R.id.titleLayout, "系统消息", true);
        ImmersionBarUtils.titleWhite(this);
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SystemMessageAdapter();
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // false keeps the loading dialog away, since the pulled header already shows
                // progress.
                mPresenter.getFirstSystemMessage(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                mPresenter.getNextPageSystemMessage(false);
            }
        });
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        mPresenter.getFirstSystemMessage(true);
    }

    @Override
    public void refreshComplete(boolean refresh, boolean hasMore) {
        if (refresh) {
            // After a 100 ms delay the header stops; the third argument marks the end of the data,
            // so hasMore false tells the layout that no further pages exist.
            refreshLayout.finishRefresh(100, true, !hasMore);
        } else {
            // The same for a following page, on the footer.
            refreshLayout.finishLoadMore(100, true, !hasMore);
        }
    }

    @Override
    public void getRecordSuccess(ArrayList<SystemMessageGetResponse> list, boolean refresh, boolean hasMore) {
        if (refresh) {
            // A first page replaces the rows (setNewData), and a following page appends to them
            // (addData).
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // refreshComplete is also part of the view contract, so the presenter can end the
        // animation without passing data.
        refreshComplete(refresh, hasMore);
    }
}
