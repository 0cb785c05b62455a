package com.cyteza.app.modules.home.data;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface ApiService {
    /**
     * Disk cache key under which HomePresenter stores the fetched ConfigData.
     */
    String ConfigKey = "config_key";
    /**
     * Relative to the Retrofit base URL, the backend's (UrlConfig).
     */
    @GET("upload/config")
    Observable<ConfigData> getConfig();
}
