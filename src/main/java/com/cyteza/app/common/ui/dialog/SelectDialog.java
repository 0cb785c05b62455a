/*
 * Shows a titled grid of icon-and-label choices and reports the tapped index to an
 * OnDialogItemClickListener. newInstance packs the title and the two parallel lists into the
 * fragment arguments. convertView unpacks them, sizes the grid so every item sits in one row, and
 * binds a SelectAdapter that reads icon and label by the same position. The close icon is handled
 * through this class's own onClick.
 */
package com.cyteza.app.common.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyteza.app.common.ui.R;

import java.util.ArrayList;
import java.util.List;

public class SelectDialog extends BaseDialog implements View.OnClickListener{

    private TextView tvTitle;
    private RecyclerView rc;
    SelectAdapter adapter;
    ArrayList<Integer> imgResIds;
    ArrayList<String> itemTitleList;
    private OnDialogItemClickListener listener;

    public static SelectDialog newInstance(String title,  ArrayList<Integer> imgResIds, ArrayList<String> itemTitleList) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putSerializable("imgResIds", imgResIds);
        args.putSerializable("itemTitleList", itemTitleList);

        SelectDialog fragment = new SelectDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.cmui_select_dialog;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        tvTitle=(TextView) holder.getView(R.id.title);
        rc = (RecyclerView) holder.getView(R.id.rc_grid);
        holder.setOnClickListener(R.id.iv_close,this);

        // getArguments is not null-checked, so the dialog must be created through newInstance.
        String title =getArguments().getString("title");
        imgResIds= (ArrayList<Integer>) getArguments().getSerializable("imgResIds");
        itemTitleList=(ArrayList<String>) getArguments().getSerializable("itemTitleList");
        holder.setText(R.id.title, title);
        // The span count equals the number of titles, so all items share one row; for example,
        // three titles give three columns. An empty list gives a span count of 0, which
        // GridLayoutManager rejects with an exception.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), itemTitleList.size());
        rc.setLayoutManager(gridLayoutManager);
        adapter = new SelectAdapter(itemTitleList);
        rc.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog closes only when a listener is set; the listener gets the position
                // before the dismiss.
                if (listener != null) {
                    listener.onItemClick(position);
                    dismiss();
                }

            }
        });

    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.iv_close){
            dismiss();

        }

    }

    private class SelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public SelectAdapter(@Nullable List<String> data) {
            super(R.layout.cmui_item_select_dialog, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Icons and labels are both looked up by layout position, so imgResIds needs at least
            // as many entries as itemTitleList, or this throws IndexOutOfBoundsException.
            helper.setImageResource(R.id.iv_icon,imgResIds.get(helper.getLayoutPosition()));
            helper.setText(R.id.tv_title,itemTitleList.get(helper.getLayoutPosition()));
        }
    }

    public interface OnDialogItemClickListener {
        void onItemClick( int index);
    }

    public void setOnItemClickListener(OnDialogItemClickListener listener) {
        this.listener = listener;
    }

}
