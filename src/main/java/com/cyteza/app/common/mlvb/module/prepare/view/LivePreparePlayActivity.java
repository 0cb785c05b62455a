/*
 * Collects the settings for a new live session or a scheduled preview, checks them, and hands them
 * to the presenter as one request. Taps on option rows switch the selected state within a pair or
 * group of image views and store a matching code in the push* fields. Popups set the quality, and
 * a time picker sets the start time. A cropped cover image is shown locally and passed to the
 * presenter, but coverPath stays empty until uploadImgSuccess is called. On a successful submit
 * the activity opens either the preview page or the push page, chosen by pushType, and then
 * finishes.
 */
package com.cyteza.app.common.mlvb.module.prepare.view;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ConvertUtils;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.mlvb.R;
import com.cyteza.app.common.mlvb.R2;
import com.cyteza.app.common.mlvb.entity.request.LivePreparePlayPostRequest;
import com.cyteza.app.common.mlvb.entity.response.LiveGoodsResponse;
import com.cyteza.app.common.mlvb.entity.response.LivePreparePlayResponse;
import com.cyteza.app.common.mlvb.module.prepare.adapter.LivePrepareGoodsAdapter;
import com.cyteza.app.common.mlvb.module.prepare.contract.LivePreparePlayContract;
import com.cyteza.app.common.mlvb.module.prepare.presenter.LivePreparePlayPresenter;
import com.cyteza.app.common.mlvb.util.EditTextUtil;
import com.cyteza.app.common.mlvb.util.ExtraKeyCons;
import com.cyteza.app.common.mlvb.util.OptionsPickerUtils;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.SPActionSheet;
import com.cyteza.app.common.util.DateUtil;
import com.cyteza.app.common.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view side of LivePreparePlayContract. It reads widgets and its own fields, calls
 * mPresenter for the cover and the submit, and gets results back through the three overridden
 * callbacks.
 */
public class LivePreparePlayActivity extends MVPBaseActivity<LivePreparePlayContract.View, LivePreparePlayContract.Presenter, LivePreparePlayPresenter> implements LivePreparePlayContract.View {

