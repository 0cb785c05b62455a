/*
 * Sets the remark text of one illness archive.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class EditRemarkPostRequest extends RequestData {

    //备注   参数详情
    //illnessArchiveId          确诊病历Id int(32)
    //contents                  1

    //     {"contents":"达到了78"}
    public String illnessArchiveId;
    public String contents;

    @Override
    public String getPath() {
        // The archive id builds the path, so "30" gives /illnessRemark/30, while contents holds
        // the remark text.
        return String.format("/illnessRemark/%s", illnessArchiveId);
    }
}
