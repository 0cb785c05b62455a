/*
 * Display-only RecyclerView adapter listing goods for the live preview, with each row showing a
 * product image and name and no click handling. It keeps its own list, which callers fill or
 * change through the set, add, clear and remove methods. setmliveListDatas changes the data
 * without notifying, while the other methods announce their changes so the list redraws.
 */
package com.cyteza.app.common.mlvb.module.prepare.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyteza.app.common.mlvb.R;
import com.cyteza.app.common.mlvb.entity.response.LiveGoodsResponse;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class LivePreviewGoodsAdapter extends RecyclerView.Adapter<LivePreviewGoodsAdapter.livePreviewGoodsViewHolder> {


    private List<LiveGoodsResponse> mliveListDatas = new ArrayList<>();
    private Context mContext;

    public LivePreviewGoodsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 获取要展示的显示内容
     */
    public List<LiveGoodsResponse> getmliveListDatas() {
        return mliveListDatas;
    }

    /**
     * 设置要展示的内容
     */
    public void setmliveListDatas(List<LiveGoodsResponse> data) {
        // No change notification is sent, so the new data shows only after a later notify or
        // rebind.
        mliveListDatas.clear();
        mliveListDatas.addAll(data);
    }

    /**
     * 添加一组内容
     */
    public void addAll(List<LiveGoodsResponse> datalist) {
        int oldsize = mliveListDatas.size();
        // Nothing is announced when the input is empty, since addAll then returns false; adding 3
        // rows to 5 reports rows 5 to 7 as inserted.
        if (mliveListDatas.addAll(datalist)) {
            notifyItemRangeInserted(oldsize, datalist.size());
        }
    }


    /**
     * 清空并添加一组内容
     */
    public void clearAndAddAll(List<LiveGoodsResponse> datalist) {
        mliveListDatas.clear();
        mliveListDatas.addAll(datalist);
        notifyDataSetChanged();
    }

    /**
     * 删除一条内容
     */
    public void remove(int index) {
        // Indexes outside 0 to size-1 are ignored.
        if (mliveListDatas != null && mliveListDatas.size() > index && index > -1) {
            mliveListDatas.remove(index);
            notifyDataSetChanged();
        }
    }

    @Override
    public livePreviewGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new livePreviewGoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cmmlvb_preview_goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(livePreviewGoodsViewHolder holder, int position) {
        // The image URI comes straight from getOriginal_img through Uri.parse, which throws on a
        // null string.
        holder.livePreviewItemGoodsimgSdv.setImageURI(Uri.parse(mliveListDatas.get(position).getOriginal_img()));
        holder.livePreviewItemGoodsnameTv.setText(mliveListDatas.get(position).getGoods_name());
    }

    @Override
    public int getItemCount() {
        return mliveListDatas.size();
    }

    protected class livePreviewGoodsViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView livePreviewItemGoodsimgSdv;
        private TextView livePreviewItemGoodsnameTv;

        public livePreviewGoodsViewHolder(View itemView) {
            super(itemView);
            livePreviewItemGoodsimgSdv = (SimpleDraweeView) itemView.findViewById(R.id.live_preview_item_goodsimg_sdv);
            livePreviewItemGoodsnameTv = (TextView) itemView.findViewById(R.id.live_preview_item_goodsname_tv);

        }
    }
}
