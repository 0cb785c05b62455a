/*
 * Carries out the home screen's requests for HomeContract.View. Doctor info, home data and
 * recommended articles go through HttpManager with result callbacks. The config is fetched through
 * a one-off Retrofit client and written to the disk cache. hotPagination is the only state kept
 * between calls: each article response's meta replaces it, and it decides the next page number and
 * whether more pages exist.
 */
package com.cyteza.app.modules.home.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.UrlConfig;
import com.cyteza.app.common.net.entity.ResponsePagination;
import com.cyteza.app.modules.entity.request.DoctorInfoGetRequest;
import com.cyteza.app.modules.entity.request.article.ArticleGetRequest;
import com.cyteza.app.modules.entity.request.home.HomeGetRequest;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;
import com.cyteza.app.modules.entity.response.article.ArticleResponse;
import com.cyteza.app.modules.entity.response.home.HomeGetResponse;
import com.cyteza.app.modules.home.contract.HomeContract;
import com.cyteza.app.modules.home.data.ApiService;
import com.cyteza.app.modules.home.data.ConfigData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HomePresenter extends BasePresenterImpl<HomeContract.View> implements HomeContract.Presenter {
    //推荐列表
    public ResponsePagination hotPagination;


    /**
     * Returns 1 before any pagination is known, otherwise the last page number reported by the
     * server.
     */
    public int getCurPage(){
        if (hotPagination == null){
            return 1;
        }
        return hotPagination.currentPage;
    }
    @Override
    public void getDoctorInfo(String doctorId) {
        DoctorInfoGetRequest doctorInfoGetRequest = new DoctorInfoGetRequest();
        doctorInfoGetRequest.doctorId = doctorId;
        // The loading indicator is hidden on both success and failure.
        showLoading();
        HttpManager.asyncRequest(doctorInfoGetRequest, new HttpManager.ResultCallback<DoctorInfoGetResponse>() {
            @Override
            protected void onSuccess(DoctorInfoGetResponse data) {
                mView.hideLoading();
                mView.setDoctorInfo(data);
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                mView.hideLoading();
                // Only an exact match of the expired-login message sends the user to login; every
                // other failure just hides the loading state.
                if ("您的登录信息已失效，请重新登录".equals(msg)){
                    mView.toLoginView();
                }
            }
        });
    }

    @Override
    public void getHomeData() {
        // No loading indicator here; a failure only shows the message as a toast.
        HttpManager.asyncRequest(new HomeGetRequest(), new HttpManager.ResultCallback<HomeGetResponse>() {
            @Override
            protected void onSuccess(HomeGetResponse data) {
                mView.onGetHomeData(data);
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                mView.showToast(msg);
            }
        });
    }

    @Override
    public void getHotRcommondList(final boolean isRefresh){
        // A refresh always requests page 1 and skips the pagination check.
        int nextPage = 1;
        if (!isRefresh) {
            if (hotPagination == null){
                nextPage = 1;
            }else {
                // Example: currentPage 2 of totalPages 5 requests page 3; currentPage 5 of 5 calls
                // refreshComplete and returns without a request.
                if (hotPagination.currentPage < hotPagination.totalPages){
                    nextPage = hotPagination.currentPage + 1;
                }else {
                    mView.refreshComplete();
                    return;
                }
            }
        }
        ArticleGetRequest articleGetRequest = new ArticleGetRequest();
        articleGetRequest.page = nextPage;
        if (isRefresh){
            // Only refreshes show the loading indicator, so paging does not block the screen.
            showLoading();
        }
        HttpManager.asyncRequest(articleGetRequest, new HttpManager.ResultCallback<ArrayList<ArticleResponse>>() {
            @Override
            protected void onSuccess(ArrayList<ArticleResponse> data) {
                if (isRefresh){
                    hideLoading();
                }
                // canLoadMore reads hotPagination, which must already hold this response's meta
                // from onParseMeta by the time onSuccess runs.
                mView.onGetRecommondList(data,isRefresh,hotPagination.currentPage < hotPagination.totalPages);
            }

            @Override
            public void onParseMeta(String metaJsonStr) {
                super.onParseMeta(metaJsonStr);
                // Replaces the stored pagination with the one from this response's meta.
                hotPagination = ResponsePagination.fromMetaJson(metaJsonStr);
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                if (isRefresh){
                    hideLoading();
                }
                showToast(msg);
            }
        });
    }



    @Override
    public void getConfig() {
        // Builds a separate Retrofit client on each call. A "/" is appended to the base URL
        // because Retrofit resolves the relative path "upload/config" against a base URL that must
        // end in a slash.
        new Retrofit.Builder()
                .baseUrl(UrlConfig.getBaseUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConfigData>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ConfigData s) {
                        Log.d("tag=====",s.getCircle()+"");
                        // Overwrites any earlier config stored under ApiService.ConfigKey;
                        // ConfigData being Serializable lets the disk cache store it.
                        CacheDiskUtils.getInstance().put(ApiService.ConfigKey,s);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure only prints the stack trace, so any config cached earlier
                        // stays in place.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
