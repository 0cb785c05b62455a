/*
 * dataInit asks the presenter for the Qiniu token. The cover and image buttons open a single-image
 * picker. onActivityResult shows the loading state and passes the picked path to the presenter's
 * cover upload or inline-image upload. The presenter answers through onUploadCoverSuccess, which
 * sets coverUploaded, or through onUploadImgSuccess, which inserts the returned URL into the rich
 * editor. The title-bar right text runs release, which validates the form and then asks the
 * presenter to publish. On success the presenter's callback opens the success screen and finishes
 * this one.
 */
package com.cyteza.app.modules.article.view;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.ui.dialog.AlertDialog;
import com.cyteza.app.common.ui.richedit.ColorPickerView;
import com.cyteza.app.common.ui.richedit.RichEditor;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.article.contract.ArticleReleaseContract;
import com.cyteza.app.modules.article.presenter.ArticleReleasePresenter;
import com.cyteza.app.modules.main.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 发布文章: a title, a cover and a rich-text body with inline images. The cover and images go to
 * Qiniu as soon as they are picked; the title-bar right text publishes.
 */
public class ArticleReleaseActivity extends MVPBaseActivity<ArticleReleaseContract.View, ArticleReleaseContract.Presenter, ArticleReleasePresenter> implements ArticleReleaseContract.View {

    /**
     * Request codes set in pickImage and matched again in onActivityResult; the cover code also
     * turns cropping on.
     */
    private static final int REQUEST_COVER = 101;
    private static final int REQUEST_IMAGE = 102;

    TitleBarLayout titleBar;
    ImageView ivArticleCover;
    TextView tvArticleCoverTitle;
    EditText etArticleTitle;
    RelativeLayout rlCover;
    RichEditor mEditor;
    TextView mImage;
    TextView mTextColor;
    TextView mPreView;
    ImageView mBold;
    ImageView mListOL;
    ImageView mListUL;
    ImageView mUnderline;
    ImageView mItalic;
    ImageView mAlignLeft;
    ImageView mAlignCenter;
    ImageView mAlignRight;
    ImageView mIndent;
    ImageView mOutdent;
    ImageView mBlockquote;
    ImageView mStrikethrough;
    ImageView mSuperscript;
    ImageView mSubscript;
    RelativeLayout rlToolbar;
    ColorPickerView cpvMainColor;
    LinearLayout llColorView;

