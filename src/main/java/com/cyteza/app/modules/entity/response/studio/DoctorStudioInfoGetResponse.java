/*
 * Studio details on a Serializable ResponseData. Profit and fee figures are strings, while counts
 * and role codes are ints. doctorList holds StudioMemberEntity, which also implements
 * Serializable, so the member list does not block serializing this object.
 */
package com.cyteza.app.modules.entity.response.studio;

import com.cyteza.app.common.net.entity.ResponseData;

import java.io.Serializable;
import java.util.List;

public class DoctorStudioInfoGetResponse extends ResponseData implements Serializable {

    public String id;
    public String name;
    public String description;
    public String good_disease;
    public String im_group_id;
    public String qr_code;
    public String avatar;
    public String team_benefit;
    public String shard_profit;
    public String manage_benefit;
    public String vip_service_fee;
    public String vip_fee_distribution;
    public int nums;
    public int patients_nums;
    public int role;
    public String role_name;
    public String doctors_id;
    public String doctors_name;
    public List<StudioMemberEntity> doctorList;
    public int status;
    public int application_status;

    /**
     * is_in and is_mine are int flags rather than booleans, and read 0 when unset.
     */
    public int is_in;
    public int is_mine;
    public String doctor_name;
    public String picture;

}
