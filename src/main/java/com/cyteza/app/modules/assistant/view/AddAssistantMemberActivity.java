/*
 * Lets the user search for an assistant by phone number and add a result as their assistant. The
 * search button checks the input and asks the presenter to search. Results fill an adapter in add
 * mode, and tapping a row's button asks the presenter to add that person by user_id. A successful
 * add closes this screen, and the list screen then reloads in its onRestart.
 */
package com.cyteza.app.modules.assistant.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.modules.assistant.adapter.AssistantListAdapter;
import com.cyteza.app.modules.assistant.contract.AddAssistantMemberContract;
import com.cyteza.app.modules.assistant.presenter.AddAssistantMemberPresenter;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;
import com.cyteza.app.modules.main.R;

import java.util.List;

public class AddAssistantMemberActivity extends MVPBaseActivity<AddAssistantMemberContract.View, AddAssistantMemberContract.Presenter, AddAssistantMemberPresenter> implements AddAssistantMemberContract.View {


    @BindView(R.id.rc)
    RecyclerView rc;
    AssistantListAdapter adapter;
    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.et_search_phone)
    EditText etSearch;
    @BindView(R.id.btn_search)
    TextView btnSearch;

    @Override
    protected void viewInit() {
        super.viewInit();
        // setContentView must come before ButterKnife.bind, because binding looks the required
        // views up in the inflated layout and fails if they are absent.
        setContentView(R.layout.activity_add_assistant_member);
        ImmersionBarUtils.titleWhiteNew(this);
        ButterKnife.bind(this);

        // true puts every row's button into add mode.
        adapter = new AssistantListAdapter(true);
        rc.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                DoctorInfoGetResponse item = (DoctorInfoGetResponse) adapter.getItem(position);
                if(id==R.id.tv_manage){
                    // Adding uses the person's user_id, whereas removal on the list screen uses
                    // the record id.
                    mPresenter.addDoctorAssistant(item.user_id);

                }


            }
        });


    }

    @Override
    public void onGetAssistantInfo(List<DoctorInfoGetResponse> data) {
        // data is null after a search that failed with code 10012.
        adapter.setNewData(data);

    }

    @Override
    public void onAddDoctorAssistant() {
        // Closing here returns to the list screen, whose onRestart fetches the updated list.
        finishActivity();
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        // Only emptiness is checked; the text is sent exactly as typed, with no trimming or format
        // check.
        if(TextUtils.isEmpty(etSearch.getText().toString())){
            ToastUtil.show(AddAssistantMemberActivity.this,"请输入助理手机号");
        }else {
            mPresenter.searchAssistantInfoByPhone(etSearch.getText().toString());
        }

    }
}
