/*
 * Shows the confirmation screen for buying one goods item and submits the resulting order. Launch
 * extras name the goods, spec item, count and doctor. dataInit asks the presenter to confirm the
 * order, and orderConfirmSuccess fills in the address, goods, shipping, invoice and total views
 * and keeps the returned orderId and addressId for later calls. Address and invoice choices come
 * back as EventBus HashMap events in loadData, which either re-runs the confirm request or updates
 * the invoice choice. Submitting sends orderId, remarks and invoice title to the presenter; on
 * success the checkout screen opens with that orderId and this one finishes.
 */
package com.cyteza.app.common.mall.module.order.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.mall.R;
import com.cyteza.app.common.mall.R2;
import com.cyteza.app.common.mall.entity.response.OrderConfirmGetResponse;
import com.cyteza.app.common.mall.module.order.contract.OrderConfirmContract;
import com.cyteza.app.common.mall.module.order.presenter.OrderConfirmPresenter;
import com.cyteza.app.common.mall.module.setting.view.AddressListActivity;
import com.cyteza.app.common.mall.module.setting.view.InvoiceAddActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.RelativeSizeTextView;
import com.cyteza.app.common.ui.RoundRectLayout;
import com.cyteza.app.common.ui.dialog.BaseDialog;
import com.cyteza.app.common.ui.dialog.ConfirmDialog;
import com.cyteza.app.common.ui.dialog.CustomDialog;
import com.cyteza.app.common.ui.dialog.ViewHolder;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.StringUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName: OrderConfirmActivity
 */
