package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Picking images rests on this: the picker answers with the files its setting names. */
@RunWith(RobolectricTestRunner.class)
public class PictureSelectorTest {

    @After
    public void clear() {
        System.clearProperty(PictureSelector.IMAGES_SETTING);
    }

    @Test
    public void singlePickHandsBackTheFirstExistingFileWithItsCropPath() throws IOException {
        File a = File.createTempFile("pick-a", ".png");
        File b = File.createTempFile("pick-b", ".png");
        System.setProperty(PictureSelector.IMAGES_SETTING, "/no/such.png," + a.getPath() + "," + b.getPath());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PictureSelector.create(caller).openGallery(PictureMimeType.ofImage()).selectionMode(PictureConfig.SINGLE)
                .enableCrop(true).forResult(PictureConfig.CHOOSE_REQUEST);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, started.requestCode);
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, started.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent data = shadowOf(picker).getResultIntent();
        List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
        assertEquals(1, picked.size());
        assertEquals(a.getPath(), picked.get(0).getPath());
        assertEquals(a.getPath(), picked.get(0).getCutPath());
    }
}
