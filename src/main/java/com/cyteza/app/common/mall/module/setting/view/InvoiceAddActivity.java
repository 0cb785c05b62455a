/*
 * Edits the invoice title for one order. action puts the order id and the current title type, text
 * and default flag into the bundle, intentHandle reads them back, and viewInit fills the radio
 * group, text field and checkbox from them. Saving builds a request from the current inputs and
 * hands it to the presenter. On success the activity posts the saved values as a map on the
 * default EventBus and closes.
 */
package com.cyteza.app.common.mall.module.setting.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.mall.R;
import com.cyteza.app.common.mall.entity.request.InvoiceAddPostRequest;
import com.cyteza.app.common.mall.module.setting.contract.InvoiceAddContract;
import com.cyteza.app.common.mall.module.setting.presenter.InvoiceAddPresenter;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds or edits the order's invoice title (个人 0 / 单位 1); the saved invoice goes back to the
 * order screen as an "updateInvoiceInfo" event.
 */
public class InvoiceAddActivity extends MVPBaseActivity<InvoiceAddContract.View, InvoiceAddContract.Presenter, InvoiceAddPresenter>
        implements InvoiceAddContract.View {

    /**
     * Starting values from the intent. The inputs are read fresh on save, so these fields are not
     * updated afterwards.
     */
    String orderId;
    int titleType;
    String title;
    boolean isDefault;

    RadioGroup titleTypeGroup;
    EditText titleEdit;
    CheckBox defaultCheck;

    public static void action(Context context, String orderId, int titleType, String title, boolean isDefault) {
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", orderId);
        bundle.putInt("TITLE_TYPE", titleType);
        bundle.putString("TITLE", title);
        bundle.putBoolean("IS_DEFAULT", isDefault);
        Common.toActivity(context, InvoiceAddActivity.class, bundle);
    }

    /**
     * Short form for a new invoice: personal type, empty title, not default.
     */
    public static void action(Context context, String orderId) {
        action(context, orderId, 0, "", false);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        orderId = intent.getStringExtra("ORDER_ID");
        // A missing extra falls back to the personal type and not default; a missing TITLE gives
        // null, which setText shows as empty text.
        titleType = intent.getIntExtra("TITLE_TYPE", 0);
        title = intent.getStringExtra("TITLE");
        isDefault = intent.getBooleanExtra("IS_DEFAULT", false);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.cmm_activity_invoice_add);
        TitleBar.create(this, R.id.titleLayout, "发票信息", true);
        titleTypeGroup = findViewById(R.id.title_type_group);
        titleEdit = findViewById(R.id.invoice_title_edit);
        defaultCheck = findViewById(R.id.default_check);
        // Any titleType other than 1 checks the personal radio, so a value of 2 shows as personal
        // and would save as 0.
        titleTypeGroup.check(titleType == 1 ? R.id.company_radio : R.id.personal_radio);
        titleEdit.setText(title);
        defaultCheck.setChecked(isDefault);
        findViewById(R.id.save_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvoiceAddPostRequest request = new InvoiceAddPostRequest();
                request.orderId = orderId;
                // Maps the radio choice back to 1 for company and 0 otherwise, matching the
                // reading above.
                request.titleType = titleTypeGroup.getCheckedRadioButtonId() == R.id.company_radio ? 1 : 0;
                // Trimmed so surrounding spaces are not saved and a blank entry fails the
                // presenter's empty check.
                request.title = titleEdit.getText().toString().trim();
                request.isDefault = defaultCheck.isChecked();
                mPresenter.addInvoice(request);
            }
        });
    }

    @Override
    public void addInvoiceSuccess(InvoiceAddPostRequest request) {
        // The action key names the event, and the other keys carry the saved values, with
        // titleType boxed to an Integer and isDefault to a Boolean.
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", "updateInvoiceInfo");
        map.put("titleType", request.titleType);
        map.put("title", request.title);
        map.put("isDefault", request.isDefault);
        EventBus.getDefault().post(map);
        // The event is posted before the screen closes, so it goes out even though this activity
        // is finishing.
        finishActivity();
    }
}
