package com.cyteza.app.common.mlvb.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * 创建直播返回: the new live's id, its push address and IM group, and the broadcasting doctor.
 */
public class LivePreparePlayResponse extends ResponseData {

    public int id;
    public String pushUrl;
    public String groupId;
    public LiveInfoResponse.DoctorInfo doctor = new LiveInfoResponse.DoctorInfo();

    public int getId() {
        return id;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public LiveInfoResponse.DoctorInfo getDoctor() {
        return doctor;
    }
}
