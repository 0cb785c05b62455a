/*
 * Lets the user submit feedback made of a chosen problem type, a description and a contact phone
 * number. dataInit asks the presenter for the type list. onGetType stores that list next to a
 * parallel list of titles for the picker, and until it arrives, tapping the type field does
 * nothing. Picking an option writes the title into tvType and keeps the type's id in the view's
 * tag. The title bar's right-text handler reads that tag back, validates the form and passes
 * everything to the presenter's commit. A successful commit comes back through onCommitSuccess,
 * which shows a toast and closes the screen.
 */
package com.cyteza.app.modules.account.setting.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.account.setting.contract.FeedbackContract;
import com.cyteza.app.modules.account.setting.presenter.FeedbackPresenter;
import com.cyteza.app.modules.entity.response.setting.FeedbackTypeResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends MVPBaseActivity<FeedbackContract.View, FeedbackContract.Presenter, FeedbackPresenter>
        implements FeedbackContract.View {

    @BindView(R2.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.et_phone)
    EditText etPhone;

    /**
     * Types as the presenter returned them; positions match typeStrList, so a picker position maps
     * straight back to an entry here.
     */
    List<FeedbackTypeResponse> feedbackTypeList;

    /**
     * Titles only, in the same order as feedbackTypeList; it stays null until onGetType receives a
     * non-null list, and while it is null the picker never opens.
     */
    List<String> typeStrList;

    public static void action(Context context) {
        Common.toActivity(context, FeedbackActivity.class);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_feedback);
        ImmersionBarUtils.titleWhiteNew(this);
        ButterKnife.bind(this);
        mTitleBar.setOnTitleRightTextClickListener(new TitleBarLayout.OnTitleRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                // 0 means nothing chosen: in this class the tag is only set by the picker, so an
                // untouched field leaves typeId at 0 and fails the first check. Checks stop at the
                // first failing rule; for example, a chosen type with empty content shows only the
                // empty-description toast and never reaches the phone check or commit.
                int typeId = 0;
                if(tvType.getTag()!=null){
                    typeId = (int) tvType.getTag();
                }
                String content = etContent.getText().toString();
                String phoneStr = etPhone.getText().toString();
                if(typeId<=0){
                    ToastUtil.show(getContext(), "请选择问题类型");
                } else if(TextUtils.isEmpty(content)){
                    ToastUtil.show(getContext(), "问题描述不能为空");
                } else if(TextUtils.isEmpty(phoneStr)){
                    ToastUtil.show(getContext(), "联系电话不能为空");
                } else {
                    mPresenter.commit(typeId, phoneStr, content);
                }
            }
        });
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        mPresenter.getType();
    }

    @Override
    public void onGetType(List<FeedbackTypeResponse> presponse) {
        // The reference is stored even when null, but the title list is rebuilt only for a
        // non-null response.
        this.feedbackTypeList = presponse;
        if(presponse!=null){
            typeStrList = new ArrayList<>();
            for(int i=0;i<presponse.size();i++){
                typeStrList.add(presponse.get(i).title);
            }
        }
    }

    @Override
    public void onCommitSuccess() {
        ToastUtil.show(getContext(), "提交成功");
        finishActivity();
    }

    @OnClick(R2.id.tv_type)
    public void onViewClicked() {
        if(typeStrList!=null){
            OptionsPickerView pickerView = getDefaultPickerBuilder(new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String name = feedbackTypeList.get(options1).title;
                    // The title is shown to the user, while the id goes into the tag for the
                    // submit handler to read.
                    tvType.setText(name);
                    tvType.setTag(feedbackTypeList.get(options1).id);
                }
            }).build();
            // Preselects the first row every time the picker opens, not the previous choice.
            pickerView.setSelectOptions(0);
            pickerView.setPicker(typeStrList);
            pickerView.show();
        }
    }

    /**
     * 获取默认的PickerView
     *
     * @param listener OnOptionsSelectListener
     * @return OptionsPickerBuilder
     */
    private OptionsPickerBuilder getDefaultPickerBuilder(OnOptionsSelectListener listener) {
        // Shared picker styling: cancel and confirm labels plus title, button and header colours.
        // The caller supplies only the selection listener and calls build itself.
        return new OptionsPickerBuilder(this, listener)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleColor(getResources().getColor(R.color.black))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.color_26B679))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_666666))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white));//顶部背景色
    }
}
