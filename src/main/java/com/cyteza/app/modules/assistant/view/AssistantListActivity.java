/*
 * Shows the signed-in doctor's assistants and lets the user remove one or go add more. The adapter
 * runs in remove mode. An empty view offers two entries: one opens the add-assistant search
 * screen, the other opens ApplyJoinStudioSuccessActivity. The doctor id for every fetch comes from
 * BaseApplication.getUserId_2().
 */
package com.cyteza.app.modules.assistant.view;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.assistant.adapter.AssistantListAdapter;
import com.cyteza.app.modules.assistant.contract.AssistantListContract;
import com.cyteza.app.modules.assistant.presenter.AssistantListPresenter;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.workhome.view.ApplyJoinStudioSuccessActivity;

import java.util.List;

public class AssistantListActivity extends MVPBaseActivity<AssistantListContract.View, AssistantListContract.Presenter, AssistantListPresenter> implements AssistantListContract.View, View.OnClickListener {


    @BindView(R.id.rc)
    RecyclerView rc;
    AssistantListAdapter adapter;

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_assistant_list);
        ImmersionBarUtils.titleWhiteNew(this);
        ButterKnife.bind(this);
        // false puts every row's button into remove mode.
        adapter = new AssistantListAdapter(false);
        rc.setAdapter(adapter);
        // Inflated with a null parent because the adapter attaches it itself as the empty view,
        // shown when the list has no rows.
        View inflate = LayoutInflater.from(this).inflate(R.layout.view_assistant_empty, null);
        adapter.setEmptyView(inflate);
        // Each entry's icon and text share this listener so either one opens the same screen;
        // onClick tells them apart by id.
        inflate.findViewById(R.id.iv_add_account).setOnClickListener(this);
        inflate.findViewById(R.id.tv_add_account).setOnClickListener(this);
        inflate.findViewById(R.id.iv_add_wx).setOnClickListener(this);
        inflate.findViewById(R.id.tv_add_wx).setOnClickListener(this);
        // The list loads here, reloads after a removal, and reloads again when returning from
        // the add screen.
        mPresenter.getAssistantList(BaseApplication.getUserId_2());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                DoctorInfoGetResponse item = (DoctorInfoGetResponse) adapter.getItem(position);
                if(id==R.id.tv_manage){
                    // Removal passes the row's record id, not its user_id.
                    mPresenter.cancleDoctorAssistant(item.id);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Resource ids of a library module are not constants, so no switch here
        if (id == R.id.iv_add_account || id == R.id.tv_add_account) {

            Common.toActivity(this, AddAssistantMemberActivity.class);

        } else if (id == R.id.iv_add_wx || id == R.id.tv_add_wx) {
            ApplyJoinStudioSuccessActivity.action(this);
        }
    }

    @Override
    public void setAssistantList(List<DoctorInfoGetResponse> data) {
        // Replaces all rows; an empty list makes the adapter show the empty view with the add
        // entries.
        adapter.setNewData(data);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs each time the stopped activity comes back, including after the add screen finishes.
        mPresenter.getAssistantList(BaseApplication.getUserId_2());
    }

    @Override
    public void onCancleAssistant() {
        // Fetches the list again instead of dropping the row locally, so the screen shows what the
        // server now holds.
        mPresenter.getAssistantList(BaseApplication.getUserId_2());

    }
}
