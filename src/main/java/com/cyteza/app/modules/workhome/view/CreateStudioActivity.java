/*
 * Creates a new studio or edits an existing one, depending on whether a studio object came in the
 * launch bundle under "data". Input collects in one StudioBaseInfoPostRequest. The name, fee and
 * promotion rate are read from text fields when the title-bar right text is tapped. The avatar
 * comes from the picture picker through onActivityResult, and the good-at and brief texts come
 * back from EditGoodAtActivity as EventBus strings, routed by the type field. After validation the
 * request goes to the presenter as a create call or, in edit mode, is copied into a modify
 * request, and the success callbacks close the screen.
 */
package com.cyteza.app.modules.workhome.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.RoundImageView;
import com.cyteza.app.common.ui.SPActionSheet;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.ui.dialog.ConfirmDialog;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.request.ModifyStudioInfoPutRequest;
import com.cyteza.app.modules.entity.request.StudioBaseInfoPostRequest;
import com.cyteza.app.modules.entity.response.StudioBaseInfoPostResponse;
import com.cyteza.app.modules.entity.response.studio.DoctorStudioInfoGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;
import com.cyteza.app.modules.workhome.contract.CreateWorkHomeContract;
import com.cyteza.app.modules.workhome.presenter.CreateWorkHomePresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateStudioActivity extends MVPBaseActivity<CreateWorkHomeContract.View, CreateWorkHomeContract.Presenter, CreateWorkHomePresenter> implements CreateWorkHomeContract.View {

    @BindView(R2.id.workroom_icon)
    RoundImageView mIvWorkHomeIcon;
    @BindView(2131427718)
    EditText mEtStudioName;
    @BindView(R2.id.tv_brief)
    TextView mTvBrief;
    @BindView(R2.id.tv_good_at)
    TextView mTvGoodAt;
    @BindView(R2.id.et_vip_fee)
    EditText mEtVipFee;
    @BindView(R2.id.et_vip_promote_rate)
    EditText mEtVipPromoteRate;
    @BindView(R2.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R2.id.iv_tips)
    ImageView mIvTips;

    /**
     * Remembers which text EditGoodAtActivity was opened for, so getEventBusMessage knows whether
     * a posted string is the good-at text or the brief.
     */
    private String type = "";
    /**
     * Collects fields over the screen's lifetime and is also the source for the modify request in
     * edit mode.
     */
    private StudioBaseInfoPostRequest studioBaseInfoPostRequest = new StudioBaseInfoPostRequest();
    /**
     * Is non-null only when intentHandle found it in the bundle; its presence switches both
     * viewInit and the submit handler into edit mode.
     */
    private DoctorStudioInfoGetResponse doctorStudioInfoGetResponse;

    public static void action(Context context) {
        Common.toActivity(context, CreateStudioActivity.class);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_create_workhome);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);

        // Registered here and unregistered in onDestroy, so String events are received only while
        // this screen exists.
        EventBus.getDefault().register(this);

        // an existing studio passed in means edit mode
        if (doctorStudioInfoGetResponse != null) {
            // Relies on intentHandle having stored the studio before viewInit runs. The views are
            // pre-filled from it, but on submit only the name, fee and rate fields are read back
            // from them.
            mTitleBar.setTitle("编辑工作室");
            Glide.with(this).load(doctorStudioInfoGetResponse.avatar).into(mIvWorkHomeIcon);
            mEtStudioName.setText(doctorStudioInfoGetResponse.name);
            mTvBrief.setText(doctorStudioInfoGetResponse.description);
            mTvGoodAt.setText(doctorStudioInfoGetResponse.good_disease);
            mEtVipFee.setText(doctorStudioInfoGetResponse.vip_service_fee);
            mEtVipPromoteRate.setText(doctorStudioInfoGetResponse.vip_fee_distribution);

        } else {
            mTitleBar.setTitle("创建工作室");
        }

        // The checks run in order and stop at the first failure with a toast: name, then fee, then
        // promotion rate; the presenter is called only when all of them pass.
        mTitleBar.setOnTitleRightTextClickListener(new TitleBarLayout.OnTitleRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                String workRoomName = mEtStudioName.getText().toString();
                if (TextUtils.isEmpty(workRoomName)) {
                    ToastUtil.show(getContext(), "请输入工作室名称");
                    return;
                }

                // A one-character name such as "A" is rejected, while "AB" passes.
                if (workRoomName.length() < 2) {
                    ToastUtil.show(getContext(), "工作室名称不少于2个字");
                    return;
                }

                studioBaseInfoPostRequest.name = workRoomName;

                if (!TextUtils.isEmpty(mEtVipFee.getText())) {

                    // non-negative amount with at most two decimal places
                    String patter = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$";
                    // Accepts "0", "12", "12.5" and "12.50", but rejects "012" because of its
                    // leading zero and "3.456" because of its third decimal; "0." also matches,
                    // since the decimal group allows zero digits.
                    if (!RegexUtils.isMatch(patter, mEtVipFee.getText().toString())) {
                        ToastUtil.show(getContext(), "服务费最多保留两位小数");
                        return;
                    }

                    String vipFee = mEtVipFee.getText().toString();
                    studioBaseInfoPostRequest.vip_service_fee = vipFee;

                } else {
                    ToastUtil.show(getContext(), "请输入粉丝团用户一年服务费");
                    return;
                }

                if (!TextUtils.isEmpty(mEtVipPromoteRate.getText())) {
                    // The rate is a whole percent: "5" and "50" are accepted, "4" and "51" are
                    // rejected, and the typed text is stored rather than the parsed int.
                    int promote = Integer.parseInt(mEtVipPromoteRate.getText().toString());
                    if (promote < 5 || promote > 50) {
                        ToastUtil.show(getContext(), "推广费比例5%~50%之间");
                        return;
                    }
                    studioBaseInfoPostRequest.vip_fee_distribution = mEtVipPromoteRate.getText().toString();
                } else {
                    ToastUtil.show(getContext(), "请输入粉丝团推广费比例");
                    return;
                }

                // Edit mode copies all six fields from studioBaseInfoPostRequest, so avatar,
                // description and good_disease carry only what the picker or EventBus set during
                // this visit.
                if (doctorStudioInfoGetResponse != null) {
                    ModifyStudioInfoPutRequest modifyStudioInfoPutRequest = new ModifyStudioInfoPutRequest();
                    modifyStudioInfoPutRequest.avatar = studioBaseInfoPostRequest.avatar;
                    modifyStudioInfoPutRequest.description = studioBaseInfoPostRequest.description;
                    modifyStudioInfoPutRequest.good_disease = studioBaseInfoPostRequest.good_disease;
                    modifyStudioInfoPutRequest.name = studioBaseInfoPostRequest.name;
                    modifyStudioInfoPutRequest.vip_service_fee = studioBaseInfoPostRequest.vip_service_fee;
                    modifyStudioInfoPutRequest.vip_fee_distribution = studioBaseInfoPostRequest.vip_fee_distribution;
                    mPresenter.modifyStudioInfo(modifyStudioInfoPutRequest);
                } else {
                    mPresenter.createStudio(studioBaseInfoPostRequest);
                }
            }
        });

    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        Bundle bundle = intent.getExtras();
        // Without extras the studio stays null and the screen opens in create mode.
        if (bundle != null) {
            doctorStudioInfoGetResponse = (DoctorStudioInfoGetResponse) bundle.getSerializable("data");
        }
    }

    /**
     * The two editor entries set type before leaving, because the reply arrives later as a bare
     * String with nothing else to tell the two apart.
     */
    @OnClick({R2.id.workroom_icon, R2.id.container_good_at, R2.id.container_brief, R2.id.iv_tips})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        int i = view.getId();
        if (i == R.id.workroom_icon) {
            selectPicture();

        } else if (i == R.id.container_good_at) {
            type = "goodAt";
            bundle.putString("type", type);
            Common.toActivity(this, EditGoodAtActivity.class, bundle);

        } else if (i == R.id.container_brief) {
            type = "brief";
            bundle.putString("type", type);
            Common.toActivity(this, EditGoodAtActivity.class, bundle);

        } else if (i == R.id.iv_tips) {
            ConfirmDialog confirmDialog = ConfirmDialog.newInstance("提示", "推广费指您拿出一定比例的费用（推广费=粉丝团一年费用*推广费比例）作为推广费，推广人员推广您的群，用户在形成购买后，推广人员将获得这部分推广费。");
            confirmDialog.show(getSupportFragmentManager());
            confirmDialog.setCancelText("");
        }
    }

    /**
     * Both menu items launch the picker with 1:1 cropping on and compression off; their request
     * codes are the two that onActivityResult accepts.
     */
    private void selectPicture() {
        SPActionSheet actionSheet = new SPActionSheet(this);
        actionSheet.addItem("拍照", new SPActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick() {
                PictureSelector.create(getActivity())
                        .openCamera(PictureMimeType.ofImage())
                        .minimumCompressSize(100)
                        .imageFormat(".png")
                        .compress(false)
                        .enableCrop(true)
                        .withAspectRatio(1, 1)
                        .freeStyleCropEnabled(false)
                        .circleDimmedLayer(false)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .forResult(PictureConfig.REQUEST_CAMERA);
                // The menu closes as soon as the picker starts; the result arrives later in
                // onActivityResult.
                actionSheet.dismissMenu();
            }
        });
        actionSheet.addItem("相册", new SPActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick() {
                PictureSelector.create(getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_white_style)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .isCamera(false)
                        .isZoomAnim(true)
                        .compress(false)
                        .synOrAsy(true)
                        .hideBottomControls(true)
                        .isGif(false)
                        .minimumCompressSize(100)
                        .enableCrop(true)
                        .withAspectRatio(1, 1)
                        .freeStyleCropEnabled(false)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                actionSheet.dismissMenu();
            }
        });
        actionSheet.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two picker request codes are handled, and only with RESULT_OK, so a cancelled
        // pick leaves the current avatar unchanged.
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
            if (resultCode == RESULT_OK) {
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                if (localMediaList != null && localMediaList.size() > 0) {
                    // Takes the first item's crop output path, since both picker setups enable
                    // cropping; that local path is stored as avatar and shown at once.
                    String cutPath = localMediaList.get(0).getCutPath();
                    studioBaseInfoPostRequest.avatar = cutPath;
                    Glide.with(this)
                            .load(cutPath)
                            .into(mIvWorkHomeIcon);
                }
            }
        }
    }


    /**
     * Runs on the main thread because it writes to TextViews; it receives every String posted to
     * the default bus while registered and ignores it when type holds neither value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMessage(String s) {
        if ("goodAt".equals(type)) {
            mTvGoodAt.setText(s);
            // An empty good-at text clears the label and shows a toast but keeps the previous
            // good_disease in the request, whereas the brief text is stored even when empty.
            if (TextUtils.isEmpty(s)) {
                ToastUtil.show(this, "请输入擅长疾病");
                return;
            } else {
                studioBaseInfoPostRequest.good_disease = s;
            }
        } else if ("brief".equals(type)) {
            mTvBrief.setText(s);
            studioBaseInfoPostRequest.description = s;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends the new studio's doctor_studio_id to StudioManageActivity under "studioId" with
     * workHomeType "manage", then finishes so that back does not return to the form.
     */
    @Override
    public void createStudioSuccess(StudioBaseInfoPostResponse studioBaseInfoPostResponse) {
        ToastUtil.show(this, "创建工作室成功");
        Bundle bundle = new Bundle();
        bundle.putString("workHomeType", "manage");
        bundle.putSerializable("studioId", studioBaseInfoPostResponse.doctor_studio_id);
        Common.toActivity(this, StudioManageActivity.class, bundle);
        finish();
    }

    /**
     * Edit mode only closes the screen; nothing is handed back to the caller.
     */
    @Override
    public void modifyStudioSuccess() {
        ToastUtil.show(this, "修改成功");
        finish();
    }
}
