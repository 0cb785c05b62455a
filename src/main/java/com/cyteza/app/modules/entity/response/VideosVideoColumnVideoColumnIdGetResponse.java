package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * GET /videos/videoColumn/videoColumnId
 */
public class VideosVideoColumnVideoColumnIdGetResponse extends ResponseData {
    //路径
    public String path;
    //标题
    public String title;
    //封面
    public String cover;
    public int id;
    //创建时间
    public String createdAt;
    //拒绝原因
    public String refusalCause;
    //医生id
    public long doctorId;
    //状态
    public int status;

    /**
     * cover must be non-null. A value starting with "http", which includes "https", is kept
     * unchanged. Any other value, such as "a.jpg", gets the CDN prefix prepended.
     */
    public String getCoverUrl() {
        return cover.startsWith("http") ? cover : "http://cdn.example/" + cover;
    }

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
