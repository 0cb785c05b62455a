/*
 * Lets the user write health advice for a report, attach goods with quantities, and submit both.
 * The report, company and level ids come from the launching intent. dataInit then asks the
 * presenter for the spending limit, which arrives in onGetLimitAmount. Goods are picked in
 * GoodsListActivity and merged into the adapter's list in onActivityResult. That list is the only
 * record of the chosen goods and quantities, and after every change refreshAmount recomputes
 * mCurSelAmount, which both the goods picker launch and commit read. A successful submit closes
 * the screen.
 */
package com.cyteza.app.modules.health.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.response.health.GoodsBean;
import com.cyteza.app.modules.entity.response.health.LimitAmountBean;
import com.cyteza.app.modules.health.adapter.EditGoodsListAdapter;
import com.cyteza.app.modules.health.contract.HealthAdvanceContract;
import com.cyteza.app.modules.health.presenter.HealthAdvancePresenter;
import com.cyteza.app.modules.main.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 健康建议编辑页
 */
public class HealthAdvanceActivity extends MVPBaseActivity<HealthAdvanceContract.View, HealthAdvanceContract.Presenter, HealthAdvancePresenter> implements HealthAdvanceContract.View {

    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.rc_goods)
    RecyclerView rcGoods;
    @BindView(R.id.et_advance)
    EditText etAdvance;
    @BindView(R.id.btn_add_goods)
    Button btnAddGoods;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    EditGoodsListAdapter adapter;

    private int mReportId;  //报告id
    private int mCompanyId; //公司id
    private int mLevel; //会员等级
    private static final int REQUEST_CODE_GOODS = 101;//选择商品请求码
    /**
     * Kept as a decimal string and rebuilt by refreshAmount. It is compared with mTotalAmount
     * through BigDecimal, so no floating-point rounding enters the limit check.
     */
    private String mCurSelAmount = "0.00"; //已选商品金额
    /**
     * Stays "0.00" until onGetLimitAmount stores the server limit, so until then any selection
     * above zero is rejected by commit.
     */
    private String mTotalAmount = "0.00"; //最大金额

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_health_advance);
        ButterKnife.bind(this);

        ImmersionBarUtils.titleWhiteNew(this);

        adapter = new EditGoodsListAdapter();
        rcGoods.setAdapter(adapter);

        titleBar.setTitle("半月报列表");
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // Uses the ids set in intentHandle. If the intent lacked them, the request goes out with
        // 0.
        mPresenter.getLimitAmount(mCompanyId, mLevel);
    }

    @Override
    protected void listenInit() {
        super.listenInit();
        titleBar.setOnTitleRightTextClickListener(new TitleBarLayout.OnTitleRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                commit();
            }
        });

        btnAddGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putInt("companyId", mCompanyId);
                bundle.putInt("level", mLevel);
                // Passes the current selected total as "balance". It is only current because
                // refreshAmount runs after every list change.
                bundle.putString("balance", mCurSelAmount);
                Common.toActivityForResult(HealthAdvanceActivity.this, GoodsListActivity.class, bundle, REQUEST_CODE_GOODS);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsBean bean = HealthAdvanceActivity.this.adapter.getItem(position);
                // Delete removes the line outright. The add and sub buttons change its quantity,
                // and sub stops at 1, so a line never drops to 0: 3 becomes 2, but 1 stays 1.
                if (view.getId() == R.id.iv_del){
                    HealthAdvanceActivity.this.adapter.getData().remove(bean);
                }else{
                    int count = bean.getAmount();
                    if (view.getId() == R.id.btn_add){
                        count++;
                    }else if (view.getId() == R.id.btn_sub){
                        if (count > 1)
                            count--;
                    }
                    bean.setAmount(count);

                }
                // A full refresh is used because a removal shifts positions. refreshAmount must
                // follow so that the shown total and the value commit checks match the new
                // quantities.
                HealthAdvanceActivity.this.adapter.notifyDataSetChanged();
                refreshAmount();
            }
        });
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        mReportId = intent.getIntExtra("reportId", 0);
        mCompanyId = intent.getIntExtra("companyId", 0);
        mLevel = intent.getIntExtra("level", 0);
    }

    /**
     * Sends the advice text with the goods as a JSON array, e.g. [{"goodsId":5,"amount":2}]. With
     * no goods it sends "[]". Blank text, or a total above the limit, only shows a toast and sends
     * nothing.
     */
    private void commit(){
        String content = etAdvance.getText().toString();
        JSONArray array = new JSONArray();
        try {
            // Each goods line is serialized before the text is validated. If a put throws, the
            // lines added before it stay in the array and are still sent.
            for (int i = 0; i < adapter.getData().size(); i++) {
                GoodsBean bean = adapter.getData().get(i);

                JSONObject obj = new JSONObject();
                obj.put("goodsId", bean.getGoods_id());
                obj.put("amount", bean.getAmount());
                array.put(obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(content)){
            ToastUtil.show(this, "请输入健康建议");
        }else if (new BigDecimal(mCurSelAmount).compareTo(new BigDecimal(mTotalAmount)) > 0){
            ToastUtil.show(this, "所选商品总额不能超过最大限额");
        }else{
            mPresenter.advice(mReportId, content, array.toString());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the goods picker that ended with RESULT_OK are handled, so a cancelled
        // pick leaves the list unchanged.
        if (requestCode == REQUEST_CODE_GOODS && resultCode == Activity.RESULT_OK){
            List<GoodsBean> oldList = adapter.getData();
            List<GoodsBean> newList = (List<GoodsBean>)data.getSerializableExtra("goods");
            List<GoodsBean> temp = new ArrayList<>();
            // Merges the picked goods into the current list by goods id. A picked good already in
            // the list has its existing quantity raised by one, whatever quantity it arrived with.
            // A new good is reset to quantity 1 and queued in temp. For example, list {A×2} plus
            // picked {A, B} gives {A×3, B×1}. When the list is empty, the picked goods are added
            // with the quantities they came with.
            if (oldList.size() > 0){
                for (int i = 0; i < newList.size(); i++) {
                    for (int j = 0; j < oldList.size(); j++) {
                        if (oldList.get(j).getGoods_id() == newList.get(i).getGoods_id()){
                            int amount = oldList.get(j).getAmount();
                            oldList.get(j).setAmount(++amount);
                            break;
                        }else{
                            if (j == oldList.size()-1){
                                newList.get(i).setAmount(1);
                                temp.add(newList.get(i));
                            }
                        }
                    }
                }
                // New goods are added only after the scan, so oldList does not grow while it is
                // being iterated and later picks are not matched against them.
                oldList.addAll(temp);
            }else{
                oldList.addAll(newList);
            }
            // oldList is the adapter's own list and was changed in place, so this call mainly
            // triggers the redraw.
            adapter.setNewData(oldList);
            refreshAmount();
        }


    }

    @Override
    public void onAdviceSuccess() {
        finishActivity();
    }

    @Override
    public void onGetLimitAmount(LimitAmountBean bean) {
        mTotalAmount = bean.getLimit();
        refreshAmount();
    }

    /**
     * Sums market price × quantity over the adapter list, then shows that sum and what remains of
     * the limit. For example, 12.50×2 + 3.00×1 = 28.00, and with a limit of 100.00 the text shows
     * 28.00 and 72.00. The remainder goes negative once the selection exceeds the limit.
     */
    private void refreshAmount(){
        mCurSelAmount = "0.00";
        for (int i = 0; i < adapter.getData().size(); i++) {
            GoodsBean bean = adapter.getItem(i);
            mCurSelAmount = new BigDecimal(mCurSelAmount).add(new BigDecimal(bean.getMarket_price()).multiply(new BigDecimal(bean.getAmount()))).toString();

        }
        tvAmount.setText(new SpanUtils().append("累计选择金额 ").append(mCurSelAmount).setForegroundColor(ContextCompat.getColor(this, R.color.color_FD3939))
                .append("元，还差").append(new BigDecimal(mTotalAmount).subtract(new BigDecimal(mCurSelAmount)).toString()).setForegroundColor(ContextCompat.getColor(this, R.color.color_FD3939))
                .append("元").create());
    }
}
