package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

import java.util.ArrayList;

public class EditAttentionPostRequest extends RequestData {
    /**
     * illnessArchiveId          确诊病历Id int(32) 1
     * 参数详情
     * notice(必须)              注意事项 多维 1
     * 参数详情
     * medication_advise             用药注意事项 多维 1
     * 参数详情
     * subject                          标题 string 最大长 (100) 1
     * rate                             频率 string 最大长 (50) 1
     * <p>
     * further_consultation_advise   后续回诊注意事项 多维 1
     * 参数详情
     * subject                          标题 string 最大长 (100) 1
     * rate                             频率 string 最大长 (50) 1
     * <p>
     * monitor_advise                监护注意事项 多维 1
     * 参数详情
     * subject                          标题 string 最大长 (100) 1
     * rate                             频率 string 最大长 (50)
     * <p>
     * <p>
     * {"notice":{"medication_advise":[{"subject":"高血压药物","rate":"一天三次,一次一粒"},{"subject":"15..","rate":"55"}],"further_consultation_advise":[{"subject":"11","rate":"22"},{"subject":"ss","rate":"sss"}],"monitor_advise":[{"subject":"12","rate":"kkk"}]}}
     */
    public String illnessArchiveId;
    /**
     * Serialized as the top-level "notice" object, matching the sample JSON above.
     */
    public Notice notice;

    @Override
    public String getPath() {
        // e.g. illnessArchiveId "3" gives "/illnessNotice/3".
        return String.format("/illnessNotice/%s", illnessArchiveId);
    }

    /**
     * Field names are the JSON keys, so renaming one changes the request body.
     */
    public static class Notice {
        public ArrayList<AttentionContent> medication_advise;

        public ArrayList<AttentionContent> further_consultation_advise;

        public ArrayList<AttentionContent> monitor_advise;
    }

    /**
     * One advice entry; the documented limits of 100 characters for subject and 50 for rate are
     * not checked here.
     */
    public static class AttentionContent {
        public String subject;
        public String rate;
    }
}
