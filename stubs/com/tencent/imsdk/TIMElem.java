// Stand-in for the Tencent IM SDK (com.tencent.imsdk): one element (part) of a message.
package com.tencent.imsdk;

public abstract class TIMElem {
}
