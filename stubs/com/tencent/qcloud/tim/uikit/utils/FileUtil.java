// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.utils): the kit's file folders. Only text and
// custom messages exist here, so there are no media files to keep.
package com.tencent.qcloud.tim.uikit.utils;

public class FileUtil {
    public static void initPath() {
    }
}
