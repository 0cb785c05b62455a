/*
 * Shows a list of customer groups handed over in the launching Intent, in a mode set by the "type"
 * extra. In "delete" mode every row shows its delete control, and an empty group can be removed
 * through the presenter. In "move" mode a save button sends the chosen group id and the selected
 * patient ids to the presenter. intentHandle fills type, responses and selectedPatients, and
 * viewInit reads them to build the list, so it relies on those fields already being set. The
 * presenter reports back through deleteGroupSuccess, which drops the row, and movePatientSuccess,
 * which opens CustomActivity.
 */
package com.cyteza.app.modules.custom.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.custom.adapter.MoveGroupListAdatper;
import com.cyteza.app.modules.custom.contract.MoveCustomGroupContract;
import com.cyteza.app.modules.custom.presenter.MoveCustomGroupPresenter;
import com.cyteza.app.modules.entity.response.GetGroupListGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;

import java.util.ArrayList;

public class MoveCustomGroupActivity extends MVPBaseActivity<MoveCustomGroupContract.View, MoveCustomGroupContract.Presenter, MoveCustomGroupPresenter>
        implements MoveCustomGroupContract.View {

    @BindView(R2.id.recycler_group_list)
    RecyclerView mRlGroupList;
    @BindView(R2.id.save)
    TextView mTvSave;

    private TitleBar titleBar;
    private MoveGroupListAdatper adatper;
    private ArrayList<GetGroupListGetResponse> responses;
    /**
     * Starts as "" and becomes null if the bundle holds no "type", so every mode check is written
     * as "move".equals(type) or "delete".equals(type) to stay null-tolerant.
     */
    private String type = "";
    private ArrayList<String> selectedPatients;
    /**
     * Stays "" until a row's select control is tapped, and the save button is kept disabled until
     * then.
     */
    private String groupSelectedId = "";

    public static void action(Context context) {
        Common.toActivity(context, MoveCustomGroupActivity.class);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // When the Intent carries no extras, all fields keep their defaults and neither mode
        // applies.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        type = bundle.getString("type");
        responses = bundle.getParcelableArrayList("group");
        if ("delete".equals(type)) {
            //初始化列表的状态 能否删除
            for (int i = 0; i < responses.size(); i++) {
                responses.get(i).isDeleteShow = true;
            }
        } else if ("move".equals(type)) {
            // Patient ids are only read in move mode; in any other mode selectedPatients stays
            // null.
            selectedPatients = bundle.getStringArrayList("selecteds");
        }

    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_move_custom_group);

        titleBar = TitleBar.create(this, R.id.titleLayout, "移动分组", false);
        titleBar.addRightBtn("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backEvent();
            }
        });
        ImmersionBarUtils.titleWhite(this);
        ButterKnife.bind(this);
        // Save appears only in move mode and starts disabled, so a move can't be sent before a
        // group is picked.
        mTvSave.setVisibility("move".equals(type) ? View.VISIBLE : View.GONE);
        mTvSave.setEnabled(false);
        adatper = new MoveGroupListAdatper();
        mRlGroupList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRlGroupList.setLayoutManager(new LinearLayoutManager(this));
        mRlGroupList.setAdapter(adatper);
        // The click handlers below change items of responses and then notify the adapter, so they
        // rely on the adapter showing these same item objects.
        adatper.setNewData(responses);
        adatper.notifyDataSetChanged();

        mRlGroupList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                int viewId = view.getId();
                if (viewId == R.id.group_select) {
                    // Clearing every selection first makes the toggle below always land on true,
                    // so exactly one group is selected. For example, with A selected, tapping B
                    // leaves A false and B true; tapping A again clears it and then sets it back
                    // to true.
                    setUnSelected();
                    responses.get(i).selected = !responses.get(i).selected;
                    adapter.notifyItemChanged(i);
                    groupSelectedId = responses.get(i).id;
                    mTvSave.setEnabled(true);
                } else if (viewId == R.id.delete_group) {
                    // A group that still holds customers (count of 1 or more) is refused with a
                    // toast. Otherwise the row position goes to the presenter with the id and
                    // comes back in deleteGroupSuccess.
                    if (responses.get(i).count > 0) {
                        ToastUtil.show(getContext(), "该分组下还有客户存在，无法删除");
                    } else {
                        mPresenter.deleteGroup(responses.get(i).id, i);
                    }
                }
                super.onItemChildClick(adapter, view, i);
            }
        });


    }

    /**
     * Resets the selected flag of every group and redraws the whole list; used before marking the
     * newly tapped group.
     */
    public void setUnSelected() {
        for (int i = 0; i < responses.size(); i++) {
            responses.get(i).selected = false;
        }
        adatper.notifyDataSetChanged();

    }

    @OnClick(R2.id.save)
    public void clickButton(View view) {
        int id = view.getId();
        if (id == R.id.save) {
            if ("move".equals(type)) {
                // The id list is joined by stripping the brackets from ArrayList.toString, so
                // ["12", "34"] becomes "[12, 34]" and then "12, 34", with a comma and a space
                // between ids.
                mPresenter.movePatient(groupSelectedId, selectedPatients.toString().replace("[", "").replace("]", ""));
            }
            // CustomActivity opens from movePatientSuccess when the move succeeds.
        }
    }

    @Override
    public void deleteGroupSuccess(int pstion) {
        // The position is the one passed to deleteGroup, so it must still match the row when the
        // presenter answers.
        adatper.remove(pstion);
        adatper.notifyDataSetChanged();
    }

    /**
     * Called by the presenter after movePatient; this method doesn't finish this screen, it only
     * starts CustomActivity.
     */
    @Override
    public void movePatientSuccess() {
        CustomActivity.action(this);
    }
}
