/*
 * Writes a bitmap as a full-quality JPEG named qrCode.jpg into a dyhz folder at the external
 * storage root. It then broadcasts a media-scan request so galleries pick the file up. It returns
 * 2 on success and -1 when opening or writing the file throws.
 */
package com.cyteza.app.modules.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存图片到SD卡工具类
 */

public class SaveSdCardUtil {

    /**
     * 保存图片到SD卡
     *
     * @param context        Context
     * @param qrCodeDrawable 要保存的Bitmap
     * @return 保存成功返回2，失败返回-1
     */
    public static int saveImageToGallery(Context context, Bitmap qrCodeDrawable) {
        // 外部存储根目录
        String appDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The mkdirs result is not checked; if the folder cannot be made, opening the stream below
        // throws and the method returns -1.
        File fileDir = new File(appDir, "dyhz");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        Bitmap bitmap = qrCodeDrawable;

        // 最终保存的文件名
        File file = new File(fileDir, "qrCode.jpg");
        // 输出文件流
        FileOutputStream outStream = null;

        try {
            // FileOutputStream replaces any existing file, so each call overwrites the previously
            // saved image.
            outStream = new FileOutputStream(file);

            // 把位图输出到指定的文件中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);

            outStream.flush();

            // 新添加的图片需要通知更新多媒体库
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath())));
            // The scan request is sent only after compress and flush have completed without an
            // exception.
            context.sendBroadcast(intent);
            // 保存成功
            return 2;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // 关闭流
            if (outStream != null) {
                // The finally block also runs after the success return, so the stream is closed on
                // both paths.
                try {
                    outStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        // 保存失败
        return -1;
    }

}
