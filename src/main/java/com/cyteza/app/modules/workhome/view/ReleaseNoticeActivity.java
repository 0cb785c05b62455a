/*
 * Lets the user write and publish a notice. The title bar's right text acts as the submit button:
 * its handler rejects empty text, or text shorter than five characters, with a toast. Otherwise it
 * hands the text to the presenter, which reports back through releaseNoticeSuccess to close the
 * screen. A text watcher keeps a live "length/100" counter under the input.
 */
package com.cyteza.app.modules.workhome.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.workhome.contract.ReleaseNoticeContract;
import com.cyteza.app.modules.workhome.presenter.ReleaseNoticePresenter;

public class ReleaseNoticeActivity extends MVPBaseActivity<ReleaseNoticeContract.View, ReleaseNoticeContract.Presenter, ReleaseNoticePresenter> implements ReleaseNoticeContract.View {

    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;


    public static void action(Context context) {
        Common.toActivity(context, ReleaseNoticeActivity.class);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_release_notice);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);

        mTitleBar.setOnTitleRightTextClickListener(new TitleBarLayout.OnTitleRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                // isEmpty covers both null and zero-length text, so the length check below never
                // sees null.
                if (TextUtils.isEmpty(etContent.getText())) {
                    ToastUtil.show(ReleaseNoticeActivity.this, "工作内容不能为空");
                    return;
                }
                // Length counts characters, not bytes or words: "abcd" (4) is rejected, and any
                // five characters pass.
                if(etContent.getText().length()<5){
                    ToastUtil.show(ReleaseNoticeActivity.this, "工作内容不能少于5个字");
                    return;
                }

                mPresenter.opDoctorStudioNotice(etContent.getText().toString());

            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the counter follows both typing and deletion; the 100
                // is only displayed here and is not enforced by this code.
                tvWordCount.setText(s.length() + "/" + "100");
            }
        });


    }

    @Override
    protected void dataInit() {
        super.dataInit();
    }

    @Override
    public void releaseNoticeSuccess() {
        // Closes the screen only once the presenter confirms that the notice was published.
        finishActivity();
    }
}
