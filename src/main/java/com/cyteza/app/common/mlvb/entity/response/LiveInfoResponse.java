/*
 * Holds a live's detail as the server returns it: the live's own fields, the goods recommended in
 * it and the broadcasting doctor. Each field is read through a plain getter.
 */
package com.cyteza.app.common.mlvb.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播详情: type 1 is a preview (trailer), 2 live, 4 a replay.
 */
public class LiveInfoResponse extends ResponseData {

    public int id;
    public int type;
    public int portrait;
    public String title;
    public String notice;
    public String coverPath;
    public String coverXcx;
    public String videoPath;
    public String beginTime;
    public String createdAt;
    public String pushUrl;
    public String groupId;
    public String contents;
    public String liveImNotifyKey;
    public String liveImGiftKey;
    /**
     * Starts as an empty list rather than null, so getGoodsList returns a usable list unless a
     * parser stores null over it.
     */
    public List<LiveGoodsResponse> goodsList = new ArrayList<>();
    /**
     * Starts as an empty DoctorInfo, so getDoctorInfo returns an object unless a parser stores
     * null over it.
     */
    public DoctorInfo doctorInfo = new DoctorInfo();

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getPortrait() {
        return portrait;
    }

    public String getTitle() {
        return title;
    }

    public String getNotice() {
        return notice;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getCoverXcx() {
        return coverXcx;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getContents() {
        return contents;
    }

    public String getLiveImNotifyKey() {
        return liveImNotifyKey;
    }

    public String getLiveImGiftKey() {
        return liveImGiftKey;
    }

    public List<LiveGoodsResponse> getGoodsList() {
        return goodsList;
    }

    public DoctorInfo getDoctorInfo() {
        return doctorInfo;
    }

    /**
     * The broadcasting doctor.
     */
    public static class DoctorInfo {
        /**
         * DoctorInfo is also LivePreparePlayResponse's doctor type, so its fields must fit both
         * responses.
         */
        public String name;
        public String avatar;
        public String title;
        public String hospital;
        public String specialty;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTitle() {
            return title;
        }

        public String getHospital() {
            return hospital;
        }

        public String getSpecialty() {
            return specialty;
        }
    }
}
