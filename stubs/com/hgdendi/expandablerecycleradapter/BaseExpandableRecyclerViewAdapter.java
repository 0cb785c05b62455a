// Stand-in for com.hgdendi.expandablerecycleradapter (ExpandableRecyclerView), which Maven Central
// does not serve: a RecyclerView adapter that shows groups and, under each expanded group, its
// children. Only the members the app calls; expandGroup takes the group bean.
package com.hgdendi.expandablerecycleradapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

public abstract class BaseExpandableRecyclerViewAdapter<G extends BaseExpandableRecyclerViewAdapter.BaseGroupBean<C>, C,
        GVH extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** View type of group rows; child types are the subclass's getChildType values. */
    private static final int TYPE_GROUP = Integer.MIN_VALUE;

    private final Set<G> expandedGroups = new HashSet<>();

    public abstract int getGroupCount();

    public abstract G getGroupItem(int groupIndex);

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int groupViewType);

    public abstract void onBindGroupViewHolder(GVH holder, G groupBean, boolean isExpand);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int childViewType);

    public abstract void onBindChildViewHolder(CVH holder, G groupBean, C childBean);

    protected int getChildType(G groupBean, C childBean) {
        return 0;
    }

    public boolean isGroupExpanding(G groupBean) {
        return expandedGroups.contains(groupBean);
    }

    public boolean expandGroup(G groupBean) {
        if (groupBean.isExpandable() && expandedGroups.add(groupBean)) {
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    public boolean foldGroup(G groupBean) {
        if (expandedGroups.remove(groupBean)) {
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            G group = getGroupItem(i);
            count += 1 + (isGroupExpanding(group) ? group.getChildCount() : 0);
        }
        return count;
    }

    /** Returns {groupIndex, childIndex}; childIndex is -1 for the group row itself. */
    private int[] locate(int position) {
        int p = position;
        for (int i = 0; i < getGroupCount(); i++) {
            if (p == 0) {
                return new int[]{i, -1};
            }
            p--;
            G group = getGroupItem(i);
            int children = isGroupExpanding(group) ? group.getChildCount() : 0;
            if (p < children) {
                return new int[]{i, p};
            }
            p -= children;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            return TYPE_GROUP;
        }
        G group = getGroupItem(at[0]);
        return getChildType(group, group.getChildAt(at[1]));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            return onCreateGroupViewHolder(parent, viewType);
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        final G group = getGroupItem(at[0]);
        if (at[1] < 0) {
            final GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, group, isGroupExpanding(group));
            // A tap on a group row opens or closes it.
            groupHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean expand = !isGroupExpanding(group);
                    if (expand) {
                        expandGroup(group);
                    } else {
                        foldGroup(group);
                    }
                    groupHolder.onExpandStatusChanged(BaseExpandableRecyclerViewAdapter.this, expand);
                }
            });
        } else {
            onBindChildViewHolder((CVH) holder, group, group.getChildAt(at[1]));
        }
    }

    public interface BaseGroupBean<C> {
        boolean isExpandable();

        int getChildCount();

        C getChildAt(int childIndex);
    }

    public abstract static class BaseGroupViewHolder extends RecyclerView.ViewHolder {
        public BaseGroupViewHolder(View itemView) {
            super(itemView);
        }

        protected abstract void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding);
    }
}
