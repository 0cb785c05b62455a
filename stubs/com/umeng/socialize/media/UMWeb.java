// Stand-in for the Umeng social-share SDK (a service that can't be had here): a web page link.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
