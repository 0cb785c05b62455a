/*
 * Holds one live broadcast's data as public fields on a ResponseData subclass, with no methods of
 * its own. The nested DurationBean carries day, hour, minute and second counts beside a text form,
 * and doctorInfo reuses the studio member type.
 */
package com.cyteza.app.modules.entity.response.live;

import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.entity.response.studio.StudioMemberEntity;

import java.util.List;

public class LiveResponse extends ResponseData{

    public String title;
    public String beginTime;
    public String endTime;
    public DurationBean duration;
    public String password;
    public int doctorId;
    public int id;
    public String doctor_name;
    public String doctor_avatar;
    public String doctor_title;
    public String doctor_hospital;
    public String notice;
    public int likeNum;
    public int viewNum;
    public int shareNum;
    public int liveStatus;
    public String coverXcx;
    public String coverPath;
    public String videoPath;
    public int type;
    public int limits;
    public String price;
    public String groupId;
    /**
     * limit and limits are two separate int fields; each defaults to 0 when not set.
     */
    public int limit;
    public String pushUrl;
    public String startTime;
    public String createdAt;
    public String startAt;
    public List<StudioMemberEntity> doctorInfo;
    /**
     * The wildcard element type means entries can only be read as Object without a cast.
     */
    public List<?> goodsList;
    public int viewCount;
    /**
     * This is a list of address strings, not a single one, so readers must pick an entry and cope
     * with a null or empty list.
     */
    public List<String> playUrl;
    public int portrait;



    public static class DurationBean {

        public int day;
        public int hour;
        public int min;
        public int second;
        public String time;
    }
}
