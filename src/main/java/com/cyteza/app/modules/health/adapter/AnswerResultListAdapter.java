/*
 * Shows question rows and answer rows in one list, choosing the layout and the binding from each
 * item's type.
 */
package com.cyteza.app.modules.health.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyteza.app.modules.entity.response.health.AnswerBean;
import com.cyteza.app.modules.entity.response.health.QuestionBean;
import com.cyteza.app.modules.main.R;

public class AnswerResultListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public AnswerResultListAdapter() {
        // Starts with no data; items are supplied later.
        super(null);
        // Type 0 items must be QuestionBean and type 1 items AnswerBean, because convert casts by
        // type; other types bind nothing.
        addItemType(0, R.layout.item_vip_question);
        addItemType(1, R.layout.item_vip_answer);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                QuestionBean bean1 = (QuestionBean) item;
                helper.setText(R.id.tv_question, bean1.getTitle());
                break;
            case 1:
                AnswerBean bean2 = (AnswerBean) item;
                // The answer text is prefixed with its id, so id 2 with answer "Yes" shows "2.
                // Yes".
                helper.setText(R.id.cb_answer, bean2.getId() + ". " + bean2.getAnswer());

                // Checked state comes only from the bean, and no change listener is attached here.
                helper.setChecked(R.id.cb_answer, bean2.isSelected());

                break;
        }
    }

}
