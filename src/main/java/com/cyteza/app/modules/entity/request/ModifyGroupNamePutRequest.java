/*
 * Renames a group; both the id and the new name are fields, and the /groupUpdate path is fixed.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

//:   修改分组名称
public class ModifyGroupNamePutRequest extends RequestData {

    //    {"id": "1","name": "vvv"}
    public String id;
    //修改后的分组名
    public String name;

    @Override
    public String getPath() {
        return "/groupUpdate";
    }
}
