/*
 * Edits the goods list attached to one company's VIP level. The list is loaded from the presenter,
 * the limit amount is fetched next, and every change by the user is written back at once. Changes
 * come from the per-row delete, plus and minus buttons and from goods picked in GoodsListActivity.
 * Every change ends the same way: refreshAmount recomputes the selected total shown against the
 * limit, and commit sends the whole current list. The adapter's data list is the one record of
 * quantities that both methods read.
 */
package com.cyteza.app.modules.health.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.CommonEmptyView;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.response.health.GoodsBean;
import com.cyteza.app.modules.entity.response.health.LimitAmountBean;
import com.cyteza.app.modules.health.adapter.EditGoodsListAdapter;
import com.cyteza.app.modules.health.contract.VipGoodsListContract;
import com.cyteza.app.modules.health.presenter.VipGoodsListPresenter;
import com.cyteza.app.modules.main.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VipGoodsListActivity extends MVPBaseActivity<VipGoodsListContract.View, VipGoodsListContract.Presenter, VipGoodsListPresenter>
        implements VipGoodsListContract.View {

    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.rc_record)
    RecyclerView rcRecord;
    @BindView(R.id.btn_add_goods)
    Button btnAddGoods;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    EditGoodsListAdapter adapter;

    private int companyId;
    private int vipLevel;

    /**
     * Both amounts are kept as decimal strings and converted to BigDecimal for each calculation,
     * so prices stay exact to the cent.
     */
    private String mCurSelAmount = "0.00";              // 当前已经选中的商品总额
    private String mTotalAmount = "0.00";               // 总额度

    private static final int REQUEST_CODE_GOODS = 101;

    @Override
    protected void viewInit() {
        super.viewInit();

        setContentView(R.layout.activity_vip_goods_list);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);

        adapter = new EditGoodsListAdapter();
        rcRecord.setAdapter(adapter);
        CommonEmptyView emptyView = new CommonEmptyView(this);
        emptyView.setEmptyContent(R.drawable.apply_success, "还没有任何商品");
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsBean goods = VipGoodsListActivity.this.adapter.getItem(position);
                if (view.getId() == R.id.iv_del) {
                    VipGoodsListActivity.this.adapter.getData().remove(goods);
                } else {
                    int amount = goods.getAmount();
                    if (view.getId() == R.id.btn_add) {
                        amount += 1;
                    } else if (view.getId() == R.id.btn_sub){
                        if (amount > 1) {
                            amount -= 1;
                        }
                    }

                    goods.setAmount(amount);
                }

                // A full refresh rather than a single-row one, since a removal shifts the
                // positions of the rows after it.
                VipGoodsListActivity.this.adapter.notifyDataSetChanged();

                refreshAmount();

                // 上传更新
                commit();
            }
        });
        titleBar.setTitle("设置商品");
    }

    @Override
    protected void dataInit() {
        super.dataInit();

        // Sends the current selected total as "balance", together with the company and level, to
        // the picker. Its result comes back in onActivityResult.
        btnAddGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("companyId", companyId);
                bundle.putInt("level", vipLevel);
                bundle.putString("balance", mCurSelAmount);
                Common.toActivityForResult(VipGoodsListActivity.this, GoodsListActivity.class, bundle, REQUEST_CODE_GOODS);
            }
        });
        // Starts the load chain; the list reply triggers the limit request in onGetGoodsList.
        mPresenter.getGoodsList(companyId, vipLevel);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // Without extras, companyId is 0 and the level defaults to 1.
        companyId = intent.getIntExtra("id", 0);
        vipLevel = intent.getIntExtra("level", 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GOODS && resultCode == RESULT_OK) {
            // Merges the picked goods into the current list by goods id. A picked item already in
            // the list raises that row by one. An item matching no row is added once with amount
            // 1; this is detected when the inner loop reaches the last row without breaking.
            // Example: rows A(2), B(1) with picks B, C become A(2), B(2), C(1). New items wait in
            // diffGoods until after the loop so the inner loop never sees them. When the list is
            // empty, every picked item is added as returned.
            List<GoodsBean> oldGoods = adapter.getData();
            List<GoodsBean> selGoods = (List<GoodsBean>) data.getSerializableExtra("goods");
            List<GoodsBean> diffGoods = new ArrayList<>();
            if (oldGoods.size() > 0) {
                for (int i = 0; i < selGoods.size(); i++) {
                    for (int j = 0; j < oldGoods.size(); j++) {
                        if (oldGoods.get(j).getGoods_id() == selGoods.get(i).getGoods_id()) {
                            oldGoods.get(j).setAmount(oldGoods.get(j).getAmount()+1);
                            break;
                        }

                        if (j == oldGoods.size()-1) {
                            selGoods.get(i).setAmount(1);
                            diffGoods.add(selGoods.get(i));
                        }
                    }
                }
                oldGoods.addAll(diffGoods);
            } else {
                oldGoods.addAll(selGoods);
            }

            // Hands the merged list back so the adapter redraws with its contents.
            adapter.setNewData(oldGoods);
            refreshAmount();
            commit();
        }
    }

    /**
     * Writes every row as an object with "goodsId" and "amount" into one JSON array and sends it
     * with the company and level. The server therefore gets the full list each time, not only the
     * change. If a put fails, the rows built so far are still sent.
     */
    private void commit() {
        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < adapter.getData().size(); i++) {
                GoodsBean bean = adapter.getData().get(i);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("goodsId", bean.getGoods_id());
                jsonObject.put("amount", bean.getAmount());
                // 将 JSONObject 添加到 JSONArray 中
                array.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mPresenter.updateGoods(companyId, vipLevel, array.toString());
    }

    @Override
    public void onGetGoodsList(List<GoodsBean> data) {
        // The limit is requested only after the list arrives, so the refreshAmount in
        // onGetLimitAmount sums the loaded rows.
        adapter.setNewData(data);
        mPresenter.getLimitAmount(companyId, vipLevel);
    }

    @Override
    public void onGetLimitAmount(LimitAmountBean bean) {
        // Until this reply arrives the limit stays "0.00", so the remaining amount shows as the
        // selected total with a minus sign.
        mTotalAmount = bean.getLimit();
        refreshAmount();
    }

    /**
     * Recomputes the selected total from scratch as the sum of market price times amount for each
     * row. For example, "12.50" with amount 2 plus "3.00" with amount 1 gives 28.00. The remaining
     * figure is the limit minus that total, so a "100.00" limit shows 72.00, and the figure turns
     * negative once the selection exceeds the limit. A market price that is not a decimal string
     * throws NumberFormatException.
     */
    private void refreshAmount() {
        mCurSelAmount = "0.00";
        for (int i = 0; i < adapter.getData().size(); i++) {
            GoodsBean item = adapter.getItem(i);
            mCurSelAmount = new BigDecimal(mCurSelAmount).add(new BigDecimal(item.getMarket_price()).multiply(new BigDecimal(item.getAmount()))).toString();
        }
        CharSequence spannable = new SpanUtils()
                .append("累计选择金额 ")
                .append(mCurSelAmount).setForegroundColor(ContextCompat.getColor(this, R.color.color_FD3939))
                .append("元，还差")
                .append(new BigDecimal(mTotalAmount).subtract(new BigDecimal(mCurSelAmount)).toString()).setForegroundColor(ContextCompat.getColor(this, R.color.color_FD3939))
                .append("元").create();

        tvAmount.setText(spannable);
    }

    @Override
    public void onUpdateGoodsSuccess() {

    }
}
