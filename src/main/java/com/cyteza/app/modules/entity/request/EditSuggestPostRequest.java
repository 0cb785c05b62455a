/*
 * Sets the treatment advice of one illness archive.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class EditSuggestPostRequest extends RequestData {
    //诊疗建议参数详情
    //illnessArchiveId          确诊病历Id int(32)
    //contents                  int(32)


    //    {"contents":11}
    public String illnessArchiveId;
    public String contents;

    @Override
    public String getPath() {
        // Archive "30" gives /illnessAdvice/30; contents carries the advice.
        return String.format("/illnessAdvice/%s", illnessArchiveId);
    }
}
