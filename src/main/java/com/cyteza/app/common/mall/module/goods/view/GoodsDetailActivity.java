/*
 * Shows one product's detail screen and lets the user recommend it or buy it. The product id, plus
 * any preselected spec, price and quantity, comes from the launching Bundle. dataInit then asks
 * the presenter for the product detail, and getGoodsDetailSuccess fills the banner, price and name
 * text, the horizontal related-goods list and a WebView whose HTML Jsoup rewrites first. A bottom
 * dialog picks one spec and a quantity, and its confirm button writes them into the shared fields
 * goodsSpecification, goodsSpecificationId and selectedNum. The operation button then either
 * passes the product to MallProvider's recommendation callback in the doctor app, or opens
 * OrderConfirmActivity with that spec and quantity, showing the dialog first when no spec is set.
 */
package com.cyteza.app.common.mall.module.goods.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyteza.app.common.AppConfig;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.mall.MallProvider;
import com.cyteza.app.common.mall.R;
import com.cyteza.app.common.mall.R2;
import com.cyteza.app.common.mall.entity.response.GoodsDetailGetResponse;
import com.cyteza.app.common.mall.entity.response.GoodsListGetResponse;
import com.cyteza.app.common.mall.module.goods.adapter.GoodsDetailRelatedAdapter;
import com.cyteza.app.common.mall.module.goods.adapter.SelectSpecificationAdapter;
import com.cyteza.app.common.mall.module.goods.contract.GoodsDetailContract;
import com.cyteza.app.common.mall.module.goods.presenter.GoodsDetailPresenter;
import com.cyteza.app.common.mall.module.order.view.OrderConfirmActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.ui.dialog.AlertDialog;
import com.cyteza.app.common.ui.dialog.BaseDialog;
import com.cyteza.app.common.ui.dialog.CustomDialog;
import com.cyteza.app.common.ui.dialog.ViewHolder;
import com.cyteza.app.common.util.AppActivityManager;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.common.util.ScreenUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class GoodsDetailActivity extends MVPBaseActivity<GoodsDetailContract.View, GoodsDetailContract.Presenter, GoodsDetailPresenter> implements GoodsDetailContract.View {
    @BindView(R2.id.cb_banner)
    ConvenientBanner cbBanner;

    @BindView(R2.id.tv_current_page)
    TextView mTvCurrentPage;

    @BindView(R2.id.tv_total_page_count)
    TextView mTvTotalPageCount;

    @BindView(R2.id.tv_goods_name)
    TextView mTvGoodsName;

    @BindView(R2.id.tv_goods_second_name)
    TextView mTvGoodsSecondName;

    @BindView(R2.id.tv_package_mail)
    TextView mTvPackageMail;

    @BindView(R2.id.tv_buy_num)
    TextView mTvBuyNum;

    @BindView(R2.id.tv_goods_price)
    TextView mTvGoodsPrice;

    @BindView(R2.id.tv_specification)
    TextView mTvSpecification;

    @BindView(R2.id.tv_operation)
    TextView mTvOperation;

    @BindView(R2.id.web_goods_detail)
    WebView webGoodsDetail;

    @BindView(R2.id.rl_related_goods)
    RecyclerView mRlRelatedGoods;

    @BindView(R2.id.specification_select)
    RelativeLayout mRlSelectSpecification;

    @BindView(R2.id.iv_share)
    ImageView ivShare;

    /**
     * Related-goods list adapter. getGoodsDetailSuccess fills it when related_goods is non-null,
     * and setDetailData sets it again without that check.
     */
    GoodsDetailRelatedAdapter adapter;

    private String goodsId;
    private String doctorId;
    /**
     * Banner image URLs, appended in setDetailData in slider order. previewImages is built from
     * this list in the same order, so one banner position indexes both.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Preview entries for PictureSelector, one per URL in images at the same index.
     */
    private ArrayList<LocalMedia> previewImages = new ArrayList<>();
    @BindView(R2.id.tv_real_thing)
    TextView mTvRealThing;
    @BindView(R2.id.tv_seven_day)
    TextView mTvSevenDay;
    /**
     * Passed to the banner's setCanLoop when initBanner builds it.
     */
    private boolean mCanLoop = true;
    /**
     * Null until getGoodsDetailSuccess stores it. The recommend, buy and share branches of
     * clickButton and the dialog's confirm read its fields.
     */
    private GoodsDetailGetResponse goodsDetailResponse;
    /**
     * The product's spec_info, given to showSelectSpecificationDialog as the list of choices.
     */
    private GoodsDetailGetResponse.Specification specification;
    /**
     * Name of the chosen spec. When it is non-empty the buy button goes straight to order
     * confirmation, and setDetailData shows the spec and its price instead of the price range.
     */
    private String goodsSpecification;
    /**
     * Id of the chosen spec, sent to OrderConfirmActivity and to the recommendation callback.
     */
    private String goodsSpecificationId;
    /**
     * Price passed in by the launcher, shown only when a spec name was also passed in.
     */
    private String goodsSinglePrice;
    /**
     * Chosen quantity. It starts at 1, is replaced by BUY_COUNT from the intent, and is replaced
     * again by the dialog's confirm when the field is not empty.
     */
    private int selectedNum = 1;
    /**
     * Buy limit of the spec currently ticked in the dialog; 0 means no limit, and any other value
     * caps the plus button.
     */
    private int limitNum = 0;

    /**
     * Starts this screen with only GOODS_ID and DOCTOR_ID, so the spec, price and count extras are
     * absent and the price shown comes from the low/high range.
     */
    public static void action(Context context, String goodsId, String doctorId) {
        Bundle bundle = new Bundle();
        bundle.putString("GOODS_ID", goodsId);
        bundle.putString("DOCTOR_ID", doctorId);
        Common.toActivity(context, GoodsDetailActivity.class, bundle);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        // The layout must be set before ButterKnife.bind, which looks up the @BindView fields in
        // it.
        setContentView(R.layout.cmm_activity_goods_detail);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhite(this);
        // The same button recommends in the doctor app and buys otherwise; clickButton branches on
        // the same check.
        mTvOperation.setText(AppConfig.isDoctorApp() ? "推荐商品" : "立即购买");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置为横向滑动
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRlRelatedGoods.setLayoutManager(manager);
        adapter = new GoodsDetailRelatedAdapter();
        mRlRelatedGoods.setAdapter(adapter);

        // Tapping a related product opens another instance of this screen for that goods_id,
        // keeping the current doctorId.
        mRlRelatedGoods.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data, which holds the GoodsListGetResponse
                // items from related_goods.
                GoodsListGetResponse goodsListGetResponse = (GoodsListGetResponse) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("GOODS_ID", goodsListGetResponse.goods_id);
                bundle.putString("DOCTOR_ID", doctorId);
                Common.toActivity(GoodsDetailActivity.this, GoodsDetailActivity.class, bundle);
            }
        });

        // The WebView settings are applied here, before setDetailData loads content into it.
        initWebView();
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // The launching intent must carry extras, because bundle is read without a null check.
        Bundle bundle = intent.getExtras();
        goodsId = bundle.getString("GOODS_ID");
        // The spec name, spec id and price keys are absent when launched through action(), which
        // leaves these fields null.
        goodsSpecification = bundle.getString("GOODS_SPEC_ITEM");
        goodsSpecificationId = bundle.getString("GOODS_SPEC_ITEM_ID");
        goodsSinglePrice = bundle.getString("GOODS_PRICE");
        doctorId = bundle.getString("DOCTOR_ID");
        // Without "BUY_COUNT" (action() passes none) the quantity stays 1.
        selectedNum = bundle.getInt("BUY_COUNT", 1);
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // Needs goodsId, set in intentHandle. The result comes back through getGoodsDetailSuccess,
        // or through showErrorDialogAndExit on failure.
        mPresenter.goodsDetail(goodsId);
    }

    /**
     * One handler for four views. The annotation uses R2 ids while the body compares against R
     * ids.
     */
    @OnClick({R2.id.back, R2.id.specification_select, R2.id.btn_operation, R2.id.iv_share})
    public void clickButton(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            this.backEvent();
        } else if (id == R.id.specification_select) {
            showSelectSpecificationDialog(specification);
        } else if (id == R.id.btn_operation) {
            if (AppConfig.isDoctorApp()) {//医生推荐商品
                // Recommending needs the loaded detail; the first banner image, if any, is sent as
                // the cover. The screen closes only when a callback is
                // registered and returns true.
                if (MallProvider.recommendedGoodsCallback != null && MallProvider.recommendedGoodsCallback.recommendedSuccess(
                        goodsDetailResponse.goods_id,
                        goodsDetailResponse.goods_name,
                        goodsSpecification,
                        goodsSpecificationId,
                        selectedNum,
                        images.isEmpty() ? "" : images.get(0),
                        mTvGoodsPrice.getText().toString(),
                        goodsDetailResponse.sales_sum)) {
                    // After a successful recommendation, the goods list screen's static instance
                    // is handed to AppActivityManager.removeActivity before this screen goes back.
                    AppActivityManager.getInstance().removeActivity(GoodsListActivity.goodsListActivity);
                    this.backEvent();
                }
            } else {
                // Patient path with no spec chosen: the dialog opens, and its confirm goes on to
                // order confirmation itself.
                if (TextUtils.isEmpty(goodsSpecification)) {
                    showSelectSpecificationDialog(specification);
                } else {
                    // A spec is already set, from the intent or an earlier dialog confirm, so the
                    // order opens directly with the current quantity.
                    OrderConfirmActivity.action(GoodsDetailActivity.this, goodsDetailResponse.goods_id, doctorId, goodsSpecificationId, selectedNum);
                }
            }
        } else if (id == R.id.iv_share) {
            //小程序消息对象
            UMMin umMin = new UMMin("https://www.baidu.com");
            //兼容低版本的网页链接
            if (goodsDetailResponse.slider_img != null && goodsDetailResponse.slider_img.size() > 0) {

                //小程序消息封面图片
                umMin.setThumb(new UMImage(this, goodsDetailResponse.slider_img.get(0).image_url));
                //小程序消息title
                umMin.setTitle(goodsDetailResponse.goods_name);
                //小程序消息描述
                umMin.setDescription(goodsDetailResponse.goods_remark);
                //小程序页面路径
                umMin.setPath("/pages/goodsDetail/goodsDetail?doctor_id=" + Preferences.getLong("USER_OID") + "&goods_id=" + goodsDetailResponse.goods_id);
                // 小程序原始id,在微信平台查询
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                // Sharing happens only when the product has at least one slider image, which
                // becomes the cover. The mini-program path carries the stored USER_OID as
                // doctor_id plus the goods_id, and the outcome is reported by shareListener's
                // toasts.
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(umMin)
                        .setCallback(shareListener)
                        .share();
            }


        }

    }

    /**
     * Builds the banner from images. Each page is a NetImageHolderView, and tapping page n opens
     * PictureSelector's preview at index n of previewImages. On a page change the counter shows
     * the 1-based position and the total, e.g. the third of 5 pages shows "3" and "5".
     */
    private void initBanner() {
        cbBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new NetImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banner;
            }
        }, images)
                .setCanLoop(mCanLoop)
                .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        PictureSelector.create(GoodsDetailActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .openExternalPreview(position, previewImages);
                    }
                })
                .setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        mTvCurrentPage.setText(String.valueOf(position + 1));
                        mTvTotalPageCount.setText(String.valueOf(images.size()));
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int state) {

                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    }

                });
    }

    @Override
    public void getGoodsDetailSuccess(GoodsDetailGetResponse response) {
        // The response is stored before the views are filled so that later clicks can read
        // goods_id, goods_name and sales_sum from it.
        goodsDetailResponse = response;
        ArrayList<GoodsListGetResponse> related_goods = response.related_goods;
        if (related_goods != null) {
            adapter.setNewData(related_goods);
        }
        setDetailData(response);
    }

    @Override
    public void showErrorDialogAndExit(String message) {
        // The dialog can't be closed by touching outside it or by pressing back; only OK dismisses
        // it, and that finishes the activity.
        AlertDialog.newInstance("温馨提示", message)
                .setOkOnClickListener(new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog) {
                        finishActivity();
                    }
                })
                .setOutCancel(false)
                .setBackPressEnable(false)
                .show(getSupportFragmentManager());
    }

    /**
     * Fills the screen from the detail response. When slider_img is null, images stay empty and
     * the banner is not built.
     */
    public void setDetailData(GoodsDetailGetResponse response) {
        if (response.slider_img != null) {
            // Appends each slider URL to images without clearing it first.
            for (int i = 0; i < response.slider_img.size(); i++) {
                images.add(response.slider_img.get(i).image_url);
            }
            // Walks the whole images list, building one LocalMedia per URL so the preview list
            // matches the banner positions.
            for (int i = 0; i < images.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(images.get(i));
                previewImages.add(localMedia);
            }

            // The counter reads "1" when there are images and "0" when there are none, e.g. 4
            // images show 1 / 4.
            mTvCurrentPage.setText(images.size() > 0 ? "1" : "0");
            mTvTotalPageCount.setText(String.valueOf(images.size()));

            initBanner();
        }

        // A spec passed in by the launcher shows as "name*qty" with the passed price, e.g.
        // "500g*2".
        if (!TextUtils.isEmpty(goodsSpecification)) {
            mTvSpecification.setText(goodsSpecification + "*" + selectedNum);
            mTvGoodsPrice.setText(goodsSinglePrice);
        } else {
            // Equal low and high prices show one value, e.g. "9.9"; otherwise the range shows,
            // e.g. "9.9-19.9".
            mTvGoodsPrice.setText(response.low_price.equals(response.high_price) ? String.valueOf(response.low_price) : response.low_price + "-" + response.high_price);
        }
        mTvGoodsName.setText(response.goods_name);
        mTvGoodsSecondName.setText(response.goods_remark);
        // Sales count goes into the "%s人付款" pattern, e.g. 12 gives "12人付款".
        mTvBuyNum.setText(String.format("%s人付款", response.sales_sum));
        // Kept for the spec dialog opened from the spec row or the buy button.
        specification = response.spec_info;
        adapter.setNewData(response.related_goods);
        webGoodsDetail.getSettings().setDefaultTextEncodingName("UTF -8");
        // The product HTML goes through getNewData first so images fit the WebView's width; the
        // MIME string carries the charset.
        webGoodsDetail.loadData(getNewData(response.goods_content), "text/html; charset=UTF-8", null);
    }

    /**
     * Reports share success or failure with a toast; start and cancel do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.show(getContext(), "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.show(getContext(), "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * 选择商品规格
     * 点击规格栏或立即购买时弹出该dialog
     */
    private void showSelectSpecificationDialog(GoodsDetailGetResponse.Specification specification) {
        // Each opening builds a fresh dialog and adapter over specification.spec_item. The ticked
        // item is read only when confirm is pressed.
        CustomDialog customDialog =
                CustomDialog.newInstance(R.layout.cmm_goods_detail_specification_select)
                        .setConvertListener(new CustomDialog.ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, final BaseDialog dialog) {
                                holder.setOnClickListener(R.id.back_btn, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });

                                final RecyclerView specificationRecycler = holder.getView(R.id.recycler_specification);
                                final EditText mEtGoodsNum = holder.getView(R.id.goods_num);
                                final ImageView addNumView = holder.getView(R.id.add_num);
                                final ImageView subNumView = holder.getView(R.id.sub_num);
                                final TextView sureView = holder.getView(R.id.sure);
                                final TextView mTvLimitNum = holder.getView(R.id.limitNum);
                                final TextView specificationTitle = holder.getView(R.id.specificationTitle);

                                // Needs a loaded specification, because spec_name and spec_item
                                // are read from it.
                                specificationTitle.setText(specification.spec_name);
                                // A quantity of 0 is shown as 1.
                                mEtGoodsNum.setText(selectedNum == 0 ? String.valueOf(1) : String.valueOf(selectedNum));


                                // The spec choices are laid out three per row.
                                specificationRecycler.setLayoutManager(new GridLayoutManager(GoodsDetailActivity.this, 3));
                                final SelectSpecificationAdapter specificationAdapter = new SelectSpecificationAdapter();
                                specificationRecycler.setAdapter(specificationAdapter);
                                //更改默认选中效果
                                if (!TextUtils.isEmpty(goodsSpecification)) {
                                    // Marks any item whose name equals the current choice as
                                    // selected, so the grid opens with it ticked. The loop only
                                    // sets flags and never clears them.
                                    for (int i = 0; i < specification.spec_item.size(); i++) {
                                        if (goodsSpecification.equals(specification.spec_item.get(i).spec_item_name)) {
                                            specification.spec_item.get(i).isSelected = true;
                                        }
                                    }
                                }
                                specificationAdapter.setNewData(specification.spec_item);

                                specificationRecycler.addOnItemTouchListener(new OnItemClickListener() {
                                    @Override
                                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        GoodsDetailGetResponse.Specification.SpecItem specItem = specificationAdapter.getItem(position);
                                        // Items with no stock ignore taps.
                                        if (specItem.store_count > 0) {
                                            // Clearing every item first keeps at most one spec
                                            // selected. The item's state is read before the clear.
                                            boolean selected = specItem.isSelected;
                                            clearSelectedState(specificationAdapter);
                                            // Tapping the ticked item unticks it and removes the
                                            // limit; tapping another item ticks it and takes its
                                            // buy_limit. For example, buy_limit 5 shows "限购5件",
                                            // while 0 shows nothing.
                                            limitNum = selected ? 0 : specItem.buy_limit;
                                            mTvLimitNum.setText(limitNum == 0 ? "" : String.format("限购%s件", limitNum));
                                            specItem.isSelected = !selected;
                                            // A full refresh is needed because clearSelectedState
                                            // changed every item, not just the tapped one.
                                            specificationAdapter.notifyDataSetChanged();
                                        }
                                    }
                                });

                                addNumView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // An empty quantity field counts as 0;
                                        // Integer.parseInt throws NumberFormatException on
                                        // non-numeric text.
                                        String numText = mEtGoodsNum.getText().toString();
                                        int num = TextUtils.isEmpty(numText) ? 0 : Integer.parseInt(numText);

                                        // With no limit each tap adds one. With a limit the value
                                        // is clamped: limit 3 with "2" gives "3", and with "3" or
                                        // "7" gives "3".
                                        if (limitNum == 0) {
                                            mEtGoodsNum.setText(String.valueOf(++num));
                                        } else {
                                            if (num >= limitNum) {
                                                mEtGoodsNum.setText(String.valueOf(limitNum));
                                            } else {
                                                mEtGoodsNum.setText(String.valueOf(++num));
                                            }
                                        }
                                    }
                                });

                                subNumView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String numText = mEtGoodsNum.getText().toString();
                                        int num = TextUtils.isEmpty(numText) ? 0 : Integer.parseInt(numText);
                                        // The minus button never goes below 1: "1", "0" or an
                                        // empty field all become "1", and "4" becomes "3".
                                        if (num <= 1) {
                                            mEtGoodsNum.setText(String.valueOf(1));
                                        } else {
                                            mEtGoodsNum.setText(String.valueOf(--num));
                                        }
                                    }
                                });

                                // Confirms the dialog. The loop keeps the last ticked item it
                                // meets; while taps keep at most one ticked, that is the only one.
                                sureView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String specItem = "";
                                        String specItemId = "";
                                        String specPrice = "";
                                        for (int i = 0; i < specificationAdapter.getData().size(); i++) {
                                            if (specificationAdapter.getData().get(i).isSelected) {
                                                specItem = specificationAdapter.getData().get(i).spec_item_name;
                                                specPrice = specificationAdapter.getData().get(i).price;
                                                specItemId = specificationAdapter.getData().get(i).spec_item_id;
                                            }
                                        }
                                        // With nothing ticked the row resets to "选择", and the
                                        // stored spec, id and quantity stay unchanged.
                                        if (TextUtils.isEmpty(specItem)) {
                                            mTvSpecification.setText("选择");
                                        } else {
                                            goodsSpecification = specItem;
                                            goodsSpecificationId = specItemId;
                                            // With a ticked spec but an empty quantity field, the
                                            // spec and id are saved but selectedNum keeps its old
                                            // value.
                                            if (TextUtils.isEmpty(mEtGoodsNum.getText().toString())) {
                                                mTvSpecification.setText("选择");
                                            } else {
                                                mTvSpecification.setText(specItem + " *" + mEtGoodsNum.getText().toString());
                                                // Non-numeric text in the field makes parseInt throw
                                                // NumberFormatException here.
                                                selectedNum = Integer.parseInt(mEtGoodsNum.getText().toString());
                                            }
                                            // The price label switches to the chosen spec's own
                                            // price.
                                            mTvGoodsPrice.setText(String.valueOf(specPrice));
                                            // In the patient app the confirm goes straight to
                                            // order confirmation; in the doctor app the screen
                                            // stays open for the recommend button.
                                            if (AppConfig.isPatientApp() && !TextUtils.isEmpty(specItem)) {
                                                OrderConfirmActivity.action(GoodsDetailActivity.this, goodsDetailResponse.goods_id, doctorId, goodsSpecificationId, selectedNum);
                                            }
                                        }
                                        // The dialog closes on every path through the confirm.
                                        dialog.dismiss();
                                    }
                                });
                            }
                        })
                        .setShowBottom(true);
        customDialog.show(getSupportFragmentManager());
    }

    /**
     * Unticks every item in the adapter's data without redrawing; the caller refreshes the list
     * afterwards.
     */
    public void clearSelectedState(SelectSpecificationAdapter adapter) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).isSelected = false;
        }
    }

    /**
     * Banner page holder: initView finds the page's ImageView and stretches images to fill it, and
     * updateUI loads each URL with Glide tied to this activity.
     */
    public class NetImageHolderView extends Holder<String> {
        private ImageView mImageView;

        public NetImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            mImageView = (ImageView) itemView.findViewById(R.id.iv_banner);
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(String data) {
            Glide.with(GoodsDetailActivity.this).load(data).into(mImageView);
        }
    }

    /**
     * Turns on JavaScript and DOM storage and disables the HTTP cache for loads. Pinch zoom is
     * allowed without on-screen controls, and an 8 MiB (8388608 bytes) app cache lives in the
     * app's cache directory. The existing user agent gets a "DYHZWebView" marker appended, so the
     * content's requests carry it.
     */
    @SuppressLint("JavascriptInterface")
    protected void initWebView() {
        webGoodsDetail.setVerticalScrollBarEnabled(false);
        webGoodsDetail.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = webGoodsDetail.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //设置缩放功能
        webSettings.setSupportZoom(true);
        //设置缩放内置控制
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        //不使用缓存:
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //开启 Application Caches 功能
        webSettings.setAppCacheMaxSize(8388608L);
        String appCacheDir = this.getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCacheDir);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        String oldUA = webGoodsDetail.getSettings().getUserAgentString();
        String newUA = oldUA + "; DYHZWebView ";
        webGoodsDetail.getSettings().setUserAgentString(newUA);
    }

    /**
     * 对 webview 内容的处理，此处针对图片进行了 下面两个处理
     * img 图片的宽度固定，使其全屏
     * p:has(img) 将包含 img 标签的 p 标签设置居中显示
     */
    private String getNewData(String html) {
        // Jsoup wraps the fragment in a full html/head/body document, and that whole document is
        // what gets returned.
        Document doc = Jsoup.parse(html);
        Elements all = doc.select("p:has(img)");
        for (Element element : all) {
            // Each p that contains an img is centred. On a 1080 px wide screen it also gets
            // max-width="1080px" as an attribute.
            element.attr("style", "text-align:center");
            element.attr("max-width", ScreenUtils.getScreenWidth(getContext()) + "px").attr("height", "auto");
        }
        Elements allImgs = doc.select("img");
        for (Element element : allImgs) {
            // Every img is limited to the container's width with its height left automatic, set
            // both as attributes and in the style, which replaces any inline style it had.
            element.attr("max-width", "100%").attr("height", "auto");
            element.attr("style", "max-width:100%;height:auto");
        }
        return doc.toString();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed after the superclass teardown. Any exception from destroy is
        // caught and only printed.
        super.onDestroy();
        if (webGoodsDetail != null) {
            try {
                webGoodsDetail.destroy();
            } catch (Exception e) {
                System.out.println("后台no kills");
            }
        }
    }
}
