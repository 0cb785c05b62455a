// Stand-in for PictureSelector 2.x (not served): instead of a gallery or camera it answers at
// once with the existing files named by the setting "pictureselector.images" or
// "pictureselector.videos" (comma-separated paths, at most the allowed count); a cropped or
// compressed path is the file itself. With no such file it answers RESULT_CANCELED.
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int mimeType = getIntent().getIntExtra(PictureSelectionModel.EXTRA_MIME, PictureMimeType.ofImage());
        int max = getIntent().getIntExtra(PictureSelectionModel.EXTRA_MAX, 9);
        boolean crop = getIntent().getBooleanExtra(PictureSelectionModel.EXTRA_CROP, false);
        boolean compress = getIntent().getBooleanExtra(PictureSelectionModel.EXTRA_COMPRESS, false);
        List<LocalMedia> picked = new ArrayList<>();
        if (mimeType != PictureMimeType.ofVideo()) {
            add(picked, PictureSelector.IMAGES_SETTING, PictureMimeType.ofImage(), max, crop, compress);
        }
        if (mimeType != PictureMimeType.ofImage()) {
            add(picked, PictureSelector.VIDEOS_SETTING, PictureMimeType.ofVideo(), max, false, false);
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, PictureSelector.putIntentResult(picked));
        }
        finish();
    }

    private static void add(List<LocalMedia> picked, String setting, int type, int max, boolean crop, boolean compress) {
        String value = System.getProperty(setting, "");
        for (String path : value.split(",")) {
            path = path.trim();
            if (path.isEmpty() || picked.size() >= max || !new File(path).isFile()) {
                continue;
            }
            LocalMedia media = new LocalMedia(path, type);
            media.setPosition(picked.size());
            if (crop) {
                media.setCut(true);
                media.setCutPath(path);
            }
            if (compress) {
                media.setCompressed(true);
                media.setCompressPath(path);
            }
            picked.add(media);
        }
    }
}
