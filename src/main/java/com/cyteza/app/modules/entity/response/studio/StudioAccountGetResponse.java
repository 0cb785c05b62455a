/*
 * A studio's balance as a string, its id as a long, and its members as StudioMemberEntity rows.
 */
package com.cyteza.app.modules.entity.response.studio;

import com.cyteza.app.common.net.entity.ResponseData;

import java.util.List;

public class StudioAccountGetResponse extends ResponseData {

    public String balance_fee;
    public long doctor_studio_id;
    public List<StudioMemberEntity> memberList;


}
