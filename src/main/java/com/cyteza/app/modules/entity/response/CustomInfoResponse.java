package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

import java.util.ArrayList;
import java.util.Map;

public class CustomInfoResponse extends ResponseData {
    /**
     * 患者基本信息
     */
    public Patient patient;
    /**
     * 就诊记录列表
     */
    public ArrayList<RecordListGetResponse> recordListResponses;


    public static class Patient {
        /**
         * gender : 男
         * age : 27
         * blood_type : rh
         * marital_status : married
         * weight : a
         * height : a
         * life_styles : a
         */
        public String name;
        public String gender;
        /**
         * age is an int, while weight and height are strings with no unit fixed by this class.
         */
        public int age;
        public String blood_type;
        public String marital_status;
        public String weight;
        public String height;
        public String life_styles;
        /**户籍 start*/
        public String nation;
        public String province;
        /**户籍 end*/

        /**
         * 数据详情
         */
        public String relation;// 与患者关系

        /**
         * These three lists hold untyped string-to-string maps, so each key is looked up by name
         * and may be absent.
         */
        public ArrayList<Map<String, String>> medical_report;// 医疗报告
        public ArrayList<Map<String, String>> health_information;// 健康评估
        public ArrayList<Map<String, String>> health_history;// 医疗历史
    }
}
