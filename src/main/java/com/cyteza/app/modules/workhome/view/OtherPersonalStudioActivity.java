/*
 * Shows another studio's details and lets the user apply to join it. action puts the studio id
 * into a bundle under "studioId", intentHandle reads it back into studioId, and viewInit binds the
 * views, attaches the adapter and asks the presenter for the studio info using that id. The
 * presenter answers through getStudioInfoSuccess, which flattens the response into one mixed list
 * of heading, doctor and intro rows for the adapter. The apply button sends the same id to the
 * presenter, and applySuccess opens the success screen.
 */
package com.cyteza.app.modules.workhome.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.response.studio.DoctorStudioInfoGetResponse;
import com.cyteza.app.modules.entity.response.studio.StudioIntroEntity;
import com.cyteza.app.modules.entity.response.studio.StudioTitleEntity;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.workhome.adapter.OtherStudioAdapter;
import com.cyteza.app.modules.workhome.contract.OtherStudioContract;
import com.cyteza.app.modules.workhome.presenter.OtherStudioPresenter;

import java.util.ArrayList;
import java.util.List;

public class OtherPersonalStudioActivity extends MVPBaseActivity<OtherStudioContract.View, OtherStudioContract.Presenter, OtherStudioPresenter> implements OtherStudioContract.View {


    public static void action(Context context, String studioId) {
        Bundle bundle = new Bundle();
        // The key must match the one intentHandle reads back.
        bundle.putString("studioId", studioId);
        Common.toActivity(context, OtherPersonalStudioActivity.class, bundle);
    }

    @BindView(R.id.rc)
    RecyclerView mRc;
    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.btn_apply)
    Button mBtnApply;
    private OtherStudioAdapter mAdapter;
    String studioId;
    private List<MultiItemEntity> list;

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_other_personal_studio);
        ImmersionBarUtils.titleWhiteNew(this);
        ButterKnife.bind(this);
        mAdapter = new OtherStudioAdapter();
        mRc.setAdapter(mAdapter);
        // studioId is set in intentHandle; if that has not run yet, the request goes out with
        // null.
        mPresenter.getStudioInfo(studioId);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // getExtras() is null for an intent with no extras, and then this line throws.
        studioId = intent.getExtras().getString("studioId");
    }

    @OnClick(R.id.btn_apply)
    public void onViewClicked() {
        mPresenter.applyToJoinStudio(studioId);
    }

    @Override
    public void getStudioInfoSuccess(DoctorStudioInfoGetResponse data) {
        titleBar.setTitle(data.name);
        List<MultiItemEntity> list = new ArrayList<>();
        list.add(new StudioTitleEntity("领衔专家"));
        List<MultiItemEntity> otherDoctors = new ArrayList<>();
        for (int i = 0; i < data.doctorList.size(); i++) {
            if (data.doctorList.get(i).role == 1) {
                list.add(data.doctorList.get(i));
            } else {
                otherDoctors.add(data.doctorList.get(i));
            }
        }
        if (otherDoctors.size() > 0) {
            list.add(new StudioTitleEntity("专家成员"));
            list.addAll(otherDoctors);
        }
        list.add(new StudioTitleEntity("工作室简介"));
        String intro;
        // An empty or null description is shown as a placeholder text instead of a blank row.
        if (TextUtils.isEmpty(data.description)) {
            intro = "暂无";
        } else {
            intro = data.description;
        }
        list.add(new StudioIntroEntity(intro));
        // setNewData replaces the rows the adapter held, so a repeated response does not duplicate
        // them.
        mAdapter.setNewData(list);
    }

    @Override
    public void applySuccess() {
        // Opens the success screen on top, and this activity is not finished.
        Common.toActivity(this, ApplyJoinStudioSuccessActivity.class);
    }
}