    /** Set once the cover upload succeeded; publishing needs it. */
    private boolean coverUploaded;

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_article_release);
        ImmersionBarUtils.titleWhiteNew(this);
        // Binding follows setContentView, since views can only be found once the layout is set.
        ButterKnife.bind(this);
        mEditor.setPlaceholder("请输入正文");
        titleBar.setOnTitleRightTextClickListener(new TitleBarLayout.OnTitleRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                release();
            }
        });
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // Both uploads read the token, so it is fetched first.
        mPresenter.getQiNiuToken();
    }

    /**
     * The cover.
     */
    void onViewClicked() {
        pickImage(REQUEST_COVER);
    }

    /**
     * Dispatches by view id, and an id not listed here does nothing.
     */
    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.button_image) {
            pickImage(REQUEST_IMAGE);
        } else if (id == R.id.button_text_color) {
            // Toggles the colour panel; choosing a colour or tapping the panel's background both
            // hide it again.
            llColorView.setVisibility(llColorView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.cpv_main_color) {
            mEditor.setTextColor(cpvMainColor.getColor(), true);
            llColorView.setVisibility(View.GONE);
        } else if (id == R.id.ll_main_color) {
            llColorView.setVisibility(View.GONE);
        } else if (id == R.id.button_bold) {
            mEditor.setBold();
        } else if (id == R.id.button_italic) {
            mEditor.setItalic();
        } else if (id == R.id.button_underline) {
            mEditor.setUnderline();
        } else if (id == R.id.button_list_ol) {
            mEditor.setNumbers();
        } else if (id == R.id.button_list_ul) {
            mEditor.setBullets();
        } else if (id == R.id.button_align_left) {
            mEditor.setAlignLeft();
        } else if (id == R.id.button_align_center) {
            mEditor.setAlignCenter();
        } else if (id == R.id.button_align_right) {
            mEditor.setAlignRight();
        } else if (id == R.id.button_indent) {
            mEditor.setIndent();
        } else if (id == R.id.button_outdent) {
            mEditor.setOutdent();
        } else if (id == R.id.action_blockquote) {
            mEditor.setBlockquote();
        } else if (id == R.id.action_strikethrough) {
            mEditor.setStrikeThrough();
        } else if (id == R.id.action_superscript) {
            mEditor.setSuperscript();
        } else if (id == R.id.action_subscript) {
            mEditor.setSubscript();
        } else if (id == R.id.tv_main_preview) {
            String html = mEditor.getHtml();
            // The preview shows the body as plain text, because Html.fromHtml drops the tags and
            // styling, e.g. "<b>Hi</b>" previews as "Hi".
            AlertDialog.newInstance(etArticleTitle.getText().toString(), TextUtils.isEmpty(html) ? "" : Html.fromHtml(html).toString())
                    .show(getSupportFragmentManager());
        }
    }

    private void pickImage(int requestCode) {
        // Only the cover is cropped, at 4:3, while body images are inserted uncropped; one image
        // is picked at a time.
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .compress(false)
                .isGif(false)
                .enableCrop(requestCode == REQUEST_COVER)
                .withAspectRatio(4, 3)
                .forResult(requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        // An empty pick returns before showLoading, so no loading state is left open.
        if (selectList.isEmpty()) {
            return;
        }
        LocalMedia media = selectList.get(0);
        // The cut path is used only when the image was cropped and that path is set; otherwise the
        // original path is used.
        String path = media.isCut() && !TextUtils.isEmpty(media.getCutPath()) ? media.getCutPath() : media.getPath();
        // Loading is hidden again by onUploadCoverSuccess or onUploadImgSuccess.
        showLoading();
        if (requestCode == REQUEST_COVER) {
            // The local file is shown as the cover right away, but coverUploaded changes only when
            // the upload succeeds.
            Glide.with(this).load(path).into(ivArticleCover);
            tvArticleCoverTitle.setVisibility(View.GONE);
            mPresenter.uploadCover(path);
        } else if (requestCode == REQUEST_IMAGE) {
            mPresenter.uploadImg(path);
        }
    }

    /**
     * Checks in order, stopping at the first failure: title, title length, cover, body.
     */
    private void release() {
        String title = etArticleTitle.getText().toString().trim();
        String html = mEditor.getHtml();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.show(this, "请输入标题");
        } else if (title.length() < 5) {
            ToastUtil.show(this, "标题不少于5个字");
        } else if (!coverUploaded) {
            ToastUtil.show(this, "请选择封面");
        } else if (TextUtils.isEmpty(html) || TextUtils.isEmpty(Html.fromHtml(html).toString().trim()) && !html.contains("<img")) {
            ToastUtil.show(this, "请输入正文");
        } else {
            mPresenter.releaseArticle(title, html, "");
        }
    }

    @Override
    public void onUploadCoverSuccess() {
        hideLoading();
        // Only set here and never cleared, so after picking a new cover, an earlier successful
        // upload still lets release pass while the new one is running.
        coverUploaded = true;
    }

    @Override
    public void onUploadImgSuccess(String url) {
        hideLoading();
        // Inserts the uploaded URL into the editor as an image with alt text "image".
        mEditor.insertImage(url, "image");
    }

    @Override
    public void onReleaseArticleSuccess() {
        // The same success screen as a video release; finishing keeps the sent form off the stack.
        Common.toActivity(this, ReleaseArticleSuccessActivity.class);
        finish();
    }
}
