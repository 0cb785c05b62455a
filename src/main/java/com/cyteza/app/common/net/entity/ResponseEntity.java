/*
 * The outer fields of a backend reply. HttpManager counts the reply as a success only when
 * statusCode is 2xx, uses msg as the error text, and passes meta to ResultCallback.onParseMeta
 * before the data.
 */
package com.cyteza.app.common.net.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The reply envelope: {"status_code": 200, "message": "...", "data": ..., "meta": {...}}.
 * data and meta keep their raw JSON text.
 */
public class ResponseEntity {
    /**
     * Stays 0 when the reply has no status_code, and HttpManager then keeps the HTTP code as the
     * failure code.
     */
    @JSONField(name = "status_code")
    private int statusCode;
    @JSONField(name = "message")
    private String msg;
    private String data;
    private String meta;

    public ResponseEntity() {
    }

    /**
     * Builds an envelope directly from a status and a message, leaving data and meta null.
     */
    public ResponseEntity(int statusCode, String msg) {
        this.statusCode = statusCode;
        this.msg = msg;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMeta() {
        return meta;
    }

    public void setMeta(String meta) {
        this.meta = meta;
    }
}
