/*
 * Lets the user pick goods for one company and level without going over an available amount, then
 * returns the picks to the caller. intentHandle reads the level, company id and already-used
 * balance. viewInit requests the limit, and onGetLimitAmount subtracts the used balance to get
 * mTotalAmount before it requests the goods list. Checking a good, or selecting all, adds its
 * market price to mCurAmount only while the sum stays at or below mTotalAmount. Each change to
 * tvAmount's text recomputes the remaining amount shown in tvBalance. Pressing commit returns the
 * checked goods as an activity result. All amounts are kept as decimal strings and computed with
 * BigDecimal.
 */
package com.cyteza.app.modules.health.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.CommonEmptyView;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.modules.entity.response.health.GoodsBean;
import com.cyteza.app.modules.entity.response.health.LimitAmountBean;
import com.cyteza.app.modules.health.adapter.GoodsListAdapter;
import com.cyteza.app.modules.health.contract.GoodsListContract;
import com.cyteza.app.modules.health.presenter.GoodsListPresenter;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GoodsListActivity extends MVPBaseActivity<GoodsListContract.View, GoodsListContract.Presenter, GoodsListPresenter> implements GoodsListContract.View {

    @BindView(R2.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R2.id.rc_record)
    RecyclerView rcRecord;
    @BindView(R2.id.btn_commit) Button btnCommit;

    @BindView(R2.id.tv_amount) TextView tvAmount;
    @BindView(R2.id.cb_all) CheckBox cbAll;
    @BindView(R2.id.tv_balance) TextView tvBalance;

    /**
     * 公司id
     */
    private int mCompanyId;

    private int mReportId;

    /**
     * 可用金额
     */
    private String mTotalAmount;

    /**
     * 当前筛选出的金额
     */
    private String mCurAmount="0.00";

    /**
     * 使用的金额
     */
    private String mUseAmount="0.00";

    /**
     * The adapter holds the goods and their checked flags, and commitGoods and both select-all
     * paths read them from it.
     */
    GoodsListAdapter adapter;

    /**
     * The level read from the intent, sent with both the limit request and the goods request.
     */
    private int mLevel;

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_goods_list);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);

        adapter=new GoodsListAdapter();
        rcRecord.setAdapter(adapter);
        CommonEmptyView view=new CommonEmptyView(this);
        view.setEmptyContent(R.drawable.apply_success,"您还没有任何内容");
        adapter.setEmptyView(view);

        titleBar.setTitle("半月报解读");
        // Starts the chain from limit to goods list. It uses mCompanyId and mLevel, so
        // intentHandle must already have run.
        mPresenter.getLimitAmount(mCompanyId,mLevel);
    }

    @Override
    protected void dataInit() {
        super.dataInit();
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // Missing int extras default to 0.
        mLevel = intent.getIntExtra("level",0);
        mCompanyId =intent.getIntExtra("companyId",0);
        // An absent or empty balance becomes "0.00" so that BigDecimal can parse it when it is
        // subtracted from the limit.
        mUseAmount =intent.getStringExtra("balance");
        if (TextUtils.isEmpty(mUseAmount)){
            mUseAmount="0.00";
        }

    }

    @Override
    protected void listenInit() {
        super.listenInit();

        adapter.setOnSelectGoodsChangeListener(new GoodsListAdapter.OnSelectGoodsChangeListener() {
            @Override
            public void onSelectGoodsChanged(GoodsBean bean, boolean isCheck) {

                if (isCheck){
                    // For example, mCurAmount "0.00" plus a price of "200.00" gives the candidate
                    // "200.00".
                    BigDecimal temp=new BigDecimal(mCurAmount).add(new BigDecimal(bean.getMarket_price()));
                    String result=temp.toString();
                    BigDecimal total=new BigDecimal(mTotalAmount);
                    // A sum exactly equal to the limit is accepted. With mTotalAmount "380.00", a
                    // second good priced 200.00 would make 400.00, which is rejected.
                    if (total.compareTo(new BigDecimal(result))>=0){

                        mCurAmount=result;
                    }else {
                        // The rejected good is unchecked on the bean and the list is redrawn so
                        // the checkbox matches. mCurAmount stays unchanged.
                        bean.setChecked(false);
                        adapter.notifyDataSetChanged();
                        ToastUtil.show(GoodsListActivity.this,"已超过最大限额");
                    }
                }else {
                    // Unchecking subtracts the price, for example "350.00" minus "150.00" gives
                    // "200.00".
                    mCurAmount=new BigDecimal(mCurAmount).subtract(new BigDecimal(bean.getMarket_price())).toString();
                }
                // Setting this text fires the watcher below, which updates the remaining amount.
                tvAmount.setText("¥"+mCurAmount);
            }
        });
        tvAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The value is recomputed from the fields and s is ignored. For example, 380.00
                // minus 200.00 shows "还差¥180.00".
                tvBalance.setText("还差¥"+new BigDecimal(mTotalAmount).subtract(new BigDecimal(mCurAmount)));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // Only checked goods are returned, under the "goods" extra with RESULT_OK. Leaving
                // the screen any other way sets no result here.
                intent.putExtra("goods",commitGoods());
                setResult(RESULT_OK,intent);
                finishActivity();
            }
        });
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The label switches between select all and cancel select all to match the
                // checkbox state.
                if (isChecked){
                    buttonView.setText(" 取消全选");
                    selAll();
                }else {
                    buttonView.setText(" 全选");
                    // Each checked good is unchecked and its price subtracted, so mCurAmount falls
                    // back by exactly the total that was selected.
                    for (int i=0;i<adapter.getData().size();i++){
                        GoodsBean bean = adapter.getData().get(i);
                        if (bean.isChecked()){
                            bean.setChecked(false);
                            mCurAmount=new BigDecimal(mCurAmount).subtract(new BigDecimal(bean.getMarket_price())).toString();
                            tvAmount.setText("¥"+mCurAmount);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 全选
     */
    private void selAll(){
        // Goods are added greedily in list order, and any good that would pass the limit is
        // skipped. For example, with a limit of 380.00 and prices 200, 250 and 150, the result is
        // 200 then 350, and the 250 good stays unchecked.
        for (int i=0;i<adapter.getData().size();i++){
            GoodsBean bean = adapter.getData().get(i);
            if (!bean.isChecked()){
                BigDecimal temp=new BigDecimal(mCurAmount).add(new BigDecimal(bean.getMarket_price()));
                if (new BigDecimal(mTotalAmount).compareTo(temp)>=0){
                    bean.setChecked(true);
                    mCurAmount=temp.toString();
                    tvAmount.setText("¥"+mCurAmount);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetGoodsList(List<GoodsBean> list) {
        adapter.setNewData(list);
    }

    @Override
    public void onGetLimitAmount(LimitAmountBean limitAmountBean) {
        String balance = limitAmountBean.getLimit();
        // For example, a limit of "500.00" minus a used balance of "120.00" gives mTotalAmount
        // "380.00".
        mTotalAmount=new BigDecimal(balance).subtract(new BigDecimal(mUseAmount)).toString();
        tvBalance.setText("还差¥"+mTotalAmount);
        // The goods list is requested only after the limit is known, so mTotalAmount is set before
        // the list appears.
        mPresenter.getGoodsList(mCompanyId,mLevel);
    }

    private ArrayList<GoodsBean> commitGoods(){

        // Checked goods are collected in adapter order. The list is empty if nothing is checked.
        ArrayList<GoodsBean> goods=new ArrayList<>();
        for (int i=0;i<adapter.getData().size();i++){
            if (adapter.getData().get(i).isChecked()){
                goods.add(adapter.getData().get(i));
            }
        }
        return goods;
    }
}
