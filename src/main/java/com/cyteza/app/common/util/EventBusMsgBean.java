package com.cyteza.app.common.util;

/**
 * An EventBus message: a code (msg) and optional data.
 */
public class EventBusMsgBean<T> {

    public String msg;

    public T data;

    public EventBusMsgBean(String msg) {
        this.msg = msg;
    }

    public EventBusMsgBean(String msg, T data) {
        this.msg = msg;
        this.data = data;
    }
}
