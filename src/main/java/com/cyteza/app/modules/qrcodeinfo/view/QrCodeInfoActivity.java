/*
 * Shows the doctor's card and lets the user save or share it. intentHandle takes each value from
 * its extra, or from Preferences when the extra is empty. viewInit sets the layout and binds the
 * views, and dataInit loads both images with Glide and asks the presenter for share data. The
 * presenter's answer arrives in getShareDataSuccess and is kept in shareData, which the share
 * button depends on. The download button renders the card view into a bitmap and saves it.
 */
package com.cyteza.app.modules.qrcodeinfo.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.RoundImageView;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.common.util.StringUtils;
import com.cyteza.app.modules.entity.ShareContent;
import com.cyteza.app.modules.entity.response.ShareGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.qrcodeinfo.contract.QrCodeInfoContract;
import com.cyteza.app.modules.qrcodeinfo.presenter.QrCodeInfoPresenter;
import com.cyteza.app.modules.utils.PermissionUtil;
import com.cyteza.app.modules.utils.SaveSdCardUtil;
import com.cyteza.app.modules.utils.ShareUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The doctor's QR card: avatar, name, tips and the QR image. The values come from the extras
 * (qrCodePath, avatar, name) or, when the screen is opened without them, from what the home tab
 * saved (USER_QRPATH, USER_ICON, USER_NAME). Download saves the card as an image; share offers
 * the share panel with the card's share link (ShareQrCodeGetRequest).
 */
public class QrCodeInfoActivity extends MVPBaseActivity<QrCodeInfoContract.View, QrCodeInfoContract.Presenter, QrCodeInfoPresenter>
        implements QrCodeInfoContract.View {

    @BindView(R.id.qrcode_main_container)
    LinearLayout mLlMainContainer;
    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.user_icon)
    RoundImageView mIvUserIcon;
    @BindView(R.id.user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.iv_qrcode)
    ImageView mIvQrcode;
    @BindView(R.id.container_content)
    RelativeLayout mRlContainerContent;

    /**
     * Filled by intentHandle. Each may stay empty when both the extra and the saved value are
     * empty.
     */
    private String qrCodePath;
    private String avatar;
    private String name;
    /**
     * Null until getShareDataSuccess stores the presenter's answer. The share branch of onClick
     * checks it.
     */
    private ShareGetResponse shareData;

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        qrCodePath = intent.getStringExtra("qrCodePath");
        avatar = intent.getStringExtra("avatar");
        name = intent.getStringExtra("name");
        // Each value falls back on its own, so one card can mix sources: for example, a name from
        // the extra with the saved QR path and avatar.
        if (StringUtils.isEmpty(qrCodePath)) {
            qrCodePath = Preferences.getValue("USER_QRPATH");
        }
        if (StringUtils.isEmpty(avatar)) {
            avatar = Preferences.getValue("USER_ICON");
        }
        if (StringUtils.isEmpty(name)) {
            name = Preferences.getValue("USER_NAME");
        }
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_qrcode_info);
        // Must follow setContentView, because ButterKnife looks up the @BindView ids in the
        // inflated layout. If called earlier, the views would not be found and the binding would
        // fail.
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhite(this);
        mTitleBar.setTitle("我的二维码");
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // Glide loads asynchronously, so the images may appear after this method has returned.
        Glide.with(this).load(avatar).into(mIvUserIcon);
        mTvUserName.setText(name);
        Glide.with(this).load(qrCodePath).into(mIvQrcode);
        // Requested here so that shareData can already be set when the first share tap comes.
        mPresenter.getShareData(BaseApplication.getUserId_2());
    }

    public void onClick(View view) {
        // Dispatches on the clicked view's id. An id other than the download or share layout does
        // nothing.
        int id = view.getId();
        if (id == R.id.layout_download) {
            // saveCard runs only from the onGranded callback, so a save happens only after the
            // file permission check passes.
            PermissionUtil.checkFilePermission(this, new PermissionUtil.PermissionCallback() {
                @Override
                public void onGranded() {
                    saveCard();
                }
            });
        } else if (id == R.id.layout_share) {
            // Without share data yet, the tap shows a wait message and requests the data again
            // instead of sharing. A later tap, once the answer has arrived, opens the panel.
            if (shareData == null) {
                showToast("分享信息获取中，请稍后");
                mPresenter.getShareData(BaseApplication.getUserId_2());
                return;
            }
            // The share text and link come from the fetched data, while the image is the avatar
            // string shown on the card.
            ShareContent content = new ShareContent();
            content.type = "qrcode";
            content.id = BaseApplication.getUserId_2();
            content.title = shareData.title;
            content.desc = shareData.name;
            content.url = shareData.url;
            content.img = avatar;
            ShareUtil.showSharePop(this, content);
        }
    }

    private void saveCard() {
        View card = mRlContainerContent;
        // Captures only the content container, not the whole screen. Math.max(1, ...) keeps the
        // bitmap at least 1x1, because createBitmap throws on a zero width or height, as the view
        // would have before layout; such a capture is a blank 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, card.getWidth()), Math.max(1, card.getHeight()), Bitmap.Config.ARGB_8888);
        // Renders the view and its children in their current state, so an image still loading is
        // saved as it appears at that moment.
        card.draw(new Canvas(bitmap));
        // Only a return value of 2 counts as success. Any other value shows the failure toast.
        if (SaveSdCardUtil.saveImageToGallery(this, bitmap) == 2) {
            showToast("已保存到相册");
        } else {
            showToast("保存失败");
        }
    }

    @Override
    public void getShareDataSuccess(ShareGetResponse shareGetResponse) {
        // Replaces any earlier answer, so each getShareData call can refresh the share content.
        this.shareData = shareGetResponse;
    }
}
