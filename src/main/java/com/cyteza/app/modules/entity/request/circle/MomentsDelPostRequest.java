/*
 * Deletes a moment through the fixed /doctorNews/delete path, identified only by the int id field.
 */
package com.cyteza.app.modules.entity.request.circle;

import com.cyteza.app.common.net.entity.RequestData;

/** 删除动态 */
public class MomentsDelPostRequest extends RequestData {

    @Override
    public String getPath() {
        return "/doctorNews/delete";
    }

    public int id;
}
