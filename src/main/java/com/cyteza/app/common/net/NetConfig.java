/*
 * One process-wide holder that HttpManager reads on every request for header values, the
 * session-expired filter and the default failure text. The setters return the instance so they can
 * be chained at startup.
 */
package com.cyteza.app.common.net;

import com.cyteza.app.common.net.api.NetHeaderConfig;
import com.cyteza.app.common.net.api.NetSessionExpiredFilter;

/**
 * Holds the header values and the session-expired filter HttpManager uses.
 */
public class NetConfig {
    private static final NetConfig INSTANCE = new NetConfig();

    private NetHeaderConfig headerConfig;
    private NetSessionExpiredFilter sessionExpiredFilter;
    /**
     * Text that HttpManager uses for any failure that has no message of its own, including build
     * and I/O errors.
     */
    private String netRequestExceptionMsg = "网络请求失败，请稍后重试";

    public static NetConfig getInstance() {
        return INSTANCE;
    }

    public NetConfig setHeaderConfig(NetHeaderConfig headerConfig) {
        this.headerConfig = headerConfig;
        return this;
    }

    public NetHeaderConfig getHeaderConfig() {
        return headerConfig;
    }

    public NetConfig setSessionExpiredFilter(NetSessionExpiredFilter sessionExpiredFilter) {
        this.sessionExpiredFilter = sessionExpiredFilter;
        return this;
    }

    public NetSessionExpiredFilter getSessionExpiredFilter() {
        return sessionExpiredFilter;
    }

    public String getNetRequestExceptionMsg() {
        return netRequestExceptionMsg;
    }
}
