package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * GET /videos/doctor/doctorId
 */
public class VideosDoctorDoctorIdGetResponse extends ResponseData {
    //视频标题
    public String title;
    //点击量
    public String viewNumber;
    //id
    public int id;
    //封面路径
    public String cover;
    //创建时间
    public String createdAt;
    //时
    public int hour;
    //分
    public int minute;
    //秒
    public int second;
}
