/*
 * Shows a complaint form that can be opened through the router path "/chat/complainAc" or by
 * starting the activity directly. dataInit fills a fixed list of eight reason strings. Tapping the
 * reason row shows a one-column picker built from that list, and the chosen entry is written into
 * the reason text view. The commit button checks that a reason and a description are both filled
 * in and shows a toast for the first one missing; otherwise it shows a success toast and closes
 * the screen. The screen reuses the chat-setting presenter contract.
 */
package com.cyteza.app.common.im.modules.profile.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.im.R;
import com.cyteza.app.common.im.R2;
import com.cyteza.app.common.im.entity.response.DoctorsDoctorIdGetResponse;
import com.cyteza.app.common.im.modules.profile.contract.ChatSettingContract;
import com.cyteza.app.common.im.modules.profile.presenter.ChatSettingPresenter;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/chat/complainAc")
public class ChatComplaintActivity extends MVPBaseActivity<ChatSettingContract.View, ChatSettingContract.Presenter, ChatSettingPresenter> implements ChatSettingContract.View {

    /**
     * These fields are bound in viewInit by ButterKnife, and the same binding wires the click
     * handlers for rl_reason and btn_commit.
     */
    @BindView(R2.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R2.id.rl_reason)
    RelativeLayout rlReason;
    @BindView(R2.id.tv_complaint_reason)
    TextView tvComplaintReason;
    @BindView(R2.id.tv_desc)
    TextView tvDesc;
    @BindView(R2.id.btn_commit)
    Button btnCommit;

    /**
     * Filled in dataInit; picker indices map straight into this list, so its order decides which
     * reason each picker position shows.
     */
    private List<String> targetTypeList;

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        // The layout must be set before ButterKnife.bind, or the required views are not found.
        setContentView(R.layout.cmim_activity_chat_complaint);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        targetTypeList=new ArrayList<>();
        targetTypeList.add("涉嫌色情内容");
        targetTypeList.add("非法政治内容");
        targetTypeList.add("出售违禁品(保护动植物/枪支弹药/危险武器/军警用品/假币假证等)");
        targetTypeList.add("引导线下转账交易");
        targetTypeList.add("多账号同时直播相同内容");
        targetTypeList.add("主播头像、封面图使用明星");
        targetTypeList.add("长时间空镜头挂机");
        targetTypeList.add("出售假冒商品");

    }

    @OnClick(R2.id.btn_commit)
    public void commit() {
        // The reason is checked before the description, so when both are empty only the reason
        // prompt appears.
        if(TextUtils.isEmpty(tvComplaintReason.getText())){
            ToastUtils.showShort("请选择原因");
        }else if(TextUtils.isEmpty(tvDesc.getText())){
            ToastUtils.showShort("请输入描述");
        }else{
            ToastUtils.showShort("提交成功");
            finishActivity();
        }
    }

    @OnClick(R2.id.rl_reason)
    public void toComplaint(){
        showTypePop();
    }


    private void showTypePop(){
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvComplaintReason.setText(targetTypeList.get(options1));
            }
        }).build();
        pvOptions.setPicker(targetTypeList);
        // Preselects index 0, the first entry of targetTypeList, each time the picker opens.
        pvOptions.setSelectOptions(0);//设置选择第几项下标
        pvOptions.show();
    }

    @Override
    public void showDoctorInfo(DoctorsDoctorIdGetResponse doctorInfo) {

    }
}
