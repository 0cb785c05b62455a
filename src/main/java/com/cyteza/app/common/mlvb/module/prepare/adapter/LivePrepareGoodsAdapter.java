/*
 * RecyclerView adapter for the goods chosen before going live, where a row whose mark is
 * "goodsAdd" acts as an add tile rather than a product. Tapping that tile opens the mall goods
 * list through the router. A picked product comes back through a callback and is inserted by
 * addOne just before the last row. Other rows show the product image and name, with a delete
 * button that removes them by position.
 */
package com.cyteza.app.common.mlvb.module.prepare.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyteza.app.common.mlvb.R;
import com.cyteza.app.common.mlvb.entity.response.LiveGoodsResponse;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.IMallProvider;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class LivePrepareGoodsAdapter extends RecyclerView.Adapter<LivePrepareGoodsAdapter.livePrepareGoodsViewHolder> {


    private List<LiveGoodsResponse> mliveListDatas = new ArrayList<>();
    private Context mContext;

    public LivePrepareGoodsAdapter(Context mContext) {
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
    public void setliveListDatas(List<LiveGoodsResponse> data) {
        // Replaces the contents without notifying, so the RecyclerView reflects them only after a
        // later notify call or rebind.
        mliveListDatas.clear();
        mliveListDatas.addAll(data);
    }

    /**
     * 添加一条内容
     */
    public void addOne(LiveGoodsResponse data) {
        // Inserts before the last row so the add tile, kept last, stays at the end; with 3 rows
        // the new item lands at index 2 and the tile moves to 3. The list must be non-empty,
        // because index -1 makes ArrayList.add throw.
        int index = mliveListDatas.size() - 1;
        mliveListDatas.add(index, data);
        notifyDataSetChanged();
    }

    /**
     * 添加一组内容
     */
    public void addAll(List<LiveGoodsResponse> datalist) {
        int oldsize = mliveListDatas.size();
        // addAll returns false for an empty input, so no insert is announced then; with 4 rows and
        // 2 added, rows 4 and 5 are reported as inserted.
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
        // Indexes outside 0 to size-1 are ignored rather than thrown.
        if (mliveListDatas != null && mliveListDatas.size() > index && index > -1) {
            mliveListDatas.remove(index);
            notifyDataSetChanged();
        }
    }

    @Override
    public livePrepareGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new livePrepareGoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cmmlvb_prepare_goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(livePrepareGoodsViewHolder holder, final int position) {
        // Product rows reset the image click listener to null because holders are reused, and a
        // holder bound earlier as the add tile would still open the goods list.
        if (!"goodsAdd".equals(mliveListDatas.get(position).getMark())) {
            holder.livePrepareItemGoodsimgSdv.setImageURI(Uri.parse(mliveListDatas.get(position).getOriginal_img()));
            holder.livePrepareItemGoodsnameTv.setText(mliveListDatas.get(position).getGoods_name());
            holder.livePrepareItemGoodDel.setVisibility(View.VISIBLE);
            holder.livePrepareItemGoodsimgSdv.setOnClickListener(null);
        } else {
            holder.livePrepareItemGoodsimgSdv.setImageURI(Uri.parse(""));
            holder.livePrepareItemGoodsnameTv.setText("");
            holder.livePrepareItemGoodDel.setVisibility(View.GONE);
            holder.livePrepareItemGoodsimgSdv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The mark is checked again at click time, against whatever row now sits at
                    // the captured position.
                    if ("goodsAdd".equals(mliveListDatas.get(position).getMark())) {
                        RouterUtil.COMMON.getMallProvider().enterGoodsList(mContext, new IMallProvider.RecommendedGoodsCallback() {
                            @Override
                            public boolean recommendedSuccess(String goodsId, String goodsName, String viewurl, String showurl, int clean, String cleanprice, String serviceDesc, int saleType) {
                                // Only the id, name and cleanprice of the picked goods are kept;
                                // the other callback values are dropped, and true is returned to
                                // the provider.
                                LiveGoodsResponse liveGoodsResponse = new LiveGoodsResponse(goodsId, goodsName, cleanprice);
                                addOne(liveGoodsResponse);
                                return true;
                            }
                        });
                    }
                }
            });
        }

        // Set on every row, including the add tile, whose delete button is hidden so it cannot be
        // tapped.
        holder.livePrepareItemGoodDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remove(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mliveListDatas.size();
    }

    protected class livePrepareGoodsViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView livePrepareItemGoodsimgSdv;
        private TextView livePrepareItemGoodsnameTv;
        private ImageView livePrepareItemGoodDel;

        public livePrepareGoodsViewHolder(View itemView) {
            super(itemView);
            livePrepareItemGoodsimgSdv = (SimpleDraweeView) itemView.findViewById(R.id.live_prepare_item_goodsimg_sdv);
            livePrepareItemGoodsnameTv = (TextView) itemView.findViewById(R.id.live_prepare_item_goodsname_tv);
            livePrepareItemGoodDel = (ImageView) itemView.findViewById(R.id.live_prepare_item_del);

        }
    }
}
