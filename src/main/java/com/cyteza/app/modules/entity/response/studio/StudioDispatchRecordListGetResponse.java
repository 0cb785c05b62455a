/*
 * One dispatch record row; unlike the trade record, type here is a string and there is no
 * type_name field.
 */
package com.cyteza.app.modules.entity.response.studio;

import com.cyteza.app.common.net.entity.ResponseData;

public class StudioDispatchRecordListGetResponse extends ResponseData {

    public long id;
    public long user_id;
    public String type;
    public String name;
    public String total_amount;
    public String created_at;
}
