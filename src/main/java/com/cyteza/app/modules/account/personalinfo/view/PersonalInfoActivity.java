/*
 * dataInit asks the presenter for the info of the current user id, and the presenter answers
 * through setDoctorInfo, which fills the seven text fields and loads the avatar. Tapping the
 * avatar opens a sheet with a camera option and a gallery option. Both return a square-cropped
 * image, which is shown at once and whose local path is kept in avatarPath. The title-bar right
 * text calls save, which builds a request from every field and passes it to the presenter. The
 * presenter's success callback shows a toast and closes the screen.
 */
package com.cyteza.app.modules.account.personalinfo.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.bumptech.glide.Glide;
import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.RoundImageView;
import com.cyteza.app.common.ui.SPActionSheet;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.account.personalinfo.contract.PersonalInfoContract;
import com.cyteza.app.modules.account.personalinfo.presenter.PersonalInfoPresenter;
import com.cyteza.app.modules.entity.request.ModifyDoctorInfoPutRequest;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;
import com.cyteza.app.modules.main.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 个人信息: shows the doctor's info, edits it, picks a new avatar and saves (PUT /doctors, the
 * avatar uploaded first by the presenter).
 */
public class PersonalInfoActivity extends MVPBaseActivity<PersonalInfoContract.View, PersonalInfoContract.Presenter, PersonalInfoPresenter>
        implements PersonalInfoContract.View {

    TitleBarLayout mTitleBar;
    RoundImageView mIvAvatar;
    /**
     * Found in viewInit, which must have run before setDoctorInfo or save uses them.
     */
    EditText etName, etTitle, etHospital, etFaculty, etSpecialty, etResume, etAchievement;
    /**
     * Local path of a newly picked avatar; null keeps the current one.
     */
    String avatarPath;

    public static void action(Context context) {
        Common.toActivity(context, PersonalInfoActivity.class);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_personal_info);
        ImmersionBarUtils.titleWhiteNew(this);
        mTitleBar = findViewById(R.id.titleBar);
        mIvAvatar = findViewById(R.id.iv_avatar);
        etName = findViewById(R.id.et_name);
        etTitle = findViewById(R.id.et_title);
        etHospital = findViewById(R.id.et_hospital);
        etFaculty = findViewById(R.id.et_faculty);
        etSpecialty = findViewById(R.id.et_specialty);
        etResume = findViewById(R.id.et_resume);
        etAchievement = findViewById(R.id.et_achievement);
        mIvAvatar.setOnClickListener(v -> selectPicture());
        mTitleBar.setOnTitleRightTextClickListener(this::save);
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        mPresenter.getDoctorInfo(BaseApplication.getUserId_2());
    }

    @Override
    public void setDoctorInfo(DoctorInfoGetResponse response) {
        if (response == null) {
            return;
        }
        // Null fields clear their box, since setText(null) shows empty text, and Glide loads the
        // avatar URL asynchronously.
        etName.setText(response.name);
        etTitle.setText(response.title);
        etHospital.setText(response.hospital);
        etFaculty.setText(response.faculty);
        etSpecialty.setText(response.specialty);
        etResume.setText(response.resume);
        etAchievement.setText(response.achievement);
        Glide.with(this).load(response.avatar).into(mIvAvatar);
    }

    private void save() {
        // Only the name is trimmed and required; the other fields are sent exactly as typed, empty
        // strings included.
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(this, "姓名不能为空");
            return;
        }
        ModifyDoctorInfoPutRequest request = new ModifyDoctorInfoPutRequest();
        request.name = name;
        request.title = etTitle.getText().toString();
        request.hospital = etHospital.getText().toString();
        request.faculty = etFaculty.getText().toString();
        request.specialty = etSpecialty.getText().toString();
        request.resume = etResume.getText().toString();
        request.achievement = etAchievement.getText().toString();
        // Stays null when no new picture was picked in this visit.
        request.avatar = avatarPath;
        mPresenter.modifyDoctorInfo(request);
    }

    @Override
    public void modifyDoctorInfoSuccess() {
        ToastUtil.show(this, "保存成功");
        // Closing here means the saved values are fetched fresh only when the screen is opened
        // again.
        finish();
    }

    private void selectPicture() {
        SPActionSheet actionSheet = new SPActionSheet(this);
        // Each option launches the picker with a 1:1 crop and then dismisses the sheet; the image
        // comes back in onActivityResult under the option's request code.
        actionSheet.addItem("拍照", () -> {
            PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                    .enableCrop(true).withAspectRatio(1, 1).forResult(PictureConfig.REQUEST_CAMERA);
            actionSheet.dismissMenu();
        });
        actionSheet.addItem("相册", () -> {
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE).enableCrop(true).withAspectRatio(1, 1)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
            actionSheet.dismissMenu();
        });
        actionSheet.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two picker request codes with RESULT_OK are handled, so a cancelled pick leaves
        // avatarPath and the shown image unchanged.
        if ((requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) && resultCode == RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && !list.isEmpty()) {
                LocalMedia media = list.get(0);
                // The cropped file wins when present; an empty cut path falls back to the
                // original, e.g. cut "" and path "/x.jpg" gives "/x.jpg". A later pick replaces an
                // earlier one.
                avatarPath = TextUtils.isEmpty(media.getCutPath()) ? media.getPath() : media.getCutPath();
                Glide.with(this).load(avatarPath).into(mIvAvatar);
            }
        }
    }
}
