// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a custom element carrying the app's bytes
// (here JSON cards).
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data = new byte[0];

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
