/*
 * Attaches OrderConfirmActivity's view fields and click handlers to views found under a source
 * view, and detaches them again. The one-argument constructor uses the activity window's decor
 * view as the source. The two-argument one looks each view up by id, casts it to the field's type,
 * and for four clickable views keeps the view and installs a DebouncingOnClickListener that calls
 * the matching activity method. unbind nulls the same fields, removes those four listeners, and
 * throws if called a second time.
 */
package com.cyteza.app.common.mall.module.order.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.mall.R;
import com.cyteza.app.common.ui.RelativeSizeTextView;
import com.cyteza.app.common.ui.RoundRectLayout;

/**
 * @ClassName: OrderConfirmActivity_ViewBinding
 */
public class OrderConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as cleared.
     */
    private OrderConfirmActivity target;

    /**
     * These four fields keep the clickable views so unbind can remove their listeners; the names
     * are used as they stand.
     */
    private View view2131427406;
    private View view2131427399;
    private View view2131427714;
    private View view2131428072;

    @UiThread
    public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
        // The decor view covers the whole window, so lookups succeed only after the activity has
        // set its content view, as viewInit does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field, so a missing or wrongly typed view produces an
        // error naming it.
        target.contentLayout = Utils.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
        target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
        target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
        target.postalCodeText = Utils.findRequiredViewAsType(source, R.id.postal_code_text, "field 'postalCodeText'", TextView.class);
        target.cityText = Utils.findRequiredViewAsType(source, R.id.city_text, "field 'cityText'", TextView.class);
        target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
        target.arrowImage = Utils.findRequiredViewAsType(source, R.id.arrow_image, "field 'arrowImage'", ImageView.class);
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", ConstraintLayout.class);
        // Clickable views are found once as a plain View, cast for the field, remembered for
        // unbind, and then given a listener; the description names both the field and the handler
        // method.
        view = Utils.findRequiredView(source, R.id.address_info_layout, "field 'addressInfoLayout' and method 'toAddressListPage'");
        target.addressInfoLayout = Utils.castView(view, R.id.address_info_layout, "field 'addressInfoLayout'", RoundRectLayout.class);
        view2131427406 = view;
        // In ButterKnife this listener ignores a click that arrives before the previous click's
        // re-enable has run on the main thread, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toAddressListPage();
            }
        });
        target.addAddressText = Utils.findRequiredViewAsType(source, R.id.add_address_text, "field 'addAddressText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_address_layout, "field 'addAddressLayout' and method 'toAddressListPage'");
        target.addAddressLayout = Utils.castView(view, R.id.add_address_layout, "field 'addAddressLayout'", RoundRectLayout.class);
        view2131427399 = view;
        // Routes to the same handler as the filled address card, matching the two ids listed in
        // the activity's annotation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toAddressListPage();
            }
        });
        target.goodsInfoImage = Utils.findRequiredViewAsType(source, R.id.goods_info_image, "field 'goodsInfoImage'", ImageView.class);
        target.goodsInfoNameText = Utils.findRequiredViewAsType(source, R.id.goods_info_name_text, "field 'goodsInfoNameText'", TextView.class);
        target.goodsInfoCountText = Utils.findRequiredViewAsType(source, R.id.goods_info_count_text, "field 'goodsInfoCountText'", TextView.class);
        target.goodsInfoTypeText = Utils.findRequiredViewAsType(source, R.id.goods_info_type_text, "field 'goodsInfoTypeText'", TextView.class);
        target.goodsInfoPriceText = Utils.findRequiredViewAsType(source, R.id.goods_info_price_text, "field 'goodsInfoPriceText'", RelativeSizeTextView.class);
        target.shippingTypeText = Utils.findRequiredViewAsType(source, R.id.shipping_type_text, "field 'shippingTypeText'", TextView.class);
        target.integralText = Utils.findRequiredViewAsType(source, R.id.integral_text, "field 'integralText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.invoice_text, "field 'invoiceText' and method 'onInvoiceTextClicked'");
        target.invoiceText = Utils.castView(view, R.id.invoice_text, "field 'invoiceText'", TextView.class);
        view2131427714 = view;
        // Opens the invoice dialog; debouncing keeps a double tap from stacking two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInvoiceTextClicked();
            }
        });
        target.remarksText = Utils.findRequiredViewAsType(source, R.id.remarks_text, "field 'remarksText'", EditText.class);
        target.goodsPriceText = Utils.findRequiredViewAsType(source, R.id.goods_price_text, "field 'goodsPriceText'", RelativeSizeTextView.class);
        target.shippingPriceText = Utils.findRequiredViewAsType(source, R.id.shipping_price_text, "field 'shippingPriceText'", RelativeSizeTextView.class);
        target.goodsIntegralText = Utils.findRequiredViewAsType(source, R.id.goods_integral_text, "field 'goodsIntegralText'", RelativeSizeTextView.class);
        target.countText = Utils.findRequiredViewAsType(source, R.id.count_text, "field 'countText'", TextView.class);
        target.amountPayText = Utils.findRequiredViewAsType(source, R.id.amount_pay_text, "field 'amountPayText'", RelativeSizeTextView.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onSubmitBtnClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
        view2131428072 = view;
        // Debouncing limits a fast double tap to a single onSubmitBtnClicked, and so to one
        // orderSubmit request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitBtnClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderConfirmActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above holds even if a later step fails.
        this.target = null;

        // Dropping the view references lets the activity's views be released once it is gone.
        target.contentLayout = null;
        target.nameText = null;
        target.phoneText = null;
        target.postalCodeText = null;
        target.cityText = null;
        target.addressText = null;
        target.arrowImage = null;
        target.infoLayout = null;
        target.addressInfoLayout = null;
        target.addAddressText = null;
        target.addAddressLayout = null;
        target.goodsInfoImage = null;
        target.goodsInfoNameText = null;
        target.goodsInfoCountText = null;
        target.goodsInfoTypeText = null;
        target.goodsInfoPriceText = null;
        target.shippingTypeText = null;
        target.integralText = null;
        target.invoiceText = null;
        target.remarksText = null;
        target.goodsPriceText = null;
        target.shippingPriceText = null;
        target.goodsIntegralText = null;
        target.countText = null;
        target.amountPayText = null;
        target.submitBtn = null;

        // The anonymous listeners capture target, so removing them from the views breaks that link
        // before the remembered views are dropped.
        view2131427406.setOnClickListener(null);
        view2131427406 = null;
        view2131427399.setOnClickListener(null);
        view2131427399 = null;
        view2131427714.setOnClickListener(null);
        view2131427714 = null;
        view2131428072.setOnClickListener(null);
        view2131428072 = null;
    }
}
