/*
 * Collects one or two certificate images for a certification request, shows them, and hands the
 * request to the presenter once the user confirms. A single CertificationPostRequest is the shared
 * state: the starting intent may replace it, viewInit shows its stored image paths and picks the
 * layout from vocation_type, and picture results write new local paths into it. Tapping an image
 * opens an action sheet for camera or gallery. Each picture request carries a request code for its
 * slot, and onActivityResult uses that code to decide which ImageView and field receive the path.
 * Tapping commit shows a confirmation dialog whose button checks the request and then calls the
 * presenter. The presenter reports success through doctorCertificationSuccess, which opens
 * HomeActivity.
 */
package com.cyteza.app.modules.account.certification.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.MyDialog;
import com.cyteza.app.common.ui.SPActionSheet;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.account.certification.contract.CertificationUploadImgContract;
import com.cyteza.app.modules.account.certification.presenter.CertificationUploadImgPresenter;
import com.cyteza.app.modules.entity.request.CertificationPostRequest;
import com.cyteza.app.modules.home.view.HomeActivity;
import com.cyteza.app.modules.main.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 认证上传证书
 */
public class CertificationUploadImgActivity extends
        MVPBaseActivity<CertificationUploadImgContract.View, CertificationUploadImgContract.Presenter, CertificationUploadImgPresenter>
        implements CertificationUploadImgContract.View {

    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.practice_certificate)
    ImageView mIvPracticeCertificate;
    @BindView(R.id.title_certificate)
    ImageView mIvTitleCertificate;
    @BindView(R.id.tv_cert_title)
    TextView tvCertTitle;
    @BindView(R.id.tv_cert_intro)
    TextView tvCertIntro;

    /**
     * Sent with each picture request and returned in onActivityResult to route the chosen image to
     * the first slot. TITLEREQUESTCODE does the same for the second slot.
     */
    private static final int PRACTICEREQUESTCODE = 1001;
    private static final int TITLEREQUESTCODE = 1002;
    private MyDialog dialog;

    /**
     * Holds the data to submit. It is replaced when the intent carries a "cert" extra, and its two
     * path fields are overwritten as pictures are chosen.
     */
    private CertificationPostRequest request = new CertificationPostRequest();

    /**
     * 打开认证
     */
    public static void action(Context context) {
        // Only a context and the activity class are passed, with no request data.
        Common.toActivity(context, CertificationUploadImgActivity.class);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // The starting intent may carry extras holding a CertificationPostRequest under "cert";
        // without it the empty request is kept. Any certificate paths already in it are shown
        // again in viewInit.
        if (intent.getExtras() != null && intent.getExtras().getSerializable("cert") != null) {
            request = (CertificationPostRequest) intent.getExtras().getSerializable("cert");
        }
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_certification_upload_img);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);

        // The first slot is refilled from a stored path for every vocation_type, before the
        // type-specific layout is applied.
        if (!TextUtils.isEmpty(request.doctor_certificate)) {
            Glide.with(this)
                    .load(request.doctor_certificate)
                    .into(mIvPracticeCertificate);
        }
        // Only vocation_type 1 shows the second slot and the intro text. A value other than 1, 2
        // or 3 matches no branch and leaves the layout's own title and visibility unchanged.
        if (request.vocation_type == 1) {
            tvCertTitle.setText("医师执业证书");
            tvCertIntro.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(request.doctor_titles)) {
                Glide.with(this)
                        .load(request.doctor_titles)
                        .into(mIvTitleCertificate);
            }

        } else if (request.vocation_type == 2) {
            tvCertTitle.setText("学历证明");
            // With the second slot hidden, the user cannot set doctor_titles here, but a value
            // carried in through the intent stays in the request.
            llTwo.setVisibility(View.GONE);
            tvCertIntro.setVisibility(View.GONE);
        } else if (request.vocation_type == 3) {
            tvCertTitle.setText("资质证书");
            llTwo.setVisibility(View.GONE);
            tvCertIntro.setVisibility(View.GONE);

        }
    }

    @OnClick({R.id.practice_certificate, R.id.title_certificate, R.id.btn_commit})
    public void clickButton(View view) {
        int id = view.getId();
        // The type string only selects the request code: "practice" gives 1001 and any other
        // string gives 1002.
        if (id == R.id.practice_certificate) {
            selectPicture(view, "practice");

        } else if (id == R.id.title_certificate) {
            selectPicture(view, "title");

        } else if (id == R.id.btn_commit) {
            showTipsDialog();
        }
    }

    private void showTipsDialog() {
        // The dialog's single button performs the submit, so the commit button itself never calls
        // the presenter.
        MyDialog.Builder builder = new MyDialog.Builder(this);
        builder.setTitle("温馨提示")
                .setMessage("审核完成后，结果将会以短信形式通知，\n请随时关注")
                .addButon("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // Submits when the first-slot certificate is set, or when vocation_type is
                        // 1 and the title certificate is set. Only null counts as missing.
                        if ((request.vocation_type == 1 && request.doctor_titles != null) || request.doctor_certificate != null) {
                            mPresenter.doctorCertification(request);
                        } else {
                            // Reached, for example, with vocation_type 2 when no first-slot image
                            // is set, even if doctor_titles came in through the intent.
                            showToast("证书不能为空");
                        }
                    }
                });
        dialog = builder.create();
        // The color is set after create and before show. getLastButton refers to the "确定" button,
        // the only one added.
        builder.getLastButton().setTextColor(getResources().getColor(R.color.button_bg_color_green_p));
        dialog.show();
    }

    private void selectPicture(View view, final String type) {
        // Each menu item dismisses the sheet itself after starting the picker; choosing nothing
        // leaves the request unchanged.
        final SPActionSheet actionSheet = new SPActionSheet(this);
        actionSheet.addItem("拍照", new SPActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick() {
                // The camera path sets a png format and a 100 minimum compress size but omits the
                // single-selection option, so onActivityResult reads only the first item it
                // returns.
                PictureSelector.create(CertificationUploadImgActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .minimumCompressSize(100)
                        .imageFormat(".png")
                        .forResult("practice".equals(type) ? PRACTICEREQUESTCODE : TITLEREQUESTCODE);
                actionSheet.dismissMenu();
            }
        });
        actionSheet.addItem("相册", new SPActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick() {
                // Single selection with crop and compression turned off, so the returned path is
                // the picked file's own path.
                PictureSelector.create(CertificationUploadImgActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .imageSpanCount(4) // GridLayout
                        .selectionMode(PictureConfig.SINGLE) // 单选
                        .previewImage(true) // 预览
                        .previewVideo(true) // 预览
                        .isCamera(false) // 内置相机
                        .isZoomAnim(true) // 图片选择缩放特效
                        .enableCrop(false)
                        .compress(false) // 压缩
                        .synOrAsy(true)
                        .glideOverride(160, 160) // glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .hideBottomControls(false) // 显示底部uCrop工具栏
                        .isGif(false) // 是否显示gif图片
                        .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
                        .minimumCompressSize(100) // 小于100kb的图片不压缩
                        .forResult("practice".equals(type) ? PRACTICEREQUESTCODE : TITLEREQUESTCODE);
                actionSheet.dismissMenu();
            }
        });
        actionSheet.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick changes nothing, and the image and path shown earlier are
        // kept.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty result list is ignored. Otherwise only the first item is used, which
            // matches the single-selection mode.
            if (selectList.size() > 0) {
                // A local file path is stored in the request, and the presenter receives it as a
                // path.
                String path = selectList.get(0).getPath();
                switch (requestCode) {
                    case PRACTICEREQUESTCODE:
                        Glide.with(this)
                                .load(path)
                                .into(mIvPracticeCertificate);
                        request.doctor_certificate = path;
                        break;

                    case TITLEREQUESTCODE:
                        Glide.with(this)
                                .load(path)
                                .into(mIvTitleCertificate);
                        request.doctor_titles = path;
                        break;

                    // Results for any other request code are ignored here.
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 医师认证成功
     */
    @Override
    public void doctorCertificationSuccess() {
        // Runs only when the presenter calls it after a successful submit.
        showToast("提交成功");
        Bundle data = new Bundle();
        // HomeActivity receives isNewlyCreated as false through the bundle.
        data.putBoolean("isNewlyCreated", false);
        Common.toActivity(CertificationUploadImgActivity.this, HomeActivity.class, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
