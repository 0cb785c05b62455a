package com.cyteza.app.modules.home.data;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface ApiService {
    /**
     * Disk cache key under which HomePresenter stores the fetched ConfigData.
     */
    String ConfigKey = "config_key";
    /**
     * Absolute URL, so the Retrofit base URL does not affect where this goes.
     */
    @GET("https://config.example/upload/config")
    Observable<ConfigData> getConfig();
}
