/*
 * Shows the signed-in doctor's profile page and routes taps on its rows to other screens. Every
 * onResume reads the user id from BaseApplication and asks MinePresenter for doctor info. The
 * presenter answers through setDoctorInfo, which fills the header views and caches the avatar,
 * name, QR code path, certification status and service URL. onViewClicked reads only those cached
 * fields, so before the first successful load the QR screen gets nulls and the certification and
 * service rows ignore taps. A login-expired failure arrives through toLoginView.
 */
package com.cyteza.app.modules.mine.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.basemvp.MvpNewBaseFragment;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.ILoginProvider;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.common.util.StringUtils;
import com.cyteza.app.common.widget.MyWebViewActivity;
import com.cyteza.app.modules.account.certification.view.CertificationBaseInfoActivity;
import com.cyteza.app.modules.account.personalinfo.view.PersonalInfoActivity;
import com.cyteza.app.modules.account.property.view.PropertyManageActivity;
import com.cyteza.app.modules.account.setting.view.FeedbackActivity;
import com.cyteza.app.modules.account.setting.view.SettingActivity;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;
import com.cyteza.app.modules.home.view.HomeActivity;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.mine.contract.MineContract;
import com.cyteza.app.modules.mine.presenter.MinePresenter;
import com.cyteza.app.modules.qrcodeinfo.view.QrCodeInfoActivity;
import com.gyf.immersionbar.ImmersionBar;

public class MineFragment extends MvpNewBaseFragment<MineContract.View, MineContract.Presenter, MinePresenter> implements MineContract.View {

    /**
     * Creates the fragment with an empty argument Bundle; no arguments are read back by this
     * class.
     */
    public static MineFragment newInstance() {
        Bundle arguments = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Refreshed from BaseApplication.getUserId_2() on every resume, just before the info request.
     */
    private String doctorId;
    private String doctorName;
    private String userIcon;
    /**
     * setDoctorInfo overwrites this; onViewClicked acts only on 1, 2, 3 or 4, so -1 or any other
     * value makes the certification row do nothing.
     */
    private int certificationStatus = -1;//默认为-1，不可点击
    /**
     * This and serviceUrl stay null until the first successful setDoctorInfo.
     */
    private String qrCodePath;
    private String serviceUrl;
    private DoctorInfoGetResponse doctorInfoGetResponse;

    /**
     * View fields are assigned by MineFragment_ViewBinding and nulled again by its unbind.
     */
    @BindView(R.id.iv_user_header)
    ImageView ivUserHeader;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_auth)
    ImageView ivAuth;
    @BindView(R.id.tv_auth_status)
    TextView tvAuthStatus;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.iv_certification)
    ImageView ivCertification;
    @BindView(R.id.rl_certification)
    RelativeLayout rlCertification;
    @BindView(R.id.rl_management)
    RelativeLayout rlManagement;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.rl_service)
    RelativeLayout rlService;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Reapplies a transparent status bar with dark icons when the fragment is shown again; a hide
     * does nothing here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(true)
                    .init();
        }
    }

    /**
     * Receives taps on the eight views listed here, wired through MineFragment_ViewBinding. The
     * avatar and the info row both open PersonalInfoActivity.
     */
    @OnClick({R.id.iv_user_header, R.id.rl_info, R.id.iv_qrcode, R.id.rl_certification, R.id.rl_management, R.id.rl_feedback, R.id.rl_setting, R.id.rl_service})
    public void onViewClicked(android.view.View view) {
        int id = view.getId();
        if (id == R.id.iv_user_header) {
            PersonalInfoActivity.action(getContext());
        } else if (id == R.id.rl_info) {
            PersonalInfoActivity.action(getContext());
        } else if (id == R.id.iv_qrcode) {
            // Passes the values cached by setDoctorInfo; before the first response all three
            // extras are null.
            Bundle bundle = new Bundle();
            bundle.putString("qrCodePath", qrCodePath);
            bundle.putString("avatar", userIcon);
            bundle.putString("name", doctorName);
            Common.toActivity(getActivity(), QrCodeInfoActivity.class, bundle);
        } else if (id == R.id.rl_certification) {
            // Example: certification 2 shows the already-approved toast, 4 the under-review toast,
            // 1 or 3 opens CertificationBaseInfoActivity, and -1 or anything else falls through
            // with no action.
            if (certificationStatus == 2) {
                ToastUtil.show(getActivity(), "您的资质认证已审核通过");
            } else if (certificationStatus == 4) {
                ToastUtil.show(getActivity(), "您的资质认证正在审核中");
            } else if (certificationStatus == 1 || certificationStatus == 3) {
                CertificationBaseInfoActivity.action(getActivity());
            }
        } else if (id == R.id.rl_management) {
            Common.toActivity(getActivity(), PropertyManageActivity.class);
        } else if (id == R.id.rl_feedback) {
            FeedbackActivity.action(getContext());
        } else if (id == R.id.rl_setting) {
            SettingActivity.action(getContext());
        } else if (id == R.id.rl_service) {
            // A null or empty serviceUrl, as before the first response, leaves the tap ignored.
            if (StringUtils.isNotEmpty(serviceUrl)) {
                MyWebViewActivity.action(getActivity(), "", serviceUrl);

            }
        }
    }

    /**
     * Refetches doctor info each time the fragment resumes, so the header and cached fields are
     * reloaded whenever the page returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        doctorId = BaseApplication.getUserId_2();
        mPresenter.getDoctorInfo(doctorId);
    }


    /**
     * Caches the fields that onViewClicked reads and fills the header views; the avatar is also
     * saved under the USER_ICON preference key.
     */
    @Override
    public void setDoctorInfo(DoctorInfoGetResponse doctorInfoGetResponse) {
        this.doctorInfoGetResponse = doctorInfoGetResponse;
        Preferences.saveValue("USER_ICON", doctorInfoGetResponse.avatar);
        userIcon = doctorInfoGetResponse.avatar;
        certificationStatus = doctorInfoGetResponse.certification;
        doctorName = doctorInfoGetResponse.name;
        qrCodePath = doctorInfoGetResponse.qrCodePath;
        serviceUrl = doctorInfoGetResponse.customerService;
        Glide.with(this).load(doctorInfoGetResponse.avatar).into(ivUserHeader);
        tvUserName.setText(doctorInfoGetResponse.name);
        tvPhone.setText(doctorInfoGetResponse.telephone);
        // Certification 2 shows the certified icon and text; 4 shows the unauthenticated icon with
        // the under-review text; any other value shows the unauthenticated icon and not-certified
        // text.
        ivAuth.setImageResource(doctorInfoGetResponse.certification == 2 ? R.drawable.me_icon_certified : R.drawable.home_icon_unauthenticated);
        tvAuthStatus.setText(doctorInfoGetResponse.certification == 2 ? "已认证" : doctorInfoGetResponse.certification == 4 ? "审核中" : "未认证");
    }


    /**
     * Starts login through the router's login provider when one is available; on success
     * HomeActivity is reopened with false. backEvent then runs on the host whether or not a
     * provider was found, so the host activity must be a HomeActivity or the cast throws.
     */
    @Override
    public void toLoginView() {
        ILoginProvider loginProvider = RouterUtil.COMMON.getLoginProvider();
        if (loginProvider != null) {
            loginProvider.login(getActivity(), new ILoginProvider.LoginCallback() {
                @Override
                public void loginSuccess(Boolean token) {
                    HomeActivity.action(getContext(),false);
                }
            });
        }
        ((HomeActivity) getActivity()).backEvent();
    }


}
