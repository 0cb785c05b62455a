/*
 * Wraps a dialog's root view and caches child views by id, so repeated lookups skip findViewById.
 * The setters are shortcuts that fetch a view and apply one property.
 */
package com.cyteza.app.common.ui.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;

public class ViewHolder {
    private View convertView;
    private SparseArray<View> views;

    private ViewHolder(View convertView) {
        this.convertView = convertView;
        views = new SparseArray<>();
    }

    public static ViewHolder create(View convertView) {
        return new ViewHolder(convertView);
    }

    /**
     * The first call for an id searches the view tree and stores the result, and later calls
     * return the cached view. A missing id is cached as null and searched again on the next call,
     * and the setters throw on it. The unchecked cast fails at the caller if the view is not of
     * type T.
     */
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public void setText(int id, String txt) {
        TextView tv = getView(id);
        tv.setText(txt);
    }

    public void setTextColor(int id, int color) {
        TextView tv = getView(id);
        tv.setTextColor(color);
    }

    public void setBackgroundResource(int id, int resId) {
        View v = getView(id);
        v.setBackgroundResource(resId);
    }

    public void setBackgroundColor(int id, int color) {
        View v = getView(id);
        v.setBackgroundColor(color);
    }


    public void setOnClickListener(int id, View.OnClickListener l) {
        getView(id).setOnClickListener(l);
    }

    public void setVisibility(int id, int visibility) {
        getView(id).setVisibility(visibility);
    }


}
