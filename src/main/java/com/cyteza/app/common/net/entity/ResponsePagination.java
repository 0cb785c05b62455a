package com.cyteza.app.common.net.entity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Paging of a list reply, read from its meta: {"pagination": {"total", "count", "per_page",
 * "current_page", "total_pages"}}.
 */
public class ResponsePagination {
    public int total;
    public int count;
    public int perPage;
    public int currentPage;
    public int totalPages;

    /**
     * Never null: a meta without pagination gives page 0 of 0.
     */
    public static ResponsePagination fromMetaJson(String meta) {
        ResponsePagination pagination = new ResponsePagination();
        JSONObject p = null;
        try {
            JSONObject m = JSON.parseObject(meta);
            p = m == null ? null : m.getJSONObject("pagination");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (p != null) {
            pagination.total = p.getIntValue("total");
            pagination.count = p.getIntValue("count");
            pagination.perPage = p.getIntValue("per_page");
            pagination.currentPage = p.getIntValue("current_page");
            pagination.totalPages = p.getIntValue("total_pages");
        }
        return pagination;
    }
}
