/*
 * Uploads a list of picked media files to Qiniu cloud storage one after another on the RxJava io
 * scheduler, passing through any path that already starts with http. Each result, either the
 * stored key or the original URL, is appended to a shared list. The callback receives the whole
 * list once its size equals the input size. The first failure ends the chain and reports its
 * message instead.
 */
package com.cyteza.app.modules.utils;

import android.annotation.SuppressLint;

import com.cyteza.app.common.base.BaseApplication;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QiNiuUtil {

    /**
     * One UploadManager is shared by every upload call in the process.
     */
    private static UploadManager uploadManager = new UploadManager();

    /**
     * 上传文件，已是网络地址的直接返回
     *
     * @param mediaList     待上传的文件
     * @param qiNiuCallback 回调，全部完成时返回文件的key
     */
    @SuppressLint("CheckResult")
    public static void uploadFile(List<LocalMedia> mediaList, String token, QiNiuCallback qiNiuCallback) {
        final List<String> resultPathList = new ArrayList<>();
        // concatMap subscribes to the next item's upload only after the previous one completes, so
        // resultPathList keeps the same order as mediaList.
        Observable.fromIterable(mediaList)
                .concatMap(new Function<LocalMedia, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(LocalMedia media) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                String path = media.getPath();
                                // Already remote paths are emitted unchanged and never uploaded.
                                if (path.startsWith("http")) {
                                    emitter.onNext(path);
                                    emitter.onComplete();
                                    return;
                                }
                                // The suffix is taken from the last dot anywhere in the path:
                                // /sdcard/DCIM/a.jpg gives .jpg, and a path with no dot gives an
                                // empty suffix.
                                int index = path.lastIndexOf(".");
                                String suffix = index != -1 ? path.substring(index) : "";
                                // The stored key is the user id, then the current time in
                                // milliseconds, then the suffix. The final null passes no upload
                                // options.
                                uploadManager.put(path, BaseApplication.getUserId_2() + System.currentTimeMillis() + suffix, token, new UpCompletionHandler() {
                                    @Override
                                    public void complete(String filePath, ResponseInfo info, JSONObject res) {
                                        // A successful response supplies the key field of the
                                        // returned JSON. A missing key or a failed response
                                        // becomes an IOException carrying info.error.
                                        if (info.isOK()) {
                                            try {
                                                emitter.onNext(res.getString("key"));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                emitter.onError(new IOException(info.error));
                                            }
                                        } else {
                                            emitter.onError(new IOException(info.error));
                                        }
                                        // After onError the emitter is already terminated, so this
                                        // onComplete only matters on the success path.
                                        emitter.onComplete();
                                    }
                                }, null);
                            }
                        }).subscribeOn(Schedulers.io());
                    }
                }).subscribe(new Consumer<String>() {
            @Override
            public void accept(String resultPath) throws Exception {
                resultPathList.add(resultPath);
                // Success fires only when every item has produced a value. An empty mediaList
                // emits nothing, so neither callback runs.
                if (resultPathList.size() == mediaList.size() && qiNiuCallback != null)
                    qiNiuCallback.onSuccess(resultPathList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Any single failure stops the remaining uploads and reports only the throwable's
                // message, which can be null.
                if (qiNiuCallback != null)
                    qiNiuCallback.onError(throwable.getMessage());
            }
        });
    }


    public interface QiNiuCallback {
        void onSuccess(List<String> url);

        void onError(String messgae);
    }
}