    /**
     * ButterKnife.bind in viewInit fills every view field below, so each one is null until then.
     * The annotations use R2 ids, while onViewClicked compares against R ids at run time.
     */
    @BindView(R2.id.live_set_close_iv)
    ImageView liveSetCloseIv;
    @BindView(R2.id.live_set_cover_sdv)
    SimpleDraweeView liveSetCoverSdv;
    @BindView(R2.id.live_set_cover_tv)
    TextView liveSetCoverTv;
    @BindView(R2.id.live_set_cover_rl)
    RelativeLayout liveSetCoverRl;
    @BindView(R2.id.live_set_title_edit)
    EditText liveSetTitleEdit;
    @BindView(R2.id.live_set_notice_edit)
    EditText liveSetNoticeEdit;
    @BindView(R2.id.live_set_playtype_preview_ll)
    LinearLayout liveSetPlaytypePreviewLl;
    @BindView(R2.id.live_set_playtype_preview)
    ImageView liveSetPlaytypePreview;
    @BindView(R2.id.live_set_playtype_now_ll)
    LinearLayout liveSetPlaytypeNowLl;
    @BindView(R2.id.live_set_playtype_now)
    ImageView liveSetPlaytypeNow;
    @BindView(R2.id.live_set_screentype_veri_ll)
    LinearLayout liveSetScreentypeVeriLl;
    @BindView(R2.id.live_set_screentype_veri)
    ImageView liveSetScreentypeVeri;
    @BindView(R2.id.live_set_screentype_hori_ll)
    LinearLayout liveSetScreentypeHoriLl;
    @BindView(R2.id.live_set_screentype_hori)
    ImageView liveSetScreentypeHori;
    @BindView(R2.id.live_set_showtype_plub_ll)
    LinearLayout liveSetShowtypePlubLl;
    @BindView(R2.id.live_set_showtype_plub)
    ImageView liveSetShowtypePlub;
    @BindView(R2.id.live_set_showtype_priv_ll)
    LinearLayout liveSetShowtypePrivLl;
    @BindView(R2.id.live_set_showtype_priv)
    ImageView liveSetShowtypePriv;
    @BindView(R2.id.live_set_showtype_pay_ll)
    LinearLayout liveSetShowtypePayLl;
    @BindView(R2.id.live_set_showtype_pay)
    ImageView liveSetShowtypePay;
    @BindView(R2.id.live_set_showtype_vip_ll)
    LinearLayout liveSetShowtypeVipLl;
    @BindView(R2.id.live_set_showtype_vip)
    ImageView liveSetShowtypeVip;
    @BindView(R2.id.live_set_showtype_v1_ll)
    LinearLayout liveSetShowtypeV1Ll;
    @BindView(R2.id.live_set_showtype_v1)
    ImageView liveSetShowtypeV1;
    @BindView(R2.id.live_set_showtype_v2_ll)
    LinearLayout liveSetShowtypeV2Ll;
    @BindView(R2.id.live_set_showtype_v2)
    ImageView liveSetShowtypeV2;
    @BindView(R2.id.live_set_showtype_v3_ll)
    LinearLayout liveSetShowtypeV3Ll;
    @BindView(R2.id.live_set_showtype_v3)
    ImageView liveSetShowtypeV3;
    @BindView(R2.id.live_set_nomoney_vip_ll)
    LinearLayout liveSetNomoneyVipLl;
    @BindView(R2.id.live_set_nomoney_vip)
    ImageView liveSetNomoneyVip;
    @BindView(R2.id.live_set_nomoney_v1_ll)
    LinearLayout liveSetNomoneyV1Ll;
    @BindView(R2.id.live_set_nomoney_v1)
    ImageView liveSetNomoneyV1;
    @BindView(R2.id.live_set_nomoney_v2_ll)
    LinearLayout liveSetNomoneyV2Ll;
    @BindView(R2.id.live_set_nomoney_v2)
    ImageView liveSetNomoneyV2;
    @BindView(R2.id.live_set_nomoney_v3_ll)
    LinearLayout liveSetNomoneyV3Ll;
    @BindView(R2.id.live_set_nomoney_v3)
    ImageView liveSetNomoneyV3;
    @BindView(R2.id.live_set_softtype_no_ll)
    LinearLayout liveSetSofttypeNoLl;
    @BindView(R2.id.live_set_softtype_no)
    ImageView liveSetSofttypeNo;
    @BindView(R2.id.live_set_softtype_yes_ll)
    LinearLayout liveSetSofttypeYesLl;
    @BindView(R2.id.live_set_softtype_yes)
    ImageView liveSetSofttypeYes;
    @BindView(R2.id.live_set_pass_edit)
    EditText liveSetPassEdit;
    @BindView(R2.id.live_set_pass_ll)
    LinearLayout liveSetPassLl;
    @BindView(R2.id.live_set_price_edit)
    EditText liveSetPriceEdit;
    @BindView(R2.id.live_set_price_ll)
    LinearLayout liveSetPriceLl;
    @BindView(R2.id.live_set_nomoney_ll)
    LinearLayout liveSetNomoneyLl;
    @BindView(R2.id.live_set_previewcontent_edit)
    EditText liveSetPreviewcontentEdit;
    @BindView(R2.id.live_set_previewcontent_ll)
    LinearLayout liveSetPreviewcontentLl;
    @BindView(R2.id.live_set_playdate_tv)
    TextView liveSetPlaydateTv;
    @BindView(R2.id.live_set_playdate_ll)
    LinearLayout liveSetPlaydateLl;
    @BindView(R2.id.live_set_playquality_tv)
    TextView liveSetPlayqualityTv;
    @BindView(R2.id.live_set_playquality_rl)
    RelativeLayout liveSetPlayqualityRl;
    @BindView(R2.id.live_set_goods_rv)
    RecyclerView liveSetGoodsRv;
    @BindView(R2.id.live_set_goods_tv)
    TextView liveSetGoodsTv;
    @BindView(R2.id.live_set_goods_rl)
    RelativeLayout liveSetGoodsRl;
    @BindView(R2.id.live_set_submit)
    TextView liveSetSubmit;

