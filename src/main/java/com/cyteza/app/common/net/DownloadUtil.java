/*
 * Streams a URL into dir/fileName on OkHttp's background thread. Progress, success or failure
 * reach the listener through posts to the main thread. download() builds and enqueues the request,
 * and the response callback copies the body in 8 KB chunks while computing a percentage. Every
 * error goes through failed(). Each instance owns its own main-thread Handler; the OkHttpClient is
 * shared by all instances.
 */
package com.cyteza.app.common.net;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into dir/fileName; the listener is called on the main thread.
 */
public class DownloadUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }

    public void download(String url, final String dir, final String fileName, final OnDownloadListener listener) {
        Request request;
        try {
            // A URL the builder cannot parse throws IllegalArgumentException. It is reported
            // through the listener like any other failure instead of reaching the caller.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            failed(listener, e);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body becomes an IOException naming the code, such
                // as "HTTP 404". The response is closed first because its body is never read.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    failed(listener, new IOException("HTTP " + response.code()));
                    return;
                }
                File folder = new File(dir);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                final File file = new File(folder, fileName);
                // contentLength() is -1 when the server sends no length. total is then not
                // positive, so no progress is posted and only success or failure arrives.
                long total = body.contentLength();
                long done = 0;
                int lastProgress = -1;
                byte[] buf = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        done += n;
                        if (total > 0) {
                            // Integer percent of the bytes written so far: 40960 of 81920 gives
                            // 50. Posting only on change limits progress callbacks to at most 101,
                            // whatever the chunk count.
                            final int progress = (int) (done * 100 / total);
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onDownloading(progress);
                                    }
                                });
                            }
                        }
                    }
                } catch (IOException e) {
                    failed(listener, e);
                    return;
                } finally {
                    // The response is closed on every path. Success is posted only after
                    // try-with-resources has closed both streams.
                    response.close();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadSuccess(file);
                    }
                });
            }
        });
    }

    private void failed(final OnDownloadListener listener, final Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed(e);
            }
        });
    }
}
