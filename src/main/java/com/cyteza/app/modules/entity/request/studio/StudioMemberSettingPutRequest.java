/*
 * Member settings request holding a role and a profit flag, both strings, for the member with a
 * long id.
 */
package com.cyteza.app.modules.entity.request.studio;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 修改成员的请求
 */
public class StudioMemberSettingPutRequest extends RequestData {

    public long id;
    public String role;
    public String is_profit;

    @Override
    public String getPath() {
        return "/setMemberRoleAndProfit";
    }
}