    /**
     * Option code sent as the request's pushUrl. The no row of the soft-type pair sets "1", which
     * is also the default, and the yes row sets "0". The address actually used for pushing comes
     * back in the response.
     */
    private String pushUrl = "1";
    //推流方式
    private int pushType = 2;
    //直播限制
    private int pushLimit = 1;
    /**
     * Second access code, set by the nomoney row group: 2 for the plain member row, then 3, 4 and
     * 5 for the V1, V2 and V3 rows. Those rows are only visible while the paid option (pushLimit
     * 3) is chosen, yet this value is sent as limits_price in every request.
     */
    private int pushLimitNoMoney = 2;
    /**
     * Orientation code sent in the request and passed to the push page. Clicks replace it with
     * entry 0 or entry 1 of ExtraKeyCons.ORIENTATION_TYPE_ARR, while viewInit preselects the
     * vertical row.
     */
    private int pushPortrait = 1;
    /**
     * Starts at entry 0 of ExtraKeyCons.VIDEO_QUALITY_TYPE_ARR, the same value the first quality
     * popup item sets. The popup can also choose entries 1 and 2. The value is sent as definition
     * and passed on to the push page.
     */
    private int pushQuality = ExtraKeyCons.VIDEO_QUALITY_TYPE_ARR[0];

    private LivePrepareGoodsAdapter mLivePrepareGoodsAdapter;
    /**
     * Created in initDateSelete, set to the current time in viewInit, and shown when the date text
     * is tapped.
     */
    private TimePickerView mTimePickerView;
    /**
     * Both popups are built once in initPopMenu and reused on every tap of their rows.
     */
    private PopupWindow popQualityMenuWindow, popGoodsMenuWindow;

    /**
     * Holds the value handed to uploadImgSuccess, not the local crop path. Submit stops with a
     * toast while it is empty, so picking an image alone is not enough.
     */
    private String coverPath = "";
    /**
     * Written by the time picker callback, which also copies it into liveSetPlaydateTv. Submit
     * reads the TextView rather than this field.
     */
    private String beginTime = "";

    @Override
    protected void viewInit() {
        super.viewInit();
        // The layout must be set and bound before any of the calls below, because they all use
        // bound views.
        setContentView(R.layout.cmmlvb_activity_live_prepare_play);
        ButterKnife.bind(this);
        //白色状态栏
        ImmersionBarUtils.titleWhite(this);

        //初始化选择框
        initPopMenu();
        // Must run before mTimePickerView.setDate further down, which would otherwise hit a null
        // picker.
        initDateSelete();
        //初始化商品列表
        initGoodsListData();
        //默认选中
        liveSetPlaytypeNow.setSelected(true);
        // These default selections match the field initial values: live now for pushType 2, public
        // for pushLimit 1, the plain member nomoney row for pushLimitNoMoney 2, and the no
        // soft-type row for pushUrl "1". If one side changes without the other, the screen shows
        // one choice while a different code is sent.
        liveSetScreentypeVeri.setSelected(true);
        liveSetShowtypePlub.setSelected(true);
        liveSetNomoneyVip.setSelected(true);
        liveSetSofttypeNo.setSelected(true);

        //默认时间
        liveSetPlaydateTv.setText(DateUtil.getCurrentStringTime());
        // The picker opens on the current time, matching the text written just above. Since submit
        // reads that TextView, this initial string is what gets sent unless the user picks another
        // time.
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(DateUtil.getCurrentDateTime());
        mTimePickerView.setDate(nowCalendar);

        //金额editText控制小数点
        EditTextUtil.editAfterDotTwo(liveSetPriceEdit);
    }

