/*
 * Shows a ranked list of gift senders in a RecyclerView. Each row gets its 1-based rank, a rank
 * colour, an avatar, a nickname and a points amount. The rows come from one internal list that the
 * adapter owns. setliveListDatas and clearAndAddAll both replace that list's contents by copying
 * elements in, but only clearAndAddAll tells the RecyclerView to redraw.
 */
package com.cyteza.app.common.mlvb.module.pushplay.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteza.app.common.mlvb.R;
import com.cyteza.app.common.mlvb.entity.response.LivePlayGiftResponse;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class LivePushGiftAdapter extends RecyclerView.Adapter<LivePushGiftAdapter.livePushGiftViewHolder> {

    /**
     * Never reassigned, so getliveListDatas hands out the live backing list itself, and changes
     * made through it show up when rows are next bound.
     */
    private List<LivePlayGiftResponse> mliveListDatas = new ArrayList<>();
    private Context mContext;

    public LivePushGiftAdapter(Context context) {
        mContext = context;
    }

    public List<LivePlayGiftResponse> getliveListDatas() {

        return mliveListDatas;
    }

    /**
     * Replaces the contents without notifying the RecyclerView, so the caller must trigger a
     * refresh itself before the new rows appear.
     */
    public void setliveListDatas(List<LivePlayGiftResponse> liveDatas) {

        mliveListDatas.clear();
        mliveListDatas.addAll(liveDatas);
    }

    public void clearAndAddAll(List<LivePlayGiftResponse> liveDatas) {

        mliveListDatas.clear();
        mliveListDatas.addAll(liveDatas);
        notifyDataSetChanged();
    }

    @Override
    public LivePushGiftAdapter.livePushGiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new livePushGiftViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cmmlvb_push_gift_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final livePushGiftViewHolder holder, int position) {

        // The first three positions get their own colours and all others share a default. Every
        // branch sets a colour because a recycled holder keeps the colour of the row it showed
        // before. Position 0 is displayed as rank 1.
        if (position == 0) {
            holder.livePushGiftItemPositionTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_F50F20));
        } else if (position == 1) {
            holder.livePushGiftItemPositionTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF9518));
        } else if (position == 2) {
            holder.livePushGiftItemPositionTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_F5C20F));
        } else {
            holder.livePushGiftItemPositionTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_00091d));
        }
        holder.livePushGiftItemPositionTv.setText(String.valueOf(position + 1));
        holder.livePushGiftItemPersonSdv.setImageURI(Uri.parse(mliveListDatas.get(position).getAvatar()));
        holder.livePushGiftItemNameTv.setText(mliveListDatas.get(position).getNickname());
        // Points are shown as the raw getHuidian value followed by a fixed unit suffix.
        holder.livePushGiftItemPointTv.setText(mliveListDatas.get(position).getHuidian() + "惠点");
    }


    @Override
    public int getItemCount() {

        return mliveListDatas.size();
    }

    /**
     * Looks up the four child views once per inflated row, so each bind only sets their contents.
     */
    protected class livePushGiftViewHolder extends RecyclerView.ViewHolder {

        private TextView livePushGiftItemPositionTv;
        private SimpleDraweeView livePushGiftItemPersonSdv;
        private TextView livePushGiftItemNameTv;
        private TextView livePushGiftItemPointTv;

        public livePushGiftViewHolder(View itemView) {

            super(itemView);
            livePushGiftItemPositionTv = itemView.findViewById(R.id.live_push_gift_item_position_tv);
            livePushGiftItemPersonSdv = itemView.findViewById(R.id.live_push_gift_item_person_sdv);
            livePushGiftItemNameTv = itemView.findViewById(R.id.live_push_gift_item_name_tv);
            livePushGiftItemPointTv = itemView.findViewById(R.id.live_push_gift_item_point_tv);
        }
    }
}
