// Stand-in for the Tencent IM SDK v2 API (com.tencent.imsdk.v2): progress and result of a send.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> {
    void onProgress(int progress);

    void onSuccess(T t);

    void onError(int code, String desc);
}
