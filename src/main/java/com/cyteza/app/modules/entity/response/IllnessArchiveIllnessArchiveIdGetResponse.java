package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

import java.util.ArrayList;
import java.util.Map;

/**
 * GET /illnessArchive/illnessArchiveId
 */
public class IllnessArchiveIllnessArchiveIdGetResponse extends ResponseData {


    /**
     * archive_info : {"number":"档案编码","creater":"创建者 user_id","doctor":{"name":"医生名字","title":"头衔","faculty":"科室","hospital":"医院"},"save_time":"存储日期","created_at":"创建日期"}
     * patient : {"relation":"家属关系","name":"名字","age":"年龄","blood_type":"血型","gender":"性别","marital_status":"婚姻状态","height":"身高","weight":"体重","allergy_histories":"过敏史 []","family_histories":"家庭史 []","illness_histories":"疾病史 []","medicine_histories":"药物使用史 []","surgery_histories":"手术史 []","life_styles":"生活习惯 {}"}
     * description : {"description":"描述","enclosure":ArrayList<String>附件 (url),"length":附件长度}
     * notice : {"medication_advise":[{"subject":"医嘱标题","rate":"频次"}],"monitor_advise":[{"subject":"医嘱标题","rate":"频次"}],"further_consultation_advise":[{"subject":"医嘱标题","rate":"频次"}]}
     * advice : [{"contents":"建议内容","created_at":"建议日期"}]
     */

    public ArchiveInfo archive_info;
    public Patient patient;
    public Description description;
    public Notice notice;
    /**
     * advice is a list of dated entries, separate from the three advice lists inside Notice.
     */
    public ArrayList<Advice> advice;

    public static class ArchiveInfo {
        /**
         * number : 档案编码
         * creater : 创建者 user_id
         * doctor : {"name":"医生名字","title":"头衔","faculty":"科室","hospital":"医院"}
         * save_time : 存储日期
         * created_at : 创建日期
         */

        public String number;
        public String creater;
        public Doctor doctor;
        public String save_time;
        public String created_at;
    }

    public static class Patient {
        /**
         * relation : 家属关系
         * name : 名字
         * age : 年龄
         * blood_type : 血型
         * gender : 性别
         * marital_status : 婚姻状态
         * height : 身高
         * weight : 体重
         * allergy_histories : 过敏史 []
         * family_histories : 家庭史 []
         * illness_histories : 疾病史 []
         * medicine_histories : 药物使用史 []
         * surgery_histories : 手术史 []
         * life_styles : 生活习惯 {}
         */

        public String relation;
        public String name;
        /**
         * age is an int here, even though the sample above shows every patient value as text.
         */
        public int age;
        public String blood_type;
        public String gender;
        public String marital_status;
        /*
           籍贯
         */
        public String nation;
        public String province;
        public String height;
        public String weight;
        /**
         * Each history entry is a loose string map rather than a typed class, so keys are read by
         * name and may be missing.
         */
        public ArrayList<Map<String, String>> allergy_histories;
        public ArrayList<Map<String, String>> family_histories;
        public ArrayList<Map<String, String>> illness_histories;
        public ArrayList<Map<String, String>> medicine_histories;
        public ArrayList<Map<String, String>> surgery_histories;
        /**
         * life_styles is one string here, although the sample marks it as an object.
         */
        public String life_styles;
    }

    public static class Description {
        /**
         * description : 描述
         * enclosure : ArrayList<String>附件 (url)
         * length : 附件长度
         */

        public String description;
        /**
         * length is its own String and is not derived from enclosure.size().
         */
        public ArrayList<String> enclosure;
        public String length;
    }

    public static class Notice {
        /**
         * medication_advise : [{"subject":"医嘱标题","rate":"频次"}]
         * monitor_advise : [{"subject":"医嘱标题","rate":"频次"}]
         * further_consultation_advise : [{"subject":"医嘱标题","rate":"频次"}]
         */

        public ArrayList<NoticeAdvise> medication_advise;
        public ArrayList<NoticeAdvise> monitor_advise;
        public ArrayList<NoticeAdvise> further_consultation_advise;
    }

    public static class Advice {
        /**
         * contents : 建议内容
         * created_at : 建议日期
         */

        public String contents;
        public String created_at;
    }

    /**
     * Shared by all three lists in Notice; each entry carries only a subject and a rate.
     */
    public static class NoticeAdvise {
        /**
         * subject : 医嘱标题
         * rate : 频次
         */

        public String subject;
        public String rate;
    }

    /**
     * Reached only through ArchiveInfo.doctor.
     */
    public static class Doctor {
        /**
         * name : 医生名字
         * title : 头衔
         * faculty : 科室
         * hospital : 医院
         */

        public String name;
        public String title;
        public String faculty;
        public String hospital;
    }
}
