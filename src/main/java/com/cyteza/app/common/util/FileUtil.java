package com.cyteza.app.common.util;

import java.io.File;

public class FileUtil {

    /** Deletes a file or a directory with everything in it; true when it is gone. */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }
}
