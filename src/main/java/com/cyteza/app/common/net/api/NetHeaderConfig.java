package com.cyteza.app.common.net.api;

/**
 * Supplies the values HttpManager puts in every request's headers.
 */
public interface NetHeaderConfig {
    String getApiToken();

    String getApiVersion();

    String getClientType();
}
