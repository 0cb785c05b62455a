/*
 * Gathers a home screen's data into one reply: banner entries, version details, base info text,
 * doctor studio info, people-attention entries, a pinned live item and service switches. Most
 * members are public fields read directly; only services goes through a getter and setter.
 * LiveTopBean adds getCoverUrl, which builds a full cover address from a stored path.
 */
package com.cyteza.app.modules.entity.response.home;

import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.entity.HomeBannerEntity;
import com.cyteza.app.modules.entity.PeopleAttentionEntity;
import com.cyteza.app.modules.entity.response.studio.DoctorStudioInfoGetResponse;

import java.util.List;

public class HomeGetResponse extends ResponseData {
    public List<HomeBannerEntity> banner;

    public VersionInfoBean versionInfo;

    public BaseInfoBean baseInfo;

    public DoctorStudioInfoGetResponse doctorStudio;

    public List<PeopleAttentionEntity> peopleAttention;

    public LiveTopBean liveTop;

    private ServicesBean services;

    public ServicesBean getServices() {
        return services;
    }

    public void setServices(ServicesBean services) {
        this.services = services;
    }

    /**
     * Three int values for live, company and studio, stored as given and set to 0 when absent;
     * their range is not checked here.
     */
    public static class ServicesBean {

        private int live;
        private int company;
        private int studio;

        public int getLive() {
            return live;
        }

        public void setLive(int live) {
            this.live = live;
        }

        public int getCompany() {
            return company;
        }

        public void setCompany(int company) {
            this.company = company;
        }

        public int getStudio() {
            return studio;
        }

        public void setStudio(int studio) {
            this.studio = studio;
        }
    }

    public static class BaseInfoBean {
        public String liveAgreement;
    }

    public static class VersionInfoBean {

        public int versionCode;
        public String url;
        public String upgradeInfo;
        public String size;
        public String level;
        public String userCode;

    }

    public static class LiveTopBean {

        public int id;
        public int type;
        public int video_column_id;
        public int doctor_id;
        public String title;
        public String intro;
        public String path;
        public String cover;
        public int goods_id;
        public String operator;
        public int hour;
        public int minute;
        public int second;
        public int view_number;
        public int like_number;
        public int status;
        public int sort;
        public String created_at;
        public String updated_at;
        public String avatar;
        public String doctor_name;
        public String goods_name;
        public int share_number;

        /**
         * Returns cover unchanged when it begins with http, which also matches https; otherwise it
         * prepends the fixed CDN base, so a path such as img/a.jpg becomes that base followed by
         * img/a.jpg.
         */
        public String getCoverUrl() {
            return cover.startsWith("http") ? cover : "http://cdn.example/" + cover;
        }
    }
}
