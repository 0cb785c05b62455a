/*
 * Holds one group in a group list: its display name, selection and expand flags, group id and
 * member children. Getters and setters wrap the public fields. Android Parcelable support lets it
 * be passed in a Parcel. However, writeToParcel and the Parcel constructor carry only groupName,
 * so selection, flags, id and children come back as defaults after a round trip.
 */
package com.cyteza.app.modules.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Group_控制组列表实体类
 *
 */
public class CustomListResponse implements Parcelable {

    /**
     * Android looks up this exact static name to rebuild instances, and it delegates to the Parcel
     * constructor.
     */
    public static final Creator<CustomListResponse> CREATOR = new Creator<CustomListResponse>() {
        @Override
        public CustomListResponse createFromParcel(Parcel in) {
            return new CustomListResponse(in);
        }

        @Override
        public CustomListResponse[] newArray(int size) {
            return new CustomListResponse[size];
        }
    };
    //分组名称，"新增患者"，"新建分组"
    public String groupName;
    //标记组名是否被选中
    public boolean selected;
    //记录组成员列表是否显示
    public boolean isDeleteShow;
    //分组id
    public String groupId;

    public List<ChildBean> childBeans;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDeleteShow() {
        return isDeleteShow;
    }

    public void setDeleteShow(boolean deleteShow) {
        isDeleteShow = deleteShow;
    }

    public List<ChildBean> getChildBeans() {
        return childBeans;
    }

    public void setChildBeans(List<ChildBean> childBeans) {
        this.childBeans = childBeans;
    }

    public CustomListResponse() {
    }

    /**
     * Must read values in the order writeToParcel wrote them, which here is just groupName.
     */
    protected CustomListResponse(Parcel in) {
        groupName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupName);
    }

    @Override
    public int describeContents() {
        // Zero, because nothing written to the Parcel is a file descriptor.
        return 0;
    }

    /**
     * 孩子的实体类
     */
    public static class ChildBean {
        //孩子名称
        public String name;
        //孩子的头像
        public String headIcon;
        //标记子项是否选中
        public boolean isSelected;
        //标记患者选择器中复选框是否显示
        public boolean isSelectShow;
        //孩子的id
        public String childId;

    }

}
