package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

public class ApplyListGetResponse extends ResponseData {

    /**
     * id : 申请关注的id
     * user_id : 用户id
     * patients_id : 申请关注的用户id
     * doctors_id : 申请关注的医生id
     * status : 状态 0-申请中 1-已关注 2-已拒绝
     */

    public String id;
    public String doctors_id;
    /**
     * status is 0 while the follow request is pending, 1 once followed and 2 if refused.
     */
    public int status;

    /**
     * 申请关注的医生信息
     */
    public DoctorInfoGetResponse doctor_info;
}
