/*
 * Doctor profile with contact, credential and status fields, two client-side flags and the
 * doctor's studio. Because the class is Serializable, the nested DoctorStudio must be Serializable
 * too for the whole object to serialize.
 */
package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

import java.io.Serializable;

public class DoctorInfoGetResponse extends ResponseData implements Serializable{

    public String id;
    //用户id
    public String user_id;
    //姓名
    public String name;
    //医师头衔
    public String title;
    //所在医院
    public String hospital;
    //科室
    public String faculty;
    //联系电话
    public String telephone;
    //头像
    public String avatar;
    //二维码地址
    public String qrCodePath;
    //简介
    public String resume;
    //成就
    public String achievement;
    //擅长
    public String specialty;
    //状态
    public int status;
    //执业证
    public String doctor_certificate;
    //医师职称证
    public String doctor_titles;
    //认证状态
    public int certification;
    //客服电话
    public String customerService;
    /**
     * Starts false, while the next flag starts true, so a newly built doctor is unchecked but can
     * be unfollowed.
     */
    public boolean isChecked = false;//是否选中
    public boolean enableCancel = true;//可取消关注
    //所属工作室
    public DoctorStudio doctorStudio;
    public static class DoctorStudio  implements Serializable{
        public String doctor_studio_id;
        public String doctor_studio_name;
    }
}
