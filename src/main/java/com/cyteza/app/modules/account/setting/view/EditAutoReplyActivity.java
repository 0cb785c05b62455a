/*
 * Adds a new question-and-answer auto-reply, or edits an existing one, depending on whether an
 * entry arrived in the launch extras. intentHandle stores that entry. viewInit then picks the
 * title and, when editing, asks the presenter for the full detail, which
 * onGetAutoReplyDetailSuccess puts into the two fields. Saving from the title bar goes to the
 * presenter, and on success the activity returns RESULT_OK so that the caller reloads its list.
 */
package com.cyteza.app.modules.account.setting.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.account.setting.contract.EditAutoReplyContract;
import com.cyteza.app.modules.account.setting.presenter.EditAutoReplyPresenter;
import com.cyteza.app.modules.entity.response.setting.AutoReplyResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;

/**
 * Description:  编辑自动回复
 */

public class EditAutoReplyActivity extends MVPBaseActivity<EditAutoReplyContract.View, EditAutoReplyContract.Presenter, EditAutoReplyPresenter> implements EditAutoReplyContract.View {


    @BindView(R2.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R2.id.et_question)
    EditText etQuestion;
    @BindView(R2.id.et_answer)
    EditText etAnswer;

    /**
     * Null in add mode. Whether it is set decides between add and edit when saving.
     */
    AutoReplyResponse autoReplyResponse;


    public static void action(Context context, AutoReplyResponse data, int requestCode) {
        Bundle b = new Bundle();
        // The entry travels as a Serializable under "data", and intentHandle reads it back under
        // that key.
        b.putSerializable("data", data);
        Common.toActivityForResult(context, EditAutoReplyActivity.class, b, requestCode);
    }
    public static void action(Context context, int requestCode) {
        Common.toActivityForResult(context, EditAutoReplyActivity.class, requestCode);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        Bundle b = intent.getExtras();
        if (b != null) {
            autoReplyResponse = (AutoReplyResponse) b.get("data");
        }
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_edit_auto_reply);
        ImmersionBarUtils.titleWhiteNew(this);
        ButterKnife.bind(this);
        mTitleBar.setOnTitleRightTextClickListener(new TitleBarLayout.OnTitleRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                String question = etQuestion.getText().toString();
                String answer = etAnswer.getText().toString();
                // Both fields are required. The first empty one shows a toast, and nothing is
                // sent.
                if (TextUtils.isEmpty(question)) {
                    ToastUtil.show(getContext(), "问题不能为空");
                    return;
                }
                if (TextUtils.isEmpty(answer)) {
                    ToastUtil.show(getContext(), "回答不能为空");
                    return;
                }
                if (autoReplyResponse == null) {
                    mPresenter.addAutoReply(question, answer);
                } else {
                    mPresenter.editAutoReply(autoReplyResponse.id, question, answer);
                }

            }
        });
        // Relies on intentHandle having already run. Only the id of the passed entry is used; the
        // fields are filled from the fetched detail, not from the list item.
        if(autoReplyResponse!=null){
            mTitleBar.setTitle("编辑问答");
            mPresenter.getAutoReplyDetail(autoReplyResponse.id);
        }else {
            mTitleBar.setTitle("添加问答");
        }
    }

    @Override
    public void onAddOrEditAutoReplySuccess() {
        // RESULT_OK is the result the list screen checks before it reloads.
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void onGetAutoReplyDetailSuccess(AutoReplyResponse data) {
        etQuestion.setText(data.title);
        etAnswer.setText(data.contents);
    }
}
