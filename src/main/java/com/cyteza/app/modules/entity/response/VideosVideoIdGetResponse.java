package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * GET /videos/videoId
 */
public class VideosVideoIdGetResponse extends ResponseData {
    //path 路径
    public String path;
    //标题
    public String title;
    //描述
    public String intro;
    public int id;
    //封面
    public String cover;
    //创建时间
    public String createdAt;
    //时
    public String hour;
    //分
    public String minute;
    //秒
    public String second;
    /**
     * hour, minute and second above are Strings here, unlike the int fields in
     * VideosDoctorDoctorIdGetResponse.
     */
    public int likeNumber;
    public boolean isLiked;
    public int shareNumber;
    public boolean isShared;
    //返回视频路径
    public String getPathUrl() {
        // path must be non-null. A relative value like "v/1.mp4" gets the CDN prefix, while http
        // and https URLs pass through unchanged.
        return path.startsWith("http") ? path : "http://cdn.example/" + path;
    }
    //返回封面路径
    public String getCoverUrl() {
        return cover.startsWith("http") ? cover : "http://cdn.example/" + cover;
    }


    public Doctor doctor;

    public static class Doctor {
        /**
         * id : id
         * name : 医生名字
         * title : 医生头衔
         * avatar : 头像
         */

        public int id;
        public String name;
        public String title;
        public String avatar;
    }
}
