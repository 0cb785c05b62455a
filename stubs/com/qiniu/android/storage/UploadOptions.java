// Stand-in for the Qiniu Android SDK (its cloud can't be reached here): per-upload options.
package com.qiniu.android.storage;

public final class UploadOptions {
    public final String mimeType;

    public UploadOptions(String mimeType) {
        this.mimeType = mimeType;
    }
}
