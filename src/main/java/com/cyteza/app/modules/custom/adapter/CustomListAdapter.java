/*
 * Shows groups as an expandable two-level list. Each GetGroupListGetResponse is a header row with
 * its name, a count and an expand arrow, and each entry of its list field is a child row with a
 * name, a Glide-loaded avatar and a selection icon. The adapter reads the list it was given by
 * reference, so setNewData swaps that list and redraws. Tapping a child's selection icon flips its
 * isSelected flag in place, redraws, then reports the new state through OnSelectedClickListener,
 * while the header's edit icon reports through OnItemClickListener.
 */
package com.cyteza.app.modules.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyteza.app.common.ui.RoundImageView;
import com.cyteza.app.modules.entity.response.GetGroupListGetResponse;
import com.cyteza.app.modules.main.R;

import java.util.List;

public class CustomListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Group list held by reference; children come from each group's list field, which may be null.
     */
    private List<GetGroupListGetResponse> data;
    private OnItemClickListener onItemClickListener;
    private OnSelectedClickListener onSelectedClickListener;

    /**
     * Replaces the whole list and redraws; selection flags live on the items, so they travel with
     * whatever list is passed in.
     */
    public void setNewData(List<GetGroupListGetResponse> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public CustomListAdapter(Context context, List<GetGroupListGetResponse> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnSelectedClickListener(OnSelectedClickListener onSelectedClickListener) {
        this.onSelectedClickListener = onSelectedClickListener;
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose list is null counts as having no children, so expanding it shows nothing
        // instead of failing.
        return data.get(groupPosition).list == null ? 0 : data.get(groupPosition).list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).list.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so group 2 has id 2 whatever item sits there.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderParent groupHolder;
        // View-holder pattern: a new row is inflated once and its child views cached in the tag,
        // and a recycled row reuses that cached holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_parent_custom, parent, false);
            groupHolder = new ViewHolderParent();
            groupHolder.mTvGroupName = convertView.findViewById(R.id.name_group_parent);
            groupHolder.mIvState = convertView.findViewById(R.id.icon_arrow);
            groupHolder.mIvEdit=convertView.findViewById(R.id.edit_parent_name);
            groupHolder.mTvChildNum=convertView.findViewById(R.id.child_num);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (ViewHolderParent) convertView.getTag();
        }
        // arrow_down marks an expanded group and arrow_up a collapsed one.
        groupHolder.mIvState.setImageResource(isExpanded ? R.drawable.arrow_down : R.drawable.arrow_up);
        groupHolder.mTvGroupName.setText(data.get(groupPosition).name);
        // Shows the group's count field, not the size of its list, wrapped in brackets, so a count
        // of 5 gives "(5)".
        groupHolder.mTvChildNum.setText("("+data.get(groupPosition).count+")");
        // The edit icon is shown when isHideEdit is true and removed from the layout otherwise.
        groupHolder.mIvEdit.setVisibility(data.get(groupPosition).isHideEdit ?View.VISIBLE:View.GONE);
        // The listener is set again on every bind so a recycled row reports the group it now
        // shows, not the one it was made for; the only type sent here is "edit".
        groupHolder.mIvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onBtnClick("edit",groupPosition);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChild childHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_child_custom, parent, false);
            childHolder = new ViewHolderChild();
            childHolder.mIvCustomIcon = convertView.findViewById(R.id.custom_headIcon);
            childHolder.mTvCustomName = convertView.findViewById(R.id.custom_name);
            childHolder.mIvIsSelected = convertView.findViewById(R.id.select_icon);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ViewHolderChild) convertView.getTag();
        }
       // getChildrenCount keeps childPosition below the size of this group's list, so the lookup
       // stays in range.
       final GetGroupListGetResponse.Patient childBean = data.get(groupPosition).list.get(childPosition);
        // A null child leaves the recycled row's old text, icon and listener in place.
        if (childBean != null) {
            childHolder.mTvCustomName.setText(childBean.name);
            childHolder.mIvIsSelected.setImageResource(childBean.isSelected?R.drawable.btn_complete:R.drawable.btn_complete_n);
            Glide.with(context).load(childBean.avatar).into(childHolder.mIvCustomIcon);
            // When isSelectShow is false the selection icon is gone from the layout and cannot be
            // tapped.
            childHolder.mIvIsSelected.setVisibility(childBean.isSelectShow?View.VISIBLE:View.GONE);
            childHolder.mIvIsSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is flipped before the redraw so the row repaints with the new icon,
                    // and the callback gets the new value: an unselected child tapped once reports
                    // true.
                    childBean.isSelected=!childBean.isSelected;
                    notifyDataSetChanged();
                    onSelectedClickListener.onBtnClick(groupPosition,childPosition,childBean.isSelected);
                }
            });
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Cached child-row views, so findViewById runs once per inflated row.
     */
    private class ViewHolderChild {
        RoundImageView mIvCustomIcon;
        TextView mTvCustomName;
        ImageView mIvIsSelected;
    }

    private class ViewHolderParent {
        TextView mTvGroupName,mTvChildNum;
        ImageView mIvState,mIvEdit;
    }

    /**
     * Header-row action callback; type names the action and position is the group index.
     */
    public interface OnItemClickListener {
        void onBtnClick(String type,int position);
    }

    /**
     * Child selection callback carrying the group index, the child index and the state after the
     * toggle.
     */
    public interface OnSelectedClickListener{
        void onBtnClick(int groupPosition,int childPosition,boolean isSelected);
    }
}
