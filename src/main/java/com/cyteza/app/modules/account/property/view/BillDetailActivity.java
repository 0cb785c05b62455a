/*
 * Shows one bill's details: the bill id is read from the launching intent, the presenter is asked
 * for that bill, and the returned record fills the amount, type, order number, time and pay type
 * labels. dataInit depends on id having been set in intentHandle, and an id of 0, which includes a
 * missing billId extra, closes the screen without any request.
 */
package com.cyteza.app.modules.account.property.view;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.account.property.contract.BillDetailContract;
import com.cyteza.app.modules.account.property.presenter.BillDetailPresenter;
import com.cyteza.app.modules.entity.response.property.PropertyBillResponse;
import com.cyteza.app.modules.main.R;

public class BillDetailActivity extends MVPBaseActivity<BillDetailContract.View,BillDetailContract.Presenter,BillDetailPresenter> implements BillDetailContract.View {
    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_bill_type)
    TextView tvBillType;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    /**
     * Bill id taken from the intent; 0 means no bill was given.
     */
    private int id;

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_bill_detail);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // The intent must carry extras; within them, a missing billId key gives 0, which dataInit
        // treats as no bill.
        id = intent.getExtras().getInt("billId",0);
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // Closing on 0 avoids asking the server for a bill that was never specified.
        if(id==0){
            finishActivity();
        }else {
            mPresenter.getBillDetail(id);
        }
    }

    @Override
    public void onGetBillDetail(PropertyBillResponse data) {
        // A null record leaves every label unchanged.
        if(data!=null){
            tvAmount.setText(data.money);
            // Type text comes from the same TargetType lookup the record list uses, so both
            // screens show the same name for a given type.
            tvBillType.setText(PropertyBillResponse.TargetType.getName(data.targetType));
            tvOrderNum.setText(data.orderId);
            tvPayTime.setText(data.createdAt);
            // Pay type text comes from the response's getPayTypeStr method rather than directly
            // from a field.
            tvPayType.setText(data.getPayTypeStr());
        }
    }
}
