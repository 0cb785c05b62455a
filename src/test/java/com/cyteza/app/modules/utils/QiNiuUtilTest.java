/*
 * Robolectric tests of QiNiuUtil.uploadFile, which takes picked media and an upload token and
 * answers once through a callback. The first test mixes two local temp files with an http URL. It
 * expects three keys back in input order: the URL unchanged and only the two local files stored in
 * the backend's "qiniuFile" collection. The second test passes a missing file and a bad token and
 * expects a single onError call.
 */
package com.cyteza.app.modules.utils;

import com.alibaba.fastjson.JSONObject;
import com.cyteza.app.testing.Backend;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Files picked by the user are uploaded one by one and the caller gets their keys back. */
@RunWith(RobolectricTestRunner.class)
public class QiNiuUtilTest {

    private static LocalMedia media(String path) {
        LocalMedia m = new LocalMedia();
        m.setPath(path);
        return m;
    }

    /**
     * The whole name is the temp-file prefix (createTempFile needs at least three characters), and
     * the extension is the suffix, so "a.jpg" gives a file ending ".jpg" that the key check relies
     * on.
     */
    private static String file(String name, String text) throws IOException {
        File f = File.createTempFile(name, name.substring(name.lastIndexOf('.')));
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(text.getBytes("UTF-8"));
        }
        return f.getPath();
    }

    @Test
    public void uploadsEachFileAndHandsBackKeysInOrder() throws IOException {
        JSONObject me = Backend.loginDoctor("13911110001");
        // The upload token comes from "/uploads/qiniu/token", requested with the doctor's session
        // token.
        String token = Backend.call("GET", "/uploads/qiniu/token", me.getString("token")).getString("token");
        final List<String> keys = new ArrayList<>();
        QiNiuUtil.uploadFile(Arrays.asList(media(file("a.jpg", "one")), media("http://cdn.example/old.png"),
                media(file("b.mp4", "two"))), token, new QiNiuUtil.QiNiuCallback() {
            public void onSuccess(List<String> url) {
                keys.addAll(url);
            }

            public void onError(String messgae) {
                keys.add("error " + messgae);
            }
        });
        // The callback is asynchronous; after any entry arrives, a size of 3 shows one onSuccess
        // delivered every key rather than an error string.
        Backend.waitFor(() -> !keys.isEmpty());
        assertEquals(3, keys.size());
        String user = me.getString("userId");
        assertTrue(keys.get(0), keys.get(0).startsWith(user) && keys.get(0).endsWith(".jpg"));
        // An http path comes back as its own key, unchanged, in its input position.
        assertEquals("http://cdn.example/old.png", keys.get(1));
        assertTrue(keys.get(2), keys.get(2).startsWith(user) && keys.get(2).endsWith(".mp4"));
        int stored = 0;
        for (JSONObject f : Backend.start().getStore().collection("qiniuFile").values()) {
            if (keys.contains(f.getString("key"))) {
                stored++;
            }
        }
        // Only the two local files are expected in the store; the remote URL has no entry.
        assertEquals(2, stored);
    }

    @Test
    public void aFailedUploadReportsTheErrorInsteadOfKeys() {
        Backend.start();
        final List<String> result = new ArrayList<>();
        QiNiuUtil.uploadFile(Arrays.asList(media("/no/such/file.jpg")), "not-a-token", new QiNiuUtil.QiNiuCallback() {
            public void onSuccess(List<String> url) {
                result.add("ok");
            }

            public void onError(String messgae) {
                result.add(String.valueOf(messgae));
            }
        });
        Backend.waitFor(() -> !result.isEmpty());
        assertEquals(1, result.size());
        assertNotNull(result.get(0));
        // Exactly one callback must arrive, and any non-null message other than "ok" shows it was
        // onError.
        assertTrue(result.get(0), !result.get(0).equals("ok"));
    }
}