    /**
     * One handler for all listed views. Each branch updates a selection group and its code field,
     * opens a popup or the picker, or runs the submit checks. Ids are compared one at a time, so a
     * view added to the annotation without a branch here does nothing when tapped.
     */
    @OnClick({R2.id.live_set_close_iv, R2.id.live_set_cover_sdv, R2.id.live_set_playtype_now_ll, R2.id.live_set_playtype_preview_ll, R2.id.live_set_screentype_veri_ll, R2.id.live_set_screentype_hori_ll, R2.id.live_set_showtype_plub_ll, R2.id.live_set_showtype_priv_ll, R2.id.live_set_showtype_vip_ll, R2.id.live_set_showtype_pay_ll,R2.id.live_set_showtype_v1_ll, R2.id.live_set_showtype_v2_ll, R2.id.live_set_showtype_v3_ll, R2.id.live_set_nomoney_vip_ll, R2.id.live_set_nomoney_v1_ll, R2.id.live_set_nomoney_v2_ll, R2.id.live_set_nomoney_v3_ll, R2.id.live_set_softtype_no_ll, R2.id.live_set_softtype_yes_ll, R2.id.live_set_playquality_tv, R2.id.live_set_playdate_tv, R2.id.live_set_goods_tv, R2.id.live_set_submit})
    public void onViewClicked(View view) {
        // Closing only finishes the activity; nothing entered is saved or sent.
        if (view.getId() == R.id.live_set_close_iv){
            finish();
        } else if (view.getId() == R.id.live_set_cover_sdv){
            //选择封面
            selectPicture();
        } else if (view.getId() == R.id.live_set_playtype_now_ll){
            //直播
            liveSetPlaytypeNow.setSelected(true);
            liveSetPlaytypePreview.setSelected(false);
            liveSetPlaydateLl.setVisibility(View.GONE);
            liveSetPreviewcontentLl.setVisibility(View.GONE);
            // Live now and preview also differ in the submit label and in whether the date and
            // preview-content rows show. Hiding those rows does not clear their text, and submit
            // still reads it into the request.
            pushType = 2;
            liveSetSubmit.setText("开始直播");
        } else if (view.getId() == R.id.live_set_playtype_preview_ll){
            //预告
            liveSetPlaytypeNow.setSelected(false);
            liveSetPlaytypePreview.setSelected(true);
            liveSetPlaydateLl.setVisibility(View.VISIBLE);
            // Preview shows the date and preview-content rows, so the user can set the start time
            // and text that are sent with type 1.
            liveSetPreviewcontentLl.setVisibility(View.VISIBLE);
            pushType = 1;
            liveSetSubmit.setText("生成预告");
        } else if (view.getId() == R.id.live_set_screentype_veri_ll){
            //竖屏
            liveSetScreentypeVeri.setSelected(true);
            liveSetScreentypeHori.setSelected(false);
            // The orientation codes come from ExtraKeyCons rather than literals, so the request
            // and the push page get the values that class defines.
            pushPortrait = ExtraKeyCons.ORIENTATION_TYPE_ARR[0];
        } else if (view.getId() == R.id.live_set_screentype_hori_ll){
            //横屏
            liveSetScreentypeVeri.setSelected(false);
            liveSetScreentypeHori.setSelected(true);
            pushPortrait = ExtraKeyCons.ORIENTATION_TYPE_ARR[1];
        } else if (view.getId() == R.id.live_set_showtype_plub_ll){
            //公开
            liveSetShowtypePlub.setSelected(true);
            liveSetShowtypePriv.setSelected(false);
            liveSetShowtypePay.setSelected(false);
            liveSetShowtypeVip.setSelected(false);
            liveSetShowtypeV1.setSelected(false);
            liveSetShowtypeV2.setSelected(false);
            liveSetShowtypeV3.setSelected(false);
            // Each access branch selects its own icon, clears the other six, and decides which
            // extra rows show. Only private (pushLimit 2) shows the password row, and only paid
            // (pushLimit 3) shows the price and nomoney rows. The codes run from 1 to 7 in the
            // order of these branches.
            liveSetPassLl.setVisibility(View.GONE);
            liveSetPriceLl.setVisibility(View.GONE);
            liveSetNomoneyLl.setVisibility(View.GONE);
            pushLimit = 1;
        } else if (view.getId() == R.id.live_set_showtype_priv_ll){
            //私密
            liveSetShowtypePlub.setSelected(false);
            liveSetShowtypePriv.setSelected(true);
            liveSetShowtypePay.setSelected(false);
            liveSetShowtypeVip.setSelected(false);
            liveSetShowtypeV1.setSelected(false);
            liveSetShowtypeV2.setSelected(false);
            liveSetShowtypeV3.setSelected(false);
            // Choosing private is what makes the six-character password check at submit apply,
            // because that check tests for pushLimit 2.
            liveSetPassLl.setVisibility(View.VISIBLE);
            liveSetPriceLl.setVisibility(View.GONE);
            liveSetNomoneyLl.setVisibility(View.GONE);
            pushLimit = 2;
        } else if (view.getId() == R.id.live_set_showtype_pay_ll){
            //付费
            liveSetShowtypePlub.setSelected(false);
            liveSetShowtypePriv.setSelected(false);
            liveSetShowtypePay.setSelected(true);
            liveSetShowtypeVip.setSelected(false);
            liveSetShowtypeV1.setSelected(false);
            liveSetShowtypeV2.setSelected(false);
            liveSetShowtypeV3.setSelected(false);
            liveSetPassLl.setVisibility(View.GONE);
            liveSetPriceLl.setVisibility(View.VISIBLE);
            liveSetNomoneyLl.setVisibility(View.VISIBLE);
            pushLimit = 3;
        } else if (view.getId() == R.id.live_set_showtype_vip_ll){
            //会员
            liveSetShowtypePlub.setSelected(false);
            liveSetShowtypePriv.setSelected(false);
            liveSetShowtypePay.setSelected(false);
            liveSetShowtypeVip.setSelected(true);
            liveSetShowtypeV1.setSelected(false);
            liveSetShowtypeV2.setSelected(false);
            liveSetShowtypeV3.setSelected(false);
            liveSetPassLl.setVisibility(View.GONE);
            liveSetPriceLl.setVisibility(View.GONE);
            liveSetNomoneyLl.setVisibility(View.GONE);
            pushLimit = 4;
        } else if (view.getId() == R.id.live_set_showtype_v1_ll){
            //V1会员
            liveSetShowtypePlub.setSelected(false);
            liveSetShowtypePriv.setSelected(false);
            liveSetShowtypePay.setSelected(false);
            liveSetShowtypeVip.setSelected(false);
            liveSetShowtypeV1.setSelected(true);
            liveSetShowtypeV2.setSelected(false);
            liveSetShowtypeV3.setSelected(false);
            liveSetPassLl.setVisibility(View.GONE);
            liveSetPriceLl.setVisibility(View.GONE);
            liveSetNomoneyLl.setVisibility(View.GONE);
            pushLimit = 5;
        } else if (view.getId() == R.id.live_set_showtype_v2_ll){
            //V2会员
            liveSetShowtypePlub.setSelected(false);
            liveSetShowtypePriv.setSelected(false);
            liveSetShowtypePay.setSelected(false);
            liveSetShowtypeVip.setSelected(false);
            liveSetShowtypeV1.setSelected(false);
            liveSetShowtypeV2.setSelected(true);
            liveSetShowtypeV3.setSelected(false);
            liveSetPassLl.setVisibility(View.GONE);
            liveSetPriceLl.setVisibility(View.GONE);
            liveSetNomoneyLl.setVisibility(View.GONE);
            pushLimit = 6;
        } else if (view.getId() == R.id.live_set_showtype_v3_ll){
            //V3会员
            liveSetShowtypePlub.setSelected(false);
            liveSetShowtypePriv.setSelected(false);
            liveSetShowtypePay.setSelected(false);
            liveSetShowtypeVip.setSelected(false);
            liveSetShowtypeV1.setSelected(false);
            liveSetShowtypeV2.setSelected(false);
            liveSetShowtypeV3.setSelected(true);
            liveSetPassLl.setVisibility(View.GONE);
            liveSetPriceLl.setVisibility(View.GONE);
            liveSetNomoneyLl.setVisibility(View.GONE);
            pushLimit = 7;
        } else if (view.getId() == R.id.live_set_nomoney_vip_ll){
            //会员
            liveSetNomoneyVip.setSelected(true);
            liveSetNomoneyV1.setSelected(false);
            liveSetNomoneyV2.setSelected(false);
            liveSetNomoneyV3.setSelected(false);
            // The nomoney group is separate from the access group, so choosing another access type
            // leaves this selection and its code unchanged.
            pushLimitNoMoney = 2;
        } else if (view.getId() == R.id.live_set_nomoney_v1_ll){
            //V1会员
            liveSetNomoneyVip.setSelected(false);
            liveSetNomoneyV1.setSelected(true);
            liveSetNomoneyV2.setSelected(false);
            liveSetNomoneyV3.setSelected(false);
            pushLimitNoMoney = 3;
        } else if (view.getId() == R.id.live_set_nomoney_v2_ll){
            //V2会员
            liveSetNomoneyVip.setSelected(false);
            liveSetNomoneyV1.setSelected(false);
            liveSetNomoneyV2.setSelected(true);
            liveSetNomoneyV3.setSelected(false);
            pushLimitNoMoney = 4;
        } else if (view.getId() == R.id.live_set_nomoney_v3_ll){
            //V3会员
            liveSetNomoneyVip.setSelected(false);
            liveSetNomoneyV1.setSelected(false);
            liveSetNomoneyV2.setSelected(false);
            liveSetNomoneyV3.setSelected(true);
            pushLimitNoMoney = 5;
        } else if (view.getId() == R.id.live_set_softtype_no_ll){
            liveSetSofttypeNo.setSelected(true);
            liveSetSofttypeYes.setSelected(false);
            pushUrl = "1";
        } else if (view.getId() == R.id.live_set_softtype_yes_ll){
            liveSetSofttypeNo.setSelected(false);
            liveSetSofttypeYes.setSelected(true);
            pushUrl = "0";
        } else if (view.getId() == R.id.live_set_playquality_tv){
            //画质选择
            popQualityMenuWindow.showAsDropDown(liveSetPlayqualityRl, 0, ConvertUtils.dp2px(5));
        } else if (view.getId() == R.id.live_set_playdate_tv){
            //直播时间
            mTimePickerView.show();
        } else if (view.getId() == R.id.live_set_goods_tv){
            //商品推荐
            popGoodsMenuWindow.showAsDropDown(liveSetGoodsRl, 0, ConvertUtils.dp2px(5));
        } else if (view.getId() == R.id.live_set_submit){
            //提交
            if (StringUtils.isEmpty(coverPath)){
                // The checks run in a fixed order (cover, title, notice, password, price) and stop
                // at the first failure with a toast, so the user sees one problem at a time.
                showToast("请设置封面");
                return;
            }
            if (StringUtils.isEmpty(liveSetTitleEdit.getText().toString().trim())){
                showToast("请输入直播标题");
                return;
            }
            // The five-character minimum counts the trimmed text, surrounding spaces excluded.
            // The emptiness check above and the value sent both use the trimmed text.
            if (liveSetTitleEdit.getText().toString().trim().length() < 5){
                showToast("直播标题最少5个字");
                return;
            }
            if (StringUtils.isEmpty(liveSetNoticeEdit.getText().toString().trim())){
                showToast("请输入房间公告");
                return;
            }
            // Compares the trimmed length exactly: "12345" and "1234567" are refused, while "
            // 123456 " passes and is sent as "123456". Other access types skip this check, but
            // whatever the hidden field holds is still sent as password.
            if (pushLimit == 2 && liveSetPassEdit.getText().toString().trim().length() != 6){
                showToast("密码长度必须为6位");
                return;
            }
            // Only emptiness is checked here. Any other limit on this text comes from
            // EditTextUtil.editAfterDotTwo, which viewInit applies to this field.
            if (pushLimit == 3 && StringUtils.isEmpty(liveSetPriceEdit.getText().toString().trim())){
                showToast("请输入直播费用");
                return;
            }
            //列表变成ID，最后一项不计入
            String goodsString = "";
            // Because the visibility test is in the loop condition, a hidden grid gives an empty
            // goods string. The bound size - 1 leaves out the last adapter entry. For example,
            // three entries whose first two ids are 7 and 9 give "7,9,", with a trailing comma.
            // The single entry added by the recommend popup item gives size 1, so the loop runs
            // zero times and goods stays empty.
            for (int i = 0; liveSetGoodsRv.getVisibility() == View.VISIBLE && i < mLivePrepareGoodsAdapter.getmliveListDatas().size() - 1; i++){
                goodsString += mLivePrepareGoodsAdapter.getmliveListDatas().get(i).getGoods_id() + ",";
            }
            LivePreparePlayPostRequest livePreparePlayPostRequest = new LivePreparePlayPostRequest();
            livePreparePlayPostRequest.title = liveSetTitleEdit.getText().toString().trim();
            livePreparePlayPostRequest.coverPath = coverPath;
            livePreparePlayPostRequest.notice = liveSetNoticeEdit.getText().toString().trim();
            livePreparePlayPostRequest.password = liveSetPassEdit.getText().toString().trim();
            livePreparePlayPostRequest.price = liveSetPriceEdit.getText().toString().trim();
            livePreparePlayPostRequest.contents = liveSetPreviewcontentEdit.getText().toString().trim();
            // The start time comes from the TextView, which holds either the time written in
            // viewInit or the picker's formatted choice. It is sent for live-now sessions too.
            livePreparePlayPostRequest.beginTime = liveSetPlaydateTv.getText().toString().trim();
            livePreparePlayPostRequest.pushUrl = pushUrl;
            livePreparePlayPostRequest.goods = goodsString;
            livePreparePlayPostRequest.type = pushType;
            livePreparePlayPostRequest.limits = pushLimit;
            // Every field is filled whatever options are active, so password, price, contents and
            // limits_price carry whatever their possibly hidden inputs hold.
            livePreparePlayPostRequest.limits_price = pushLimitNoMoney;
            livePreparePlayPostRequest.portrait = pushPortrait;
            livePreparePlayPostRequest.definition = pushQuality;

            // The presenter reports back through sendPreparePlayDataSuccess or
            // sendPreparePlayDataFail.
            mPresenter.sendPreparePlayData(livePreparePlayPostRequest);

        }
    }

