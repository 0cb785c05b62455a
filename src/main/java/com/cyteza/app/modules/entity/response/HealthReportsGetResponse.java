/*
 * One health report whose attachments are typed URLs; isImage classifies the report from its first
 * attachment.
 */
package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

import java.util.ArrayList;

/**
 * 健康报告
 * GET: /healthReports
 */
public class HealthReportsGetResponse extends ResponseData {

    public int id;
    public String name;
    public String createdAt;
    public ArrayList<Path> path;

    /**
     * False for a null or empty path; for example, a first type of "image" gives true and "pdf"
     * gives false.
     */
    public boolean isImage() {
        return null != path && path.size() > 0 && "image".equals(path.get(0).type);
    }

    public static class Path {
        public String type;
        public String url;
    }

}
