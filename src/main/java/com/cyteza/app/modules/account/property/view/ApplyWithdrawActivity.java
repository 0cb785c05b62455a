/*
 * Runs the withdrawal form: on start it asks the presenter for the bank list, lets the user pick a
 * bank from a picker built from that list, then checks the typed fields and submits them. bankList
 * and bankNameList are filled together and share indexes, which is how a picker position maps back
 * to a bank id. A successful submission closes the screen, while failures are toasted by the
 * presenter and leave the form as it was.
 */
package com.cyteza.app.modules.account.property.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.modules.account.property.contract.ApplyWithdrawContract;
import com.cyteza.app.modules.account.property.presenter.ApplyWithdrawPresenter;
import com.cyteza.app.modules.entity.response.property.BankResponse;
import com.cyteza.app.modules.main.R;

import java.util.ArrayList;
import java.util.List;

public class ApplyWithdrawActivity extends MVPBaseActivity<ApplyWithdrawContract.View,ApplyWithdrawContract.Presenter,ApplyWithdrawPresenter> implements ApplyWithdrawContract.View {
    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_bank_name_title)
    TextView tvBankNameTitle;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_account_bank_title)
    TextView tvAccountBankTitle;
    @BindView(R.id.et_account_bank)
    EditText etAccountBank;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.tv_account_name_title)
    TextView tvAccountNameTitle;
    @BindView(R.id.et_account_name)
    EditText etAccountName;
    @BindView(R.id.tv_account_card_title)
    TextView tvAccountCardTitle;
    @BindView(R.id.et_account_card)
    EditText etAccountCard;
    @BindView(R.id.tv_withdraw_amount_title)
    TextView tvWithdrawAmountTitle;
    @BindView(R.id.et_withdraw_amount)
    EditText etWithdrawAmount;
    @BindView(R.id.btn_apply)
    Button btnApply;
    /**
     * Banks as returned by the presenter; index i here matches index i in bankNameList.
     */
    private List<BankResponse> bankList;
    /**
     * Display titles taken from bankList in the same order, used as the picker's entries.
     */
    private List<String> bankNameList;
    /**
     * Id of the bank last chosen in the picker, sent as the bank argument of the withdrawal; null
     * until a choice is made.
     */
    private String selBankId;

    @Override
    protected void viewInit() {
        super.viewInit();
        // The layout has to be set before ButterKnife.bind, or the bound fields would have no
        // views to find.
        setContentView(R.layout.activity_apply_withdraw);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // The bank list is requested at start so the picker has entries by the time the user taps
        // the bank field.
        mPresenter.getBankList();
    }

    @Override
    public void onWithdrawSuccess() {
        finishActivity();
    }

    @Override
    public void onGetBankList(List<BankResponse> list) {
        // A null list leaves both lists as they were, so if nothing was loaded before, a tap on
        // the bank field still shows the no-data toast.
        if(list!=null){
            bankList = list;
            bankNameList = new ArrayList<>();
            for (int i=0;i<list.size();i++){
                bankNameList.add(list.get(i).title);
            }
        }
    }

    @OnClick({R.id.tv_bank_name, R.id.btn_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bank_name:
                // Stops the picker from opening empty when the bank list failed to load or came
                // back with no entries.
                if(bankNameList == null || bankNameList.isEmpty()){
                    ToastUtil.show(this,"未获取到相关数据");
                }else{
                    showBankPicker();
                }
                break;
            case R.id.btn_apply:
                apply();
                break;
        }
    }

    private void showBankPicker() {
        OptionsPickerView build = null;
        build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the chosen position; for example, picking the third entry sets the
                // label to bankNameList.get(2) and selBankId to bankList.get(2).id, which stays
                // correct only because both lists share order.
                tvBankName.setText(bankNameList.get(options1));
                selBankId = bankList.get(options1).id;
            }
        }).build();
        OptionsPickerView optionsPickerView = build;
        optionsPickerView.setPicker(bankNameList);
        // Preselects the first entry each time the picker opens.
        optionsPickerView.setSelectOptions(0);
        optionsPickerView.show();
    }

    private void apply() {
        String bankName = tvBankName.getText().toString();
        String account_bank = etAccountBank.getText().toString();
        String account_name = etAccountName.getText().toString();
        String account_card = etAccountCard.getText().toString();
        String withdrawAmount = etWithdrawAmount.getText().toString();

        // Checks run in form order and stop at the first empty field, so each tap shows at most
        // one toast; the amount is tested only for emptiness and is not parsed.
        if(TextUtils.isEmpty(bankName)){
            ToastUtil.show(this,"请选择开户行");
        } else if(TextUtils.isEmpty(account_bank)){
            ToastUtil.show(this,"请填写开户银行网点名称");
        } else if(TextUtils.isEmpty(account_name)){
            ToastUtil.show(this,"请填写开户姓名");
        } else if(TextUtils.isEmpty(account_card)){
            ToastUtil.show(this,"请填写银行卡号");
        } else if(TextUtils.isEmpty(withdrawAmount)){
            ToastUtil.show(this,"请填写提现金额");
        } else {
            //银行id 开户银行网点 开户人真实姓名 银行卡号 提现金额
            mPresenter.withdraw(selBankId,account_bank,account_name,account_card,withdrawAmount);
        }
    }
}
