/*
 * One patient group: id, name and patient count, plus UI flags for selection, edit buttons and
 * delete display, and its Patient list. Parcelable writes and reads only id, name and count, in
 * that order. The flags and list return to defaults after passing through a Parcel.
 */
package com.cyteza.app.modules.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyteza.app.common.net.entity.ResponseData;

import java.util.ArrayList;

/**
 * GET
 */
public class GetGroupListGetResponse extends ResponseData implements Parcelable {

    /**
     * Android looks up this exact static name to rebuild groups from a Parcel.
     */
    public static final Creator<GetGroupListGetResponse> CREATOR = new Creator<GetGroupListGetResponse>() {
        @Override
        public GetGroupListGetResponse createFromParcel(Parcel in) {
            return new GetGroupListGetResponse(in);
        }

        @Override
        public GetGroupListGetResponse[] newArray(int size) {
            return new GetGroupListGetResponse[size];
        }
    };
    public String id;
    /**
     * 分组名称
     */
    public String name;
    /**
     * 分组下病人数量
     */
    public int count;

    public boolean selected;
    /**
     * 标记是否隐藏可操作按钮，默认显示
     */
    public boolean isHideEdit;
    public boolean isDeleteShow;
    public ArrayList<Patient> list;

    public GetGroupListGetResponse() {
    }

    /**
     * Reads id, name and count in exactly the order writeToParcel writes them; reordering either
     * side mixes up the values.
     */
    protected GetGroupListGetResponse(Parcel in) {
        id = in.readString();
        name = in.readString();
        count = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One member of a group, pairing id, avatar and name with two picker UI flags.
     */
    public static class Patient {

        /**
         * 是否选中
         */
        public boolean isSelected;
        /**
         * 标记患者选择器中复选框是否显示
         */
        public boolean isSelectShow;
        /**
         * 患者id
         */
        public String user_id;
        /**
         * 患者头像
         */
        public String avatar;
        /**
         * 患者昵称
         */
        public String name;
    }
}
