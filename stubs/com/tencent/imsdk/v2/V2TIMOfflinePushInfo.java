// Stand-in for the Tencent IM SDK v2 API (com.tencent.imsdk.v2): offline push data of a message
// (there is no push here).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
