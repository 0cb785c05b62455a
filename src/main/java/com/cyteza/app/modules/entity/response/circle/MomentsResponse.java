package com.cyteza.app.modules.entity.response.circle;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的动态: one moment. Its item type is the moment type: 1 text, 2 pictures, 3 video, 4 live.
 */
public class MomentsResponse implements MultiItemEntity {

    public int id;
    public int types;
    public String content;
    /** "yyyy-MM-dd HH:mm:ss" */
    public String createdAt;
    public int likes;
    /** Pictures for type 2; the video or the live cover for types 3 and 4. */
    public List<ResourcesBean> resources = new ArrayList<>();

    @Override
    public int getItemType() {
        return types;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getLikes() {
        return likes;
    }

    public List<ResourcesBean> getResources() {
        return resources;
    }

    public static class ResourcesBean {
        public String resUrl;
        public String coverPath;

        public String getResUrl() {
            return resUrl;
        }

        public String getCoverPath() {
            return coverPath;
        }
    }
}
