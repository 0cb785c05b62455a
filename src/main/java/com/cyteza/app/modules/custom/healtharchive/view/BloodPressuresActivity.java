/*
 * Shows a paged list of blood-pressure records for the customId taken from the launching intent.
 * The first load and each pull-down ask the presenter for page one, and each pull-up asks for the
 * next page. The presenter answers through getBloodPressuresSuccess, which replaces or appends
 * rows and then closes the matching indicator in refreshComplete. A successful save closes the
 * open dialog and reloads from page one.
 */
package com.cyteza.app.modules.custom.healtharchive.view;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.MyDialog;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.custom.healtharchive.adapter.BloodPressuresAdapter;
import com.cyteza.app.modules.custom.healtharchive.contract.BloodPressuresContract;
import com.cyteza.app.modules.custom.healtharchive.presenter.BloodPressuresPresenter;
import com.cyteza.app.modules.entity.response.BloodPressuresGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class BloodPressuresActivity extends MVPBaseActivity<BloodPressuresContract.View, BloodPressuresContract.Presenter, BloodPressuresPresenter> implements BloodPressuresContract.View {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Sent unchanged with every presenter request. If extras exist without a "customId" key,
     * Bundle.getString returns null and that null replaces the empty default.
     */
    private String customId = "";

    public static void action(Context context) {
        Common.toActivity(context, BloodPressuresActivity.class);
    }

    BloodPressuresAdapter bloodPressuresAdapter;

    /**
     * Closed and cleared in saveBloodPressuresSuccess; null means there is no dialog to close.
     */
    MyDialog dialog;

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // Keeps the empty default when the launching intent carries no extras, because
        // getExtras() returns null when there are none.
        if (intent.getExtras() != null) {
            customId = intent.getExtras().getString("customId");
        }
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        // The layout must be set before ButterKnife.bind, which looks up recyclerView and
        // refreshLayout in it; until then both fields are null and the lines below would fail.
        setContentView(R.layout.pmain_activity_common_list);
        ButterKnife.bind(this);

        TitleBar.create(this, R.id.titleLayout, "血压", true);
        ImmersionBarUtils.titleWhite(this);

        bloodPressuresAdapter = new BloodPressuresAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(bloodPressuresAdapter);

        // One listener serves both gestures: pull-up requests the next page and pull-down starts
        // again from page one, each passing the current customId.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getNextPageBloodPressures(customId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getFirstBloodPressures(customId);
            }
        });
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // Uses customId as it is at this call, so the query only targets the intended records if
        // intentHandle stored the value earlier.
        mPresenter.getFirstBloodPressures(customId);
    }

    // Enables the button only while both fields contain text
    private void addEditTextChangeListener(final EditText edt1, final EditText edt2, final Button button) {
        // Both fields share one watcher that re-reads both texts on every change, so editing
        // either field re-checks the pair. The button's state is first set on an edit, not when
        // the watcher is attached.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (edt1.getText().toString().length() > 0
                        && edt2.getText().toString().length() > 0) {
                    button.setTextColor(getResources().getColor(R.color.color_26B679));
                    button.setEnabled(true);
                } else {
                    button.setTextColor(getResources().getColor(R.color.color_BBBBBB));
                    button.setEnabled(false);
                }
            }
        };
        edt1.addTextChangedListener(textWatcher);
        edt2.addTextChangedListener(textWatcher);
    }

    @Override

    public void refreshComplete(boolean isReresh, boolean hasMore) {
        // Maps the two flags to exactly one finish call, and the four branches cover every
        // combination. For example, isReresh=false and hasMore=false ends the pull-up and marks
        // the list as having no more data.
        if (isReresh && hasMore) {
            refreshLayout.finishRefresh();
        } else if (isReresh && !hasMore) {
            refreshLayout.finishRefreshWithNoMoreData();
        } else if (!isReresh && hasMore) {
            refreshLayout.finishLoadMore();
        } else if (!isReresh && !hasMore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getBloodPressuresSuccess(ArrayList<BloodPressuresGetResponse> data, boolean isRefresh, boolean hasMore) {
        // True swaps the adapter's rows for this page, and false appends it after the rows already
        // shown. The indicator is finished only after the rows change.
        if (isRefresh) {
            bloodPressuresAdapter.setNewData(data);
        } else {
            bloodPressuresAdapter.addData(data);
        }
        refreshComplete(isRefresh, hasMore);
    }

    @Override
    public void saveBloodPressuresSuccess() {
        // Setting the field to null after dismissing keeps a repeated success call from dismissing
        // the same dialog again.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        // Reloads page one so the saved record shows and paging starts over.
        mPresenter.getFirstBloodPressures(customId);
    }

}
