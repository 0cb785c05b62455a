// Stand-in for the Umeng social-share SDK (com.umeng.umsdk:share-core, a share service that can't
// be had here): the share platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ
}
