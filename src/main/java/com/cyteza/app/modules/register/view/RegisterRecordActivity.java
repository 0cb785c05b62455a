/*
 * Shows the users registered against one registration-source slot and shares that slot's link.
 * dataInit reads the slot passed under "data", keeps it in data and asks the presenter for its
 * users by id; onGetList puts them in the adapter. The title-bar right button asks the presenter
 * for a share link for the same id, and onGetShareUrl turns the reply into a ShareContent sent to
 * WeChat. The share button relies on data having been set in dataInit.
 */
package com.cyteza.app.modules.register.view;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.CommonEmptyView;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.entity.ShareContent;
import com.cyteza.app.modules.entity.response.registration.RegistrationShareInfoResponse;
import com.cyteza.app.modules.entity.response.registration.RegistrationSourceResponse;
import com.cyteza.app.modules.entity.response.registration.RegistrationUserResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;
import com.cyteza.app.modules.register.adapter.RegisterRecordListAdapter;
import com.cyteza.app.modules.register.contract.RegistrationRecordContract;
import com.cyteza.app.modules.register.presenter.RegistrationRecordPresenter;
import com.cyteza.app.modules.utils.ShareUtil;

import java.util.List;

public class RegisterRecordActivity extends MVPBaseActivity<RegistrationRecordContract.View,
        RegistrationRecordContract.Presenter, RegistrationRecordPresenter> implements RegistrationRecordContract.View {

    @BindView(R2.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R2.id.rc_record)
    RecyclerView   rcRecord;
    RegisterRecordListAdapter adapter;
    /**
     * Slot passed in by RegisterManagerActivity; its id drives both the user list and the share
     * request.
     */
    RegistrationSourceResponse data;

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_register_record);
        ButterKnife.bind(this);

        ImmersionBarUtils.titleWhiteNew(this);
        titleBar.setTitle("预约记录");
        adapter = new RegisterRecordListAdapter();
        rcRecord.setAdapter(adapter);
        CommonEmptyView view = new CommonEmptyView(this);
        view.setEmptyContent(R.drawable.apply_success, "暂时没有约挂号记录");

        adapter.setEmptyView(view);
        titleBar.setOnTitleRightClickListener(new TitleBarLayout.OnTitleRightClickListener() {
            @Override
            public void onRightClick() {
                // The presenter takes the id as a String, so the int is converted by concatenating
                // it with "".
                mPresenter.getShareUrl(data.id + "");
            }
        });
    }

    private void getRecordList() {
        // The slot is read only when the launch intent carries extras.
        if (getIntent().getExtras() != null) {
            data = (RegistrationSourceResponse) getIntent()
                    .getSerializableExtra("data");

            mPresenter.getRegisteredUsersList(data.id + "");
        }
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        getRecordList();
    }

    @Override
    public void onGetList(List<RegistrationUserResponse> list) {
        // Replaces the adapter's list; an empty list brings up the empty view set in viewInit.
        adapter.setNewData(list);
    }

    @Override
    public void onGetShareUrl(RegistrationShareInfoResponse response) {
        // The title and url come from the server response; the description, blank id and app icon
        // are fixed here.
        ShareContent content = new ShareContent();
        content.title = response.title;
        content.desc = "请电话联系预约人进行挂号确认！";
        content.id = "";
        content.imgRes = R.mipmap.ic_launcher;
        content.url = response.url;

        ShareUtil.share(this, content, ShareUtil.ShareType.WEIXIN);
    }


}