public class OrderConfirmActivity extends MVPBaseActivity<OrderConfirmContract.View, OrderConfirmContract.Presenter, OrderConfirmPresenter>
        implements OrderConfirmContract.View {

    @BindView(R2.id.remarks_text)
    EditText remarksText;
    @BindView(R2.id.invoice_text)
    TextView invoiceText;
    @BindView(R2.id.goods_info_name_text)
    TextView goodsInfoNameText;
    @BindView(R2.id.goods_info_count_text)
    TextView goodsInfoCountText;
    @BindView(R2.id.goods_info_type_text)
    TextView goodsInfoTypeText;
    @BindView(R2.id.goods_info_price_text)
    RelativeSizeTextView goodsInfoPriceText;
    @BindView(R2.id.goods_info_image)
    ImageView goodsInfoImage;

    @BindView(R2.id.goods_price_text)
    RelativeSizeTextView goodsPriceText;
    @BindView(R2.id.shipping_type_text)
    TextView shippingTypeText;
    @BindView(R2.id.shipping_price_text)
    RelativeSizeTextView shippingPriceText;
    @BindView(R2.id.goods_integral_text)
    RelativeSizeTextView goodsIntegralText;
    @BindView(R2.id.integral_text)
    TextView integralText;
    @BindView(R2.id.count_text)
    TextView countText;
    @BindView(R2.id.amount_pay_text)
    RelativeSizeTextView amountPayText;

    @BindView(R2.id.submit_btn)
    Button submitBtn;

    @BindView(R2.id.address_info_layout)
    RoundRectLayout addressInfoLayout;
    @BindView(R2.id.add_address_layout)
    RoundRectLayout addAddressLayout;

    @BindView(R2.id.content_layout)
    View contentLayout;
    @BindView(R2.id.info_layout)
    ConstraintLayout infoLayout;
    @BindView(R2.id.name_text)
    TextView nameText;
    @BindView(R2.id.phone_text)
    TextView phoneText;
    @BindView(R2.id.postal_code_text)
    TextView postalCodeText;
    @BindView(R2.id.city_text)
    TextView cityText;
    @BindView(R2.id.address_text)
    TextView addressText;
    @BindView(R2.id.arrow_image)
    ImageView arrowImage;
    @BindView(R2.id.add_address_text)
    TextView addAddressText;


    String goodsId; //商品id
    String doctorId;
    String specItemId; //商品具体id
    int buyCount; // 商品购买数量
    /**
     * Null on the first confirm request; every successful response overwrites it, so later confirm
     * calls after an address change, and the final submit, carry the server's order id.
     */
    String orderId; //创建里订单获取的订单id
    /**
     * Null until a response carries an address or a selectAddress event supplies one; it is sent
     * with every confirm request so a reload keeps the chosen address.
     */
    String addressId; // 需要重新获取/选择地址

    /**
     * Its presence decides whether the invoice dialog offers the custom row and whether the manage
     * button edits it or adds a new one.
     */
    OrderConfirmGetResponse.Invoice invoiceInfo; // 已选择的发票信息
    /**
     * 发票类型  1.不开发票 2.商品明细
     */
    int selectInvoiceType;
    /**
     * selectInvoiceType starts at 0, outside both values here, meaning no choice yet;
     * orderConfirmSuccess picks a default only while it is still 0, so a choice made in the dialog
     * survives reloads.
     */
    int INVOICE_TYPE_NO = 1;
    int INVOICE_TYPE_GOODS_INFO = 2;


    /**
     * Packs the arguments under the same keys that intentHandle reads back, then hands them with
     * this class to Common.toActivity.
     */
    public static void action(Context context, String goodsId, String doctorId, String specItemId, int buyCount) {
        Bundle extras = new Bundle();
        extras.putString("GOODS_ID", goodsId);
        extras.putString("DOCTOR_ID", doctorId);
        extras.putString("GOODS_SPEC_ITEM_ID", specItemId);
        extras.putInt("BUY_COUNT", buyCount);
        Common.toActivity(context, OrderConfirmActivity.class, extras);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);

        this.goodsId = intent.getStringExtra("GOODS_ID");
        this.doctorId = intent.getStringExtra("DOCTOR_ID");
        this.specItemId = intent.getStringExtra("GOODS_SPEC_ITEM_ID");
        // A missing count falls back to 1.
        this.buyCount = intent.getIntExtra("BUY_COUNT", 1);
    }

    @Override
    protected void viewInit() {
        super.viewInit();

        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // it.
        setContentView(R.layout.cmm_activity_order_confirm);
        ButterKnife.bind(this);

        TitleBar.create(this, R.id.titleLayout, "确认订单", true);
        ImmersionBarUtils.titleWhiteNoInit(this)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void dataInit() {
        super.dataInit();

        // Also called again from loadData after an address change, so the server recomputes the
        // order with the current addressId and existing orderId.
        mPresenter.orderConfirm(this.orderId, this.goodsId, this.specItemId, this.buyCount, this.addressId, this.doctorId);
    }


    /**
     * Both the filled address card and the empty add-address card open the same address list,
     * passing true.
     */
    @OnClick({R2.id.address_info_layout, R2.id.add_address_layout})
    public void toAddressListPage() {
        AddressListActivity.action(getContext(), true);
    }

    @OnClick(R2.id.invoice_text)
    public void onInvoiceTextClicked() {

        // The dialog is rebuilt on every tap, so it always reflects the current invoiceInfo and
        // selectInvoiceType.
        CustomDialog.newInstance(R.layout.cmm_dialog_select_invoice)
                .setConvertListener(new CustomDialog.ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseDialog dialog) {

                        final TextView noInvoiceText = holder.getView(R.id.no_invoice_text);
                        final ImageView noInvoiceImage = holder.getView(R.id.no_invoice_image);
                        final TextView customInvoiceText = holder.getView(R.id.custom_invoice_text);
                        final ImageView customInvoiceImage = holder.getView(R.id.custom_invoice_image);
                        final Button manageInvoiceBtn = holder.getView(R.id.manager_invoice_btn);

                        // The custom row uses the same formatted title as invoiceText; choosing it
                        // copies that text into invoiceText, which onSubmitBtnClicked later sends
                        // as the invoice title.
                        if (invoiceInfo != null) {
                            customInvoiceText.setVisibility(View.VISIBLE);
                            customInvoiceImage.setVisibility(View.VISIBLE);
                            customInvoiceText.setText(getFormatInvoiceTitle(invoiceInfo.invoice_title));
                            manageInvoiceBtn.setText("修改发票");
                        } else {
                            customInvoiceText.setVisibility(View.GONE);
                            customInvoiceImage.setVisibility(View.GONE);
                            manageInvoiceBtn.setText("新增发票");
                        }
                        // While selectInvoiceType is still 0 neither option shows as selected.
                        noInvoiceImage.setSelected(selectInvoiceType == INVOICE_TYPE_NO);
                        customInvoiceImage.setSelected(selectInvoiceType == INVOICE_TYPE_GOODS_INFO);

                        noInvoiceText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectInvoiceType = INVOICE_TYPE_NO;
                                invoiceText.setText(noInvoiceText.getText().toString());
                                noInvoiceImage.setSelected(true);
                                customInvoiceImage.setSelected(false);
                                dialog.dismiss();
                            }
                        });

                        customInvoiceText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectInvoiceType = INVOICE_TYPE_GOODS_INFO;
                                invoiceText.setText(customInvoiceText.getText().toString());
                                noInvoiceImage.setSelected(false);
                                customInvoiceImage.setSelected(true);
                                dialog.dismiss();
                            }
                        });

                        manageInvoiceBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both branches pass orderId; the edit branch also pre-fills the
                                // current type, title and default flag. New invoice details are
                                // applied in loadData's updateInvoiceInfo branch.
                                dialog.dismiss();
                                if (invoiceInfo != null) {
                                    InvoiceAddActivity.action(getContext(), orderId, invoiceInfo.title_type, invoiceInfo.invoice_title, invoiceInfo.is_default);
                                } else {
                                    InvoiceAddActivity.action(getContext(), orderId);
                                }
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    @OnClick(R2.id.submit_btn)
    public void onSubmitBtnClicked() {
        // addAddressLayout is made visible only when the last confirm response carried no address,
        // so submitting is blocked until one is chosen.
        if (addAddressLayout.getVisibility() == View.VISIBLE) {
            showToast("请选择收货地址");
            return;
        }
        // Stays empty unless the goods-detail invoice is selected; then it is the displayed label,
        // e.g. title "ABC" sends "电子-商品明细-ABC".
        String invoiceTitle = "";
        if (selectInvoiceType == INVOICE_TYPE_GOODS_INFO) {
            invoiceTitle = invoiceText.getText().toString();
        }

        mPresenter.orderSubmit(this.orderId, remarksText.getText().toString(), invoiceTitle);
    }

    @Override
    public void orderConfirmSuccess(OrderConfirmGetResponse response) {
        // The content stays hidden until the first response arrives.
        contentLayout.setVisibility(View.VISIBLE);

        orderId = response.orderId;

        if (response.address != null) {
            addAddressLayout.setVisibility(View.GONE);
            addressInfoLayout.setVisibility(View.VISIBLE);

            // Remembered so a later reload, such as after an invoice change, keeps the same
            // address.
            addressId = response.address.address_id;

            nameText.setText(response.address.user_name);
            phoneText.setText(response.address.mobile);
            // A blank zipcode clears the field instead of leaving text from an earlier response.
            if (StringUtils.isNotEmpty(response.address.zipcode)) {
                postalCodeText.setText(String.format("邮政编码：%s", response.address.zipcode));
            } else {
                postalCodeText.setText("");
            }

            cityText.setText(response.address.first_address);
            addressText.setText(response.address.last_address);

        } else {
            addressInfoLayout.setVisibility(View.GONE);
            addAddressLayout.setVisibility(View.VISIBLE);
            // The prompt appears on every response without an address, reloads included.
            showAddressDialog();
        }

        if (response.goods != null) {
            goodsInfoNameText.setText(response.goods.goods_name);
            // For goods_num 2 this shows "x2".
            goodsInfoCountText.setText(String.format("x%d", response.goods.goods_num));
            goodsInfoTypeText.setText(String.format("%s：%s", StringUtils.getNotNullValue(response.goods.goods_spec_name),
                    StringUtils.getNotNullValue(response.goods.goods_spec_item)));
            goodsInfoPriceText.setTagText(response.goods.total_price);

            Glide.with(this).load(response.goods.original_img).into(goodsInfoImage);
        }


        shippingTypeText.setText(response.shipping_desc);
        integralText.setText(response.integral_money);

        // With no invoice in the response, invoiceInfo and selectInvoiceType keep their earlier
        // values. Otherwise a default is chosen only while nothing was selected: a default invoice
        // selects the goods-detail type with its formatted title, anything else selects "no
        // invoice".
        if (response.invoice != null) {
            invoiceInfo = response.invoice;
            if (selectInvoiceType == 0) {
                if (response.invoice != null && response.invoice.is_default) {
                    invoiceText.setText(getFormatInvoiceTitle(response.invoice.invoice_title));
                    selectInvoiceType = INVOICE_TYPE_GOODS_INFO;
                } else {
                    invoiceText.setText("不开发票");
                    selectInvoiceType = INVOICE_TYPE_NO;
                }
            }
        }

        goodsPriceText.setTagText(response.total_price);
        shippingPriceText.setTagText(response.shipping_price);
        // For goods_num 3 this reads "共3件,应付：".
        countText.setText(String.format("共%d件,应付：", response.goods_num));
        amountPayText.setTagText(response.sum_price);
    }

    @Override
    public void orderSubmitSuccess() {

        // Uses the orderId from the latest confirm response.
        CheckStandActivity.action(getContext(), this.orderId);

        finishActivityDelayed();
    }

    private void showAddressDialog() {
        // The OK button leads to the same address list as tapping either address card.
        ConfirmDialog.newInstance("温馨提示", "未填写收货地址信息，请先添加地址")
                .setOkText("去添加")
                .setOkOnClickListener(new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog) {
                        dialog.dismiss();
                        toAddressListPage();
                    }
                })
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with the unregister in onDestroy so the bus stops delivering events to, and
        // holding, a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every HashMap<String, Object> posted to the default bus, on the main thread, and
     * dispatches on its "action" entry. reloadAddress re-runs the confirm request; selectAddress
     * with a non-null addressId replaces addressId first; updateInvoiceInfo rebuilds invoiceInfo
     * from titleType, title and isDefault, whose casts expect an Integer, a String and a Boolean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadData(HashMap<String, Object> map) {
        if (map.get("action").equals("reloadAddress")) {
            this.dataInit();
        } else if (map.get("action").equals("selectAddress") && map.get("addressId") != null) {
            this.addressId = (String) map.get("addressId");
            this.dataInit();
        } else if (map.get("action").equals("updateInvoiceInfo")) {
            invoiceInfo = new OrderConfirmGetResponse.Invoice();
            invoiceInfo.title_type = (int) map.get("titleType");
            invoiceInfo.invoice_title = (String) map.get("title");
            invoiceInfo.is_default = (boolean) map.get("isDefault");

            // The new invoice becomes the selection if it is the default or if goods-detail was
            // already selected; otherwise the label and type stay as they were, though the dialog
            // will now offer it as the custom row.
            if (invoiceInfo.is_default || (selectInvoiceType == INVOICE_TYPE_GOODS_INFO)) {
                selectInvoiceType = INVOICE_TYPE_GOODS_INFO;
                invoiceText.setText(getFormatInvoiceTitle(invoiceInfo.invoice_title));
            }
        }
    }

    /**
     * For title "ABC" this returns "电子-商品明细-ABC", the same text used for the label, the dialog row
     * and the submitted title.
     */
    private String getFormatInvoiceTitle(String invoiceTitle) {
        return String.format("电子-商品明细-%s", invoiceTitle);
    }
}
