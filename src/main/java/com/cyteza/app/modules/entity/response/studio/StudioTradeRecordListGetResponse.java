/*
 * One trade record row with an int type code, a type_name text, and amounts and times as strings.
 */
package com.cyteza.app.modules.entity.response.studio;

import com.cyteza.app.common.net.entity.ResponseData;

public class StudioTradeRecordListGetResponse extends ResponseData {

    public long id;
    public long user_id;
    public int type;
    public String type_name;
    public String name;
    public String total_amount;
    public String created_at;
}
