/*
 * Single-text editor used for either a "good at" (diseases treated) entry or a studio
 * introduction, chosen by the intent's "type" extra. intentHandle stores the mode before viewInit
 * uses it to set the title, hint and character limit: 200 for "goodAt", 500 otherwise. A text
 * watcher keeps a live "count/limit" label and enables save only for non-empty text. Save checks
 * the length, posts the text as a plain String EventBus event and finishes.
 */
package com.cyteza.app.modules.workhome.view;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.workhome.contract.EditGoodAtContract;
import com.cyteza.app.modules.workhome.presenter.EditGoodAtPresenter;

import org.greenrobot.eventbus.EventBus;

public class EditGoodAtActivity extends MVPBaseActivity<EditGoodAtContract.View,
        EditGoodAtContract.Presenter, EditGoodAtPresenter> implements
        EditGoodAtContract.View {
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_num_limit)
    TextView mTvNumLimit;
    @BindView(R.id.save)
    TextView mTvSave;

    /**
     * Mode key; any value other than "goodAt", including a missing extra that leaves null, selects
     * the intro mode.
     */
    private String type = "";
    /**
     * Upper character bound shown in the counter and enforced by the length filter.
     */
    private int countLimit = 200;

    /**
     * Starts the screen without a "type" extra, which puts it in intro mode with the 500 limit.
     */
    public static void action(Context context) {
        Common.toActivity(context, EditGoodAtActivity.class);
    }


    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        type = intent.getStringExtra("type");

    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_good_at);
        ButterKnife.bind(this);
        TitleBar.create(this, R.id.titleLayout, "goodAt".equals(type) ? "擅长疾病" : "工作室简介", true);
        mEtContent.setHint("goodAt".equals(type) ? "请填写主治疾病" : "请填写工作室简介");
        // Must be set before the counter text and the LengthFilter below, which both read it.
        countLimit = "goodAt".equals(type) ? 200 : 500;
        mTvNumLimit.setText("0/" + countLimit);
        ImmersionBarUtils.titleWhite(this);
        // The filter stops typing or pasting beyond the limit, e.g. pasting 250 characters in
        // goodAt mode keeps only the first 200.
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(countLimit)});
        // Disabled at start because the field begins empty; the watcher turns it on later.
        mTvSave.setEnabled(false);
        addEditTextChangeListener(mEtContent, mTvSave);
    }


    private void addEditTextChangeListener(EditText editText, TextView button) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter on every change, e.g. 37 characters in goodAt mode show
                // "37/200".
                mTvNumLimit.setText(mEtContent.getText().toString().length() + "/" + countLimit);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = editText.getText().toString();
                // Any character, including a space, enables save; deleting back to empty disables
                // it again.
                if (trim.length() > 0) {
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }
        });
    }

    @OnClick(R.id.save)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save:
                if ("goodAt".equals(type)) {
                    // Ten characters are the minimum in both modes, so a 9-character entry shows a
                    // toast and stays on the screen.
                    if (mEtContent.length() < 10) {
                        ToastUtils.showShort("最少10个字");
                        return;
                    } else if (mEtContent.length() > 200) {
                        ToastUtils.showShort("最多输入200个字");
                        return;
                    }
                } else {
                    if (mEtContent.length() < 10) {
                        ToastUtils.showShort("最少10个字");
                        return;
                    } else if (mEtContent.length() > 500) {
                        ToastUtils.showShort("最多输入500个字");
                        return;
                    }
                }
                // Posts the raw String on EventBus, so any subscriber that takes a String receives
                // it. No result intent is set before the screen closes.
                EventBus.getDefault().post(mEtContent.getText().toString());
                finish();
                break;
        }
    }

}
