package com.cyteza.app.common.net.api;

/**
 * Asked by HttpManager about every failed request; returns true when it treated the failure as an
 * expired session.
 */
public interface NetSessionExpiredFilter {
    boolean isSessionExpired(int httpStatusCode, String msg);
}
