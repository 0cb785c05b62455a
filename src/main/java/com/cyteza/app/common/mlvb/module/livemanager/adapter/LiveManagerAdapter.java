/*
 * Backs a RecyclerView of live items on a manager screen, where each row shows a cover, a title,
 * and a tag and time chosen by the item's type: 1 for an announcement, 4 for a replay. The adapter
 * owns the list, fills it through setliveListDatas, addAll or clearAndAddAll, and drops rows with
 * remove. Taps on the share and delete icons go to the RecyclerClick listener with action codes 1
 * and 2. A cover tap sends code 3 when the manager type is "liva_manager_clickback". In any other
 * mode it opens a page through RouterUtil.
 */
package com.cyteza.app.common.mlvb.module.livemanager.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteza.app.common.mlvb.R;
import com.cyteza.app.common.mlvb.entity.response.LiveInfoResponse;
import com.cyteza.app.common.router.RouterUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class LiveManagerAdapter extends RecyclerView.Adapter<LiveManagerAdapter.liveManagerViewHolder> {
    /**
     * Must be set before a share, delete or click-back cover tap, because those handlers call it
     * directly.
     */
    private RecyclerClick mRecyclerClick;
    private Context mContext;
    /**
     * Starts empty and is never reassigned, so getliveListDatas returns the backing list itself,
     * and edits made through it send no change notice.
     */
    private List<LiveInfoResponse> mliveListDatas = new ArrayList<>();
    /**
     * Compared with "liva_manager_clickback" on every cover tap to choose between reporting and
     * navigating.
     */
    private String mManagerType = "";


    public LiveManagerAdapter(Context context,String managerType) {
        mContext = context;
        mManagerType = managerType;
    }

    public RecyclerClick getRecyclerClick() {
        return mRecyclerClick;
    }

    public void setRecyclerClick(RecyclerClick recyclerClick) {
        mRecyclerClick = recyclerClick;
    }

    public List<LiveInfoResponse> getliveListDatas() {
        return mliveListDatas;
    }

    /**
     * Replaces the contents without notifying the RecyclerView, so the caller must trigger a
     * refresh afterwards.
     */
    public void setliveListDatas(List<LiveInfoResponse> newsLists) {
        mliveListDatas.clear();
        mliveListDatas.addAll(newsLists);
    }

    public void addAll(List<LiveInfoResponse> newsLists) {
        // Records the old size so the notice covers only the appended rows; with 10 existing and 5
        // new it reports 5 insertions starting at position 10.
        int startPosition = mliveListDatas.size();
        // addAll returns false for an empty input, so no notice is sent in that case.
        if (mliveListDatas.addAll(newsLists)) {
            notifyItemRangeInserted(startPosition, newsLists.size());
        }
    }

    public void clearAndAddAll(List<LiveInfoResponse> liveLists) {
        mliveListDatas.clear();
        mliveListDatas.addAll(liveLists);
        notifyDataSetChanged();
    }

    public void remove(int location) {
        // Positions outside 0 to size minus 1 are ignored rather than throwing; the full refresh
        // also rebinds the positions that later rows' handlers captured.
        if (mliveListDatas != null && mliveListDatas.size() > location && location > -1) {
            mliveListDatas.remove(location);
            notifyDataSetChanged();
        }
    }

    @Override
    public liveManagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new liveManagerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cmmlvb_manager_item, parent, false));
    }

    @Override
    public void onBindViewHolder(liveManagerViewHolder holder, final int position) {
        // Rows with a type other than 1 or 4 leave the tag and time text as the recycled holder
        // last had them.
        holder.liveManagerItemImgSdv.setImageURI(Uri.parse(mliveListDatas.get(position).getCoverPath()));
        holder.liveManagerItemTitleTv.setText(mliveListDatas.get(position).getTitle());
        if (mliveListDatas.get(position).getType() == 1) {
            //预告
            holder.liveManagerItemTipTv.setText("直播预告");
            holder.liveManagerItemTipTv.setBackground(ContextCompat.getDrawable(mContext,R.drawable.cmmlvb_bg_red_border_white));
            holder.liveManagerItemTimeTv.setText(mliveListDatas.get(position).getBeginTime());
        } else if (mliveListDatas.get(position).getType() == 4) {
            //回放
            holder.liveManagerItemTipTv.setText("直播回放");
            holder.liveManagerItemTipTv.setBackground(ContextCompat.getDrawable(mContext,R.drawable.cmmlvb_bg_blue_border_white));
            holder.liveManagerItemTimeTv.setText(mliveListDatas.get(position).getCreatedAt());
        }

        // Handlers capture the position at bind time, which stays correct here because removal
        // refreshes every row and addAll only appends.
        holder.liveManagerItemImgSdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In click-back mode the cover reports action 3 instead of navigating.
                if(mManagerType.equals("liva_manager_clickback")){
                    mRecyclerClick.ItemClick(position, 3);
                }else{
                    if (mliveListDatas.get(position).getType() == 1) {
                        // The preview page takes the item id as a string, while the replay player
                        // takes the title and video path.
                        RouterUtil.COMMON.getMLVBProvider().openLivePreviewPage(mContext, String.valueOf(mliveListDatas.get(position).getId()));
                    } else if (mliveListDatas.get(position).getType() == 4) {
                        RouterUtil.COMMON.getMLVBProvider().openLivePlayerPage(mContext, mliveListDatas.get(position).getTitle(), mliveListDatas.get(position).getVideoPath());
                    }
                }
            }
        });

        holder.liveManagerItemShareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 1 marks the share icon.
                mRecyclerClick.ItemClick(position, 1);
            }
        });
        holder.liveManagerItemDelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 2 marks the delete icon.
                mRecyclerClick.ItemClick(position, 2);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mliveListDatas.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding only sets content.
     */
    protected class liveManagerViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView liveManagerItemImgSdv;
        private TextView liveManagerItemTipTv;
        private TextView liveManagerItemTitleTv;
        private TextView liveManagerItemTimeTv;
        private ImageView liveManagerItemShareIv;
        private ImageView liveManagerItemDelIv;

        public liveManagerViewHolder(View itemView) {
            super(itemView);
            liveManagerItemImgSdv = itemView.findViewById(R.id.live_manager_item_img_sdv);
            liveManagerItemTipTv = itemView.findViewById(R.id.live_manager_item_tip_tv);
            liveManagerItemTitleTv = itemView.findViewById(R.id.live_manager_item_title_tv);
            liveManagerItemTimeTv = itemView.findViewById(R.id.live_manager_item_time_tv);
            liveManagerItemShareIv = itemView.findViewById(R.id.live_manager_item_share_iv);
            liveManagerItemDelIv = itemView.findViewById(R.id.live_manager_item_del_iv);
        }
    }

    /**
     * Receives the row position and an action code: 1 for share, 2 for delete, 3 for a cover tap
     * in click-back mode.
     */
    public interface RecyclerClick {
        void ItemClick(int location, int type);
    }
}
