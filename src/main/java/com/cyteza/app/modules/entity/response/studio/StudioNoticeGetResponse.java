/*
 * Wraps one studio notice in a NoticeInfoBean that is reached by getter and setter, and reports
 * item type 1 for multi-type lists. getNotice_info returns null until the bean is set.
 */
package com.cyteza.app.modules.entity.response.studio;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyteza.app.common.net.entity.ResponseData;

public class StudioNoticeGetResponse extends ResponseData implements MultiItemEntity{

    private NoticeInfoBean notice_info;

    public NoticeInfoBean getNotice_info() {
        return notice_info;
    }

    public void setNotice_info(NoticeInfoBean notice_info) {
        this.notice_info = notice_info;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    public static class NoticeInfoBean {

        public int id;
        public String doctor_name;
        public String content;
        public String updated_at;


    }
}
