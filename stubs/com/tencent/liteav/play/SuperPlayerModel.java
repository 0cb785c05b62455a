// Stand-in for Tencent's SuperPlayer kit (com.tencent.liteav.play.SuperPlayerModel): what to play.
package com.tencent.liteav.play;

public class SuperPlayerModel {
    public String title;
    public String url;
}
