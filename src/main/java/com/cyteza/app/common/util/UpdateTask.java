/*
 * doInBackground runs off the main thread and returns the saved file, or null on any failure.
 * onPostExecute then runs on the main thread with that result. For null it shows the failure
 * toast. For a file it wraps the path in a FileProvider content URI and starts an ACTION_VIEW
 * intent with the APK MIME type. An AsyncTask instance can be executed only once, so each download
 * needs a new UpdateTask.
 */
package com.cyteza.app.common.util;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.core.content.FileProvider;

import com.cyteza.app.common.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new APK in the background, then opens the system installer on it. A failed
 * download is toasted.
 */
public class UpdateTask extends AsyncTask<Void, Void, File> {

    private final BaseActivity activity;

    private final String url;

    public UpdateTask(BaseActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    protected File doInBackground(Void... voids) {
        // The file name is fixed, so each download overwrites the one before.
        File apk = new File(Constants.Path.getApkPath(), "update.apk");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Any status other than 200 counts as failure before anything is written.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            // Both streams close when the block ends, even on an error, and the file is returned
            // only after the loop reaches end of stream.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return apk;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(File apk) {
        if (apk == null) {
            Common.showToast("新版本下载失败");
            return;
        }
        // The authority must match a provider declared as the package name plus
        // ".updatefileprovider"; otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".updatefileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI, and NEW_TASK starts it in its
        // own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
