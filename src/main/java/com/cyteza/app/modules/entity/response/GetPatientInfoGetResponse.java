package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

public class GetPatientInfoGetResponse extends ResponseData {

    /**
     * id : 患者id
     * avatar : 头像
     * name : 姓名
     * gender : 性别(male:男
     * female:女)
     * age : 年龄
     * province : 省份
     * city : 城市
     * birthday : 出生日期
     * maritalStatus : 婚姻状态（married unmarried）
     * healthCareType : 医保类型
     * height : 身高 *cm
     * weight : 体重 *kg
     * bloodType : 血型 xx型
     * nation : 民族
     * perfection : 是否存档
     * telephone : 手机号码
     */

    public String id;
    public String avatar;
    public String name;
    public String gender;
    /**
     * Every field is a String, age, height and weight included. Height is in cm and weight in kg,
     * so parse before computing.
     */
    public String age;
    public String province;
    public String city;
    public String birthday;
    public String maritalStatus;
    public String healthCareType;
    public String height;
    public String weight;
    public String bloodType;
    public String nation;
    public String perfection;
    public String telephone;
}
