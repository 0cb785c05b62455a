package com.cyteza.app.modules.entity.response.circle;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The date header above a day's moments in the moments list (item type -1).
 */
public class MomentsDate implements MultiItemEntity {

    private String date;
    private String weekday;

    @Override
    public int getItemType() {
        return -1;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }
}
