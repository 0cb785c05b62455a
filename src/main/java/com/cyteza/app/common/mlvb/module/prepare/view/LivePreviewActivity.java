/*
 * Shows a scheduled live broadcast's preview and lets the host start it. viewInit builds the
 * layout, reads the live id from the intent and asks LivePreviewPresenter for the details.
 * getPreviewDataSuccess stores the response and fills the doctor, content and goods sections. For
 * type 1 it also shows the bottom bar and starts a MyCount countdown to the begin time. The
 * buttonClick flag gates the start button and turns true once ten minutes or less remain, either
 * at load or from a countdown tick or its finish. A click then sends startLiveData, and
 * startLiveSuccess opens the push page from the stored response and closes this screen.
 */
package com.cyteza.app.common.mlvb.module.prepare.view;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.mlvb.R;
import com.cyteza.app.common.mlvb.R2;
import com.cyteza.app.common.mlvb.entity.request.LiveInfoGetRequest;
import com.cyteza.app.common.mlvb.entity.request.LivePlayStartPatchRequest;
import com.cyteza.app.common.mlvb.entity.response.LiveInfoResponse;
import com.cyteza.app.common.mlvb.entity.response.LivePlayStartResponse;
import com.cyteza.app.common.mlvb.module.prepare.adapter.LivePreviewGoodsAdapter;
import com.cyteza.app.common.mlvb.module.prepare.contract.LivePreviewContract;
import com.cyteza.app.common.mlvb.module.prepare.presenter.LivePreviewPresenter;
import com.cyteza.app.common.mlvb.util.ExtraKeyCons;
import com.cyteza.app.common.mlvb.util.ShareUtil;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.CountDownTimer;
import com.cyteza.app.common.util.DateUtil;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.common.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class LivePreviewActivity extends MVPBaseActivity<LivePreviewContract.View, LivePreviewContract.Presenter, LivePreviewPresenter> implements LivePreviewContract.View {
    @BindView(R2.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R2.id.live_preview_img_sdv)
    SimpleDraweeView livePreviewImgSdv;//顶部封面图
    @BindView(R2.id.live_preview_avatar_sdv)
    SimpleDraweeView livePreviewAvatarSdv;//医生头像
    @BindView(R2.id.live_preview_docname_tv)
    TextView livePreviewDocnameTv;//医生姓名
    @BindView(R2.id.live_preview_position_tv)
    TextView livePreviewPositionTv;//医生职位
    @BindView(R2.id.live_preview_hospital_tv)
    TextView livePreviewHospitalTv;//医生医院
    @BindView(R2.id.live_preview_skill_tv)
    TextView livePreviewSkillTv;//医生擅长
    @BindView(R2.id.live_preview_date_tv)
    TextView livePreviewDateTv;//开播时间
    @BindView(R2.id.live_preview_content_ll)
    LinearLayout livePreviewContentLl;//内容父容器
    @BindView(R2.id.live_preview_content_tv)
    TextView livePreviewContentTv;//内容
    @BindView(R2.id.live_preview_url_tv)
    TextView livePreviewUrlTv;//直播链接
    @BindView(R2.id.live_preview_goods_ll)
    LinearLayout livePreviewGoodsLl;//商品父容器
    @BindView(R2.id.live_preview_goods_rv)
    RecyclerView livePreviewGoodsRv;//商品列表
    @BindView(R2.id.live_preview_time_tv)
    TextView livePreviewTimeTv;//开始时间
    @BindView(R2.id.live_preview_bottom_ll)
    LinearLayout livePreviewBottomLL;//底部父容器
    /**
     * Replaced in viewInit by the intent extra. getStringExtra returns null when the extra is
     * absent, and that null would then go out as the request's liveId.
     */
    private String mLiveId = "";
    /**
     * Null until the preview load succeeds. The share button checks it. toPushPlayPage reads it
     * unchecked, which is only reached after a start request, and that request needs buttonClick,
     * which is only set once this is stored.
     */
    private LiveInfoResponse liveInfoResponse;
    private LivePreviewGoodsAdapter mLivePreviewGoodsAdapter;
    /**
     * Created only for type-1 previews and kept so onDestroy can cancel it.
     */
    private MyCount mCount;

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.cmmlvb_activity_live_preview);
        // Must follow setContentView so the views exist; every @BindView field stays null before
        // this call.
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);
        titleBar.setTitle("直播预告");
        titleBar.setOnTitleRightClickListener(new TitleBarLayout.OnTitleRightClickListener() {
            @Override
            public void onRightClick() {
                // Taps on share do nothing until the preview data has loaded.
                if (liveInfoResponse != null) {
                    ShareUtil.shareMini(LivePreviewActivity.this,
                            liveInfoResponse.getTitle(),
                            liveInfoResponse.getNotice(),
                            Preferences.getValue("LIVE_URL") + liveInfoResponse.getId(),
                            Preferences.getValue("MINIWX_URL") + "?live_id=" + liveInfoResponse.getId(),
                            liveInfoResponse.getCoverXcx());
                }
            }
        });
        // The sender must put the id under exactly this key, "liva_preview_id", spelled as it
        // stands.
        mLiveId = getIntent().getStringExtra("liva_preview_id");
        // The adapter must exist before the data arrives, because getPreviewDataSuccess adds the
        // goods to mLivePreviewGoodsAdapter.
        initGoodsListData();
        LiveInfoGetRequest request = new LiveInfoGetRequest();
        request.liveId = mLiveId;
        mPresenter.getPreviewPlayData(request);
    }

    //点击开播
    private boolean buttonClick = false;

    /**
     * buttonClick is first set when the data loads. The countdown turns it on once ten minutes or
     * less remain.
     */
    @OnClick(R2.id.live_preview_time_tv)
    public void onViewClick() {
        if (buttonClick) {
            LivePlayStartPatchRequest request = new LivePlayStartPatchRequest();
            request.liveId = mLiveId;
            // Success leads to startLiveSuccess, which leaves this screen. Failure only hides
            // loading and toasts the message, since startLiveFail has an empty body.
            mPresenter.startLiveData(request);
        } else {
            showToast("直播还未开始");
        }
    }

    //跳转到直播页面
    private void toPushPlayPage() {
        // Reads the stored response without a null check. The start button only works after load,
        // so it is set by then. The last argument is the first entry of
        // ExtraKeyCons.VIDEO_QUALITY_TYPE_ARR.
        RouterUtil.COMMON.getMLVBProvider().openLivePushPlayPage(this,
                liveInfoResponse.getPushUrl(), String.valueOf(liveInfoResponse.getId()),
                liveInfoResponse.getGroupId(), liveInfoResponse.getDoctorInfo().getName(),
                liveInfoResponse.getDoctorInfo().getAvatar(), liveInfoResponse.getPortrait(),
                ExtraKeyCons.VIDEO_QUALITY_TYPE_ARR[0]);
        // finish removes the preview from the back stack, so leaving the push page does not return
        // here.
        finish();
    }

    //商品列表
    private void initGoodsListData() {
        // Goods are laid out three per row.
        livePreviewGoodsRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mLivePreviewGoodsAdapter = new LivePreviewGoodsAdapter(getContext());
        livePreviewGoodsRv.setAdapter(mLivePreviewGoodsAdapter);
        livePreviewGoodsRv.setNestedScrollingEnabled(false);
    }

    @Override
    public void getPreviewDataSuccess(LiveInfoResponse response) {
        this.liveInfoResponse = response;
        livePreviewImgSdv.setImageURI(Uri.parse(response.getCoverPath()));//封面图
        livePreviewAvatarSdv.setImageURI(Uri.parse(response.getDoctorInfo().getAvatar()));//医生头像
        livePreviewDocnameTv.setText(response.getDoctorInfo().getName());//医生姓名
        livePreviewPositionTv.setText(response.getDoctorInfo().getTitle());//医生职位
        livePreviewHospitalTv.setText(response.getDoctorInfo().getHospital());//医生医院
        livePreviewSkillTv.setText("擅长：" + response.getDoctorInfo().getSpecialty());//医生擅长
        livePreviewDateTv.setText(response.getBeginTime());//开播时间

        livePreviewUrlTv.setText(response.getPushUrl());//直播链接
        if (!StringUtils.isEmpty(response.getContents())) {
            livePreviewContentLl.setVisibility(View.VISIBLE);
            livePreviewContentTv.setText(response.getContents());//直播内容
        } else {
            livePreviewContentLl.setVisibility(View.GONE);
        }
        //添加商品列表数据
        if (response.getGoodsList().size() > 0) {
            livePreviewGoodsLl.setVisibility(View.VISIBLE);
            mLivePreviewGoodsAdapter.addAll(response.getGoodsList());
        } else {
            livePreviewGoodsLl.setVisibility(View.GONE);
        }
        // Only type 1 gets the start bar and countdown. Any other type hides the bar and leaves
        // buttonClick false, so no start request can be sent.
        if (1 == response.getType()) {
            livePreviewBottomLL.setVisibility(View.VISIBLE);
            // The same difTime drives both the countdown length and the threshold test below. For
            // example, a begin time fifteen minutes away gives 900000, so the button starts gray.
            long difTime = DateUtil.getDifTime(response.getBeginTime(), DateUtil.getCurrentStringTime());
            mCount = new MyCount(difTime, 1000);
            mCount.start();
            // 10 * 60 * 1000 is 600000 ms. With difTime 900000 the else branch runs, and the
            // countdown turns the button on at the first tick where 600000 or less remains. A
            // difTime of zero or below also lands here.
            if (difTime <= 10 * 60 * 1000) {
                buttonClick = true;
                livePreviewTimeTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.cmmlvb_bg_green_r30));
            } else {
                buttonClick = false;
                livePreviewTimeTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.cmmlvb_bg_gray_r30));
            }
        } else {
            livePreviewBottomLL.setVisibility(View.GONE);
        }
    }

    /**
     * Called from both the tick and the finish, so the flag and the green background always change
     * together.
     */
    private void activateStartButton() {
        buttonClick = true;
        livePreviewTimeTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.cmmlvb_bg_green_r30));
    }

    @Override
    protected void onDestroy() {
        // mCount stays null when the type was not 1 or the data never loaded, hence the check
        // before cancelling.
        if (mCount != null) {
            mCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void getPreviewPlayDataFail() {
        showToast("获取数据失败");
    }

    @Override
    public void startLiveSuccess(LivePlayStartResponse livePlayStartResponse) {
        // The response argument is unused; the push page takes its values from liveInfoResponse.
        toPushPlayPage();
    }

    @Override
    public void startLiveFail() {

    }

    /**
     * Rewrites the start button text every second with the time remaining, then "开始直播" when it
     * finishes. It activates the button once ten minutes or less remain.
     */
    class MyCount extends CountDownTimer {
        /**
         * millisInFuture is the difTime from getPreviewDataSuccess, and countDownInterval is 1000
         * there, giving one tick per second.
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            livePreviewTimeTv.setText(DateUtil.leftTimeFormat2(millisUntilFinished) + "后开始直播");
            // The flag check keeps activateStartButton from reloading the drawable on every later
            // tick once the button is already on.
            if (!buttonClick && millisUntilFinished <= 10 * 60 * 1000) {
                activateStartButton();
            }
        }

        @Override
        public void onFinish() {
            livePreviewTimeTv.setText("开始直播");
            activateStartButton();
        }
    }
}