    @Override
    public void uploadImgSuccess(String url) {
        // Sets the value that submit requires. Until this runs, submit stops at the cover check
        // even when a cover image is shown.
        coverPath = url;
    }

    @Override
    public void sendPreparePlayDataSuccess(LivePreparePlayResponse livePreviewResponse) {
        // Branches on the pushType current when the response arrives. Type 1 opens the preview
        // page with only the returned id. Type 2 opens the push page with the returned push
        // address, id, group id, doctor name and avatar, plus the local orientation and quality
        // codes.
        if (pushType == 1){
            //预告
            //直播预览页 -  即将上预告页面
            RouterUtil.COMMON.getMLVBProvider().openLivePreviewPage(LivePreparePlayActivity.this, String.valueOf(livePreviewResponse.getId()));
        } else if (pushType == 2) {
            //直播
            //直播推流页
            RouterUtil.COMMON.getMLVBProvider().openLivePushPlayPage(LivePreparePlayActivity.this,
                    livePreviewResponse.getPushUrl(),
                    String.valueOf(livePreviewResponse.getId()),
                    livePreviewResponse.getGroupId(),
                    livePreviewResponse.getDoctor().getName(),
                    livePreviewResponse.getDoctor().getAvatar(),
                    pushPortrait,
                    pushQuality);
        }
        // Finishes after either branch, so this screen is closed once a session or preview has
        // been created.
        finish();
    }

