/*
 * Collects the first certification step: a name plus fields that depend on the chosen occupation,
 * then hands a request to the image-upload screen. viewInit prefills from doctorInfo, so it relies
 * on intentHandle having read that extra first. The occupation picker sets vocationType from 1 to
 * 3 and shows the matching field group. next() then validates only that group and forwards a
 * CertificationPostRequest in a Bundle under "cert". The back key and the title-bar back button
 * both open a confirm dialog instead of leaving directly.
 */
package com.cyteza.app.modules.account.certification.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.MyDialog;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.StringUtils;
import com.cyteza.app.modules.account.certification.contract.CertificationBaseInfoContract;
import com.cyteza.app.modules.account.certification.presenter.CertificationBaseInfoPresenter;
import com.cyteza.app.modules.entity.request.CertificationPostRequest;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;
import com.cyteza.app.modules.main.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 认证基本信息
 */
public class CertificationBaseInfoActivity extends MVPBaseActivity<CertificationBaseInfoContract.View, CertificationBaseInfoContract.Presenter, CertificationBaseInfoPresenter> implements CertificationBaseInfoContract.View {
    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_brief)
    TextView mTvBrief;
    @BindView(R.id.tv_name)
    EditText mTvName;
    @BindView(R.id.tv_hospital)
    EditText mTvHospital;
    @BindView(R.id.tv_faculty)
    EditText mTvFaculty;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.tv_job)
    TextView mTvJob;
    @BindView(R.id.rb_patent_true)
    RadioButton rbDevPatentTrue;
    @BindView(R.id.rb_patent_false)
    RadioButton rbDevPatentFalse;
    @BindView(R.id.tv_dev_phone)
    EditText tvDevPhone;
    @BindView(R.id.et_dev_agency)
    EditText etDevAgency;
    @BindView(R.id.et_nutr_phone)
    EditText etNutrPhone;
    @BindView(R.id.et_nutr_agency)
    EditText etNutrAgency;
    @BindView(R.id.rg_gender)
    RadioGroup rgGender;
    @BindView(R.id.rg_dev_patent)
    RadioGroup rgDevPatent;
    @BindView(R.id.view_doc)
    View mViewDoc;
    @BindView(R.id.view_dev)
    View mViewDev;
    @BindView(R.id.view_nutrutionist)
    View mViewNutrutionist;
    /**
     * Null when the screen is started without a "doctorInfo" extra, for example through action().
     * In that case the fields start empty and the request status is 0.
     */
    private DoctorInfoGetResponse doctorInfo;
    /**
     * Holds the most recent confirm dialog so its cancel button can dismiss it; it is replaced
     * each time showTipsDialog runs.
     */
    private MyDialog dialog;
    /**
     * One more than the picked index into jobsList: 1 for medical, 2 for research, 3 for health
     * management. It defaults to 1, so next() validates the medical group when no occupation was
     * picked.
     */
    private int vocationType = 1;//职业类型

    /**
     * Starts the screen with no extras, so doctorInfo stays null.
     */
    public static void action(Context context) {
        Common.toActivity(context, CertificationBaseInfoActivity.class);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // Extras may be absent; doctorInfo is read only when a bundle exists.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            doctorInfo = (DoctorInfoGetResponse) bundle.getSerializable("doctorInfo");
        }
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        // Binding looks the views up in the inflated layout, so the content view has to be set
        // first.
        setContentView(R.layout.activity_certification_base_info);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);
        // Only the title, name, hospital and faculty are prefilled. The title view's tag stays
        // unset, so the title picker still opens at index 0.
        if (doctorInfo != null) {
            mTvBrief.setText(doctorInfo.title);
            mTvName.setText(doctorInfo.name);
            mTvHospital.setText(doctorInfo.hospital);
            mTvFaculty.setText(doctorInfo.faculty);
        }
        // The title-bar back button goes through the same confirm dialog as the hardware back key.
        titleBar.setOnTitleLeftClickListener(new TitleBarLayout.OnTitleLeftClickListener() {
            @Override
            public void onLeftClick() {
                showTipsDialog();
            }
        });
    }

    @OnClick({R.id.tv_brief, R.id.next_step, R.id.tv_job})
    public void clickButton(View view) {
        int id = view.getId();
        if (id == R.id.tv_brief) {//选择职称
            selectBrief();
        } else if (id == R.id.next_step) {//下一步
            next();
        } else if (id == R.id.tv_job) {//选择职业
            // A new picker is built on each tap and preselects index 0 whatever was chosen before.
            OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    mTvJob.setText(jobsList.get(options1));
                    // Index to type: picking the third entry (index 2) gives vocationType 3.
                    vocationType = options1 + 1;
                    changeJobContent(jobsList.get(options1));
                }
            }).build();
            optionsPickerView.setPicker(jobsList);//一级选择器
            optionsPickerView.setSelectOptions(0);
            optionsPickerView.show();
        }
    }


    /**
     * Shows a picker over five fixed titles and preselects the entry equal to the title view's
     * tag. A pick writes the text to both the view's text and its tag, so the next opening starts
     * there, and then recolors the view.
     */
    public void selectBrief() {
        ArrayList dataList = new ArrayList();
        dataList.add("主任医师");
        dataList.add("副主任医师");
        dataList.add("主治医师");
        dataList.add("医师");
        dataList.add("助理医师");

        OptionsPickerView view = getDefaultPickerBuilder(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String text = dataList.get(options1).toString();
                mTvBrief.setText(text);
                mTvBrief.setTag(text);
                changeTextColor(mTvBrief);
            }
        }).setTitleText("职称").build();
        view.setSelectOptions(getSelIndex(dataList, (String) mTvBrief.getTag()));
        view.setPicker(dataList);
        view.show();
    }

    /**
     * Builds a two-button confirm dialog. Cancel dismisses it and keeps the screen; exit dismisses
     * it and finishes the activity.
     */
    private void showTipsDialog() {
        MyDialog.Builder builder = new MyDialog.Builder(this);
        builder.setTitle("温馨提示").setMessage("退出将放弃本次资产申请，之后可在账户管理中重新提交申请")
                .addButon("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismisses through the stored field, which is assigned by create() before
                        // the dialog can be shown.
                        CertificationBaseInfoActivity.this.dialog.dismiss();
                    }
                }).addButon("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        dialog = builder.create();
        // The last button added is exit, so this colors the exit button.
        builder.getLastButton().setTextColor(getResources().getColor(R.color.color_FD3939));
        dialog.show();
    }

    /**
     * 公用的buillder
     */
    private OptionsPickerBuilder getDefaultPickerBuilder(OnOptionsSelectListener listener) {
        return new OptionsPickerBuilder(this, listener)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleColor(getResources().getColor(R.color.black))
                .setSubmitColor(getResources().getColor(R.color.color_26B679))
                .setCancelColor(getResources().getColor(R.color.color_666666))
                .setTitleBgColor(getResources().getColor(R.color.white));
    }

    /**
     * Linear search by toString equality. It returns the first match, or 0 when nothing matches,
     * including when text is null; for example, a tag equal to the third title gives 2.
     */
    private int getSelIndex(ArrayList list, String text) {
        int defSelect = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).toString().equals(text)) {
                defSelect = i;
                break;
            }
        }
        return defSelect;
    }

    /**
     * 设置tv的颜色
     */
    private void changeTextColor(TextView textView) {
        // The tag, not the displayed text, decides the color: a non-empty tag gets one color and
        // an empty or missing tag gets the other.
        if (StringUtils.isNotEmpty((String) textView.getTag())) {
            textView.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            textView.setTextColor(getResources().getColor(R.color.color_BBBBBB));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the activity closes only through the dialog's exit button;
        // other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showTipsDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Order matters here: the picker index plus one becomes vocationType, and changeJobContent
     * matches on these exact strings.
     */
    List<String> jobsList = Arrays.asList("医疗人员", "科研人员", "健管人员");

    /**
     * 更改职业展示内容
     */
    private void changeJobContent(String job) {
        // Shows exactly one of the three field groups; a string that matches no case changes
        // nothing.
        switch (job) {
            case "医疗人员":
                mViewDoc.setVisibility(View.VISIBLE);
                mViewDev.setVisibility(View.GONE);
                mViewNutrutionist.setVisibility(View.GONE);
                break;
            case "科研人员":
                mViewDoc.setVisibility(View.GONE);
                mViewDev.setVisibility(View.VISIBLE);
                mViewNutrutionist.setVisibility(View.GONE);
                break;
            case "健管人员":
                mViewDoc.setVisibility(View.GONE);
                mViewDev.setVisibility(View.GONE);
                mViewNutrutionist.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 认证第一步
     */
    private void next() {
        String name = mTvName.getText().toString();
        CertificationPostRequest request = new CertificationPostRequest();
        request.vocation_type = vocationType;
        request.name = name;
        // Carries the existing certification value so that the presenter can choose the update
        // path for 2; the value is 0 without doctorInfo.
        request.status = doctorInfo != null ? doctorInfo.certification : 0;
        // Each branch checks its fields in order and toasts only the first empty one. The request
        // is forwarded only when every check passes.
        if (vocationType == 1) {//医生
            String hospital = mTvHospital.getText().toString();
            String faculty = mTvFaculty.getText().toString();
            String title = mTvBrief.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.show(getContext(), "真实姓名不能为空");
            } else if (TextUtils.isEmpty(hospital)) {
                ToastUtil.show(getContext(), "医院全称不能为空");
            } else if (TextUtils.isEmpty(faculty)) {
                ToastUtil.show(getContext(), "科室名称不能为空");
            } else if (TextUtils.isEmpty(title)) {
                ToastUtil.show(getContext(), "职称不能为空");
            } else {
                request.hospital = hospital;
                request.faculty = faculty;
                request.title = title;
                // Existing image URLs are carried forward so the upload step can skip files that
                // already start with "http"; without them a picture is missing (null).
                request.doctor_certificate = doctorInfo != null ? doctorInfo.doctor_certificate : null;
                request.doctor_titles = doctorInfo != null ? doctorInfo.doctor_titles : null;
                Bundle bundle = new Bundle();
                bundle.putSerializable("cert", request);
                // The upload screen receives the request under the "cert" key.
                Common.toActivity(this, CertificationUploadImgActivity.class, bundle);
            }
        } else if (vocationType == 2) {
            String devPhone = tvDevPhone.getText().toString();
            String devAgency = etDevAgency.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.show(getContext(), "真实姓名不能为空");
            } else if (TextUtils.isEmpty(devAgency)) {
                ToastUtil.show(getContext(), "研发机构不能为空");
            } else if (TextUtils.isEmpty(devPhone)) {
                ToastUtil.show(getContext(), "联系电话不能为空");
            } else {
                // An unchecked male button gives 2, and is_patent is 2 unless "yes" is checked,
                // even when neither button in a group is checked.
                request.sex = rbMale.isChecked() ? 1 : 2;
                request.is_patent = rbDevPatentTrue.isChecked() ? 1 : 2;
                request.telephone = devPhone;
                request.institution = devAgency;
                Bundle bundle = new Bundle();
                bundle.putSerializable("cert", request);
                Common.toActivity(this, CertificationUploadImgActivity.class, bundle);
            }
        } else if (vocationType == 3) {
            String nutrPhone = etNutrPhone.getText().toString();
            String nutrAgency = etNutrAgency.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.show(getContext(), "真实姓名不能为空");
            } else if (TextUtils.isEmpty(nutrAgency)) {
                ToastUtil.show(getContext(), "机构不能为空");
            } else if (TextUtils.isEmpty(nutrPhone)) {
                ToastUtil.show(getContext(), "联系电话不能为空");
            } else {
                // This branch sets no sex, patent or picture fields, so they keep their defaults
                // in the forwarded request.
                request.telephone = nutrPhone;
                request.institution = nutrAgency;
                Bundle bundle = new Bundle();
                bundle.putSerializable("cert", request);
                Common.toActivity(this, CertificationUploadImgActivity.class, bundle);
            }
        }
    }
}
