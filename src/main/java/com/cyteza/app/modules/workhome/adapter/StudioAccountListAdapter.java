/*
 * Drives a profit-allocation list of studio members, where each row has an amount field and a
 * checkbox. Typing writes the amount into the bound item, and checking a row requires a non-empty
 * amount. The constructor's listener hears every accepted toggle with its position, while the
 * optional amount listener hears edits only on checked rows. Because rows are recycled, each bind
 * detaches the previous row's text watcher and checkbox listener before restoring the item's
 * state.
 */
package com.cyteza.app.modules.workhome.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.modules.entity.response.studio.StudioMemberEntity;
import com.cyteza.app.modules.main.R;

public class StudioAccountListAdapter extends BaseQuickAdapter<StudioMemberEntity, BaseViewHolder> {

    /**
     * Required: it is called without a null check on every toggle.
     */
    OnItemCheckChangedListener listener;
    OnItemAmountChangedListener onItemAmountChangedListener;

    public StudioAccountListAdapter(OnItemCheckChangedListener listener) {
        super(R.layout.item_studio_account_list);
        this.listener = listener;
    }

    public void setOnItemAmountChangedListener(OnItemAmountChangedListener onItemAmountChangedListener) {
        this.onItemAmountChangedListener = onItemAmountChangedListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final StudioMemberEntity item) {
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_hospital, item.hospital);
        final EditText etAmount = (EditText) helper.getView(R.id.et_amount);
        // The watcher from the previous bind is kept in the view's tag under the et_amount id;
        // without removing it, typing would also write into the item this row showed before.
        Object oldWatcher = etAmount.getTag(R.id.et_amount);
        if (oldWatcher instanceof TextWatcher) {
            etAmount.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // setText runs while no watcher is attached, so restoring the amount neither rewrites the
        // item nor fires onAmountChanged.
        etAmount.setText(item.profit_amount);
        helper.setOnCheckedChangeListener(R.id.cb, null);
        helper.setChecked(R.id.cb, item.isCheckd);
        Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.iv_header));
        helper.setOnCheckedChangeListener(R.id.cb, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isCheckd) {
                if (isCheckd) {
                    if (TextUtils.isEmpty(etAmount.getText())) {
                        // Unchecking here re-enters this same listener with false, which records
                        // the item as unchecked with the empty amount and reports false for this
                        // position, all before the toast shows.
                        buttonView.setChecked(false);
                        ToastUtil.show(mContext, "请输入该成员分配金额");
                        return;
                    }
                }
                item.isCheckd = isCheckd;
                item.profit_amount = etAmount.getText().toString();
                listener.onCheckChanged(isCheckd, helper.getLayoutPosition());
            }
        });

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.profit_amount = s.toString();
                if (item.isCheckd && onItemAmountChangedListener != null) {
                    onItemAmountChangedListener.onAmountChanged();
                }
            }
        };
        etAmount.addTextChangedListener(watcher);
        etAmount.setTag(R.id.et_amount, watcher);
    }

    public interface OnItemCheckChangedListener {
        void onCheckChanged(boolean isChecked, int position);
    }

    public interface OnItemAmountChangedListener {
        void onAmountChanged();
    }
}