    @Override
    public void sendPreparePlayDataFail() {
        // Only shows a toast; all entered values and selections stay in place, so the user can
        // submit again.
        showToast("提交失败");
    }

    //选择封面
    private void selectPicture() {
        // Both sheet items set up PictureSelector for one image with a 1:1 crop and a circular dim
        // layer, then close the sheet. The result arrives in onActivityResult.
        final SPActionSheet actionSheet = new SPActionSheet(this);
        actionSheet.addItem("拍照", new SPActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick() {
                // Camera capture uses REQUEST_CAMERA and PNG output without compression. Cropping
                // is enabled, which onActivityResult relies on when it reads the cut path.
                PictureSelector.create(getActivity())
                        .openCamera(PictureMimeType.ofImage())
                        .minimumCompressSize(100)
                        .imageFormat(".png")
                        .compress(false)
                        .enableCrop(true)
                        .withAspectRatio(1, 1)
                        .freeStyleCropEnabled(false)
                        .circleDimmedLayer(true)
                        .showCropFrame(true)
                        .showCropGrid(false)
                        .forResult(PictureConfig.REQUEST_CAMERA);
                actionSheet.dismissMenu();
            }

        });
        actionSheet.addItem("相册", new SPActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick() {
                // The gallery uses CHOOSE_REQUEST, single selection and no camera tile, with the
                // same crop settings as the camera item, so both paths yield a square cropped
                // file.
                PictureSelector.create(getActivity())
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_white_style)//主题样式设置 R.style.picture.white.style
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(true)// 是否可预览视频 true or false
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .compress(false)// 是否压缩 true or false
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                        .isGif(false)// 是否显示gif图片 true or false
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .enableCrop(true)// 是否裁剪 true or false
                        .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                        .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                        .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                        .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                actionSheet.dismissMenu();
            }
        });
        actionSheet.show();
    }

    //相册，封面重新编辑
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is tested, so camera and gallery returns, and any other request
        // ending with RESULT_OK, take the same branch. A cancelled picker falls to default and
        // changes nothing.
        switch (resultCode) {
            case RESULT_OK:
                List<LocalMedia> avatarImg = PictureSelector.obtainMultipleResult(data);
                // Takes only the first item, which fits single selection. The cropped file path
                // goes to mPresenter.getQiNiuToken, and coverPath changes only when
                // uploadImgSuccess is called later.
                mPresenter.getQiNiuToken(avatarImg.get(0).getCutPath());
                // The cover preview comes from the local file straight away and the placeholder
                // text is hidden, without waiting for any upload result.
                liveSetCoverSdv.setImageURI(Uri.fromFile(new File(avatarImg.get(0).getCutPath())));
                liveSetCoverTv.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    //商品列表
    private void initGoodsListData() {
        // Goods are shown three per row. Nested scrolling is turned off so the grid scrolls with
        // its parent instead of on its own.
        liveSetGoodsRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mLivePrepareGoodsAdapter = new LivePrepareGoodsAdapter(getContext());
        liveSetGoodsRv.setAdapter(mLivePrepareGoodsAdapter);
        liveSetGoodsRv.setNestedScrollingEnabled(false);
    }

    //日期时间选择器
    private void initDateSelete() {
        // Builds the picker once. Each confirmed choice is formatted with the pattern yyyy-MM-dd
        // HH:mm:ss in the default locale and written to beginTime and to the date text that submit
        // sends.
        mTimePickerView = OptionsPickerUtils.initTimePickerView(this, "直播时间", new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                liveSetPlaydateTv.setText(beginTime);
            }
        });
    }

    //初始化pop
    private void initPopMenu() {
        // Each popup is focusable, wraps its height, and has a fixed width in dp: 90 for quality
        // and 135 for goods. A background drawable together with outside-touchable lets a tap
        // elsewhere dismiss it.
        View qualityPopMenu = LayoutInflater.from(this).inflate(R.layout.cmmlvb_pop_quality_menu, null, false);
        //画质
        popQualityMenuWindow = new PopupWindow(qualityPopMenu, ConvertUtils.dp2px(90), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //点击其它地方消失
        popQualityMenuWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_f8f8f8)));
        popQualityMenuWindow.setOutsideTouchable(true);
        popQualityMenuWindow.setTouchable(true);
        // Each quality item sets the label and the matching entry of
        // ExtraKeyCons.VIDEO_QUALITY_TYPE_ARR, then closes the popup, so the label and pushQuality
        // change together.
        qualityPopMenu.findViewById(R.id.pop_set_quality_b_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liveSetPlayqualityTv.setText("标清");
                pushQuality = ExtraKeyCons.VIDEO_QUALITY_TYPE_ARR[0];
                popQualityMenuWindow.dismiss();
            }
        });
        qualityPopMenu.findViewById(R.id.pop_set_quality_g_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liveSetPlayqualityTv.setText("高清");
                pushQuality = ExtraKeyCons.VIDEO_QUALITY_TYPE_ARR[1];
                popQualityMenuWindow.dismiss();
            }
        });
        qualityPopMenu.findViewById(R.id.pop_set_quality_c_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liveSetPlayqualityTv.setText("超清");
                pushQuality = ExtraKeyCons.VIDEO_QUALITY_TYPE_ARR[2];
                popQualityMenuWindow.dismiss();
            }
        });

        View goodsPopMenu = LayoutInflater.from(this).inflate(R.layout.cmmlvb_pop_goods_menu, null, false);
        //商品
        popGoodsMenuWindow = new PopupWindow(goodsPopMenu, ConvertUtils.dp2px(135), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //点击其它地方消失
        popGoodsMenuWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_f8f8f8)));
        popGoodsMenuWindow.setOutsideTouchable(true);
        popGoodsMenuWindow.setTouchable(true);
        goodsPopMenu.findViewById(R.id.pop_set_nogoods_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only hides the grid; the adapter keeps its entries. Submit builds goods
                // from the adapter only while the grid is visible.
                liveSetGoodsTv.setText("不推荐商品");
                liveSetGoodsRv.setVisibility(View.GONE);
                popGoodsMenuWindow.dismiss();
            }
        });
        goodsPopMenu.findViewById(R.id.pop_set_goods_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liveSetGoodsTv.setText("推荐商品");
                liveSetGoodsRv.setVisibility(View.VISIBLE);
                // Choosing to recommend goods resets the adapter to one entry built with
                // "goodsAdd" and drops any goods already listed. Because submit skips the last
                // entry, that entry alone produces an empty goods string.
                List<LiveGoodsResponse> datas = new ArrayList<>();
                LiveGoodsResponse liveGoodsResponse = new LiveGoodsResponse("goodsAdd");
                datas.add(liveGoodsResponse);
                mLivePrepareGoodsAdapter.clearAndAddAll(datas);
                popGoodsMenuWindow.dismiss();
            }
        });
    }
}
