// Stand-in for the Umeng social-share SDK (a service that can't be had here): shared content.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    protected String mText;
    private String title;
    private String description;
    private UMImage thumb;

    protected BaseMediaObject(String text) {
        this.mText = text;
    }

    public String toUrl() {
        return mText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public UMImage getThumbImage() {
        return thumb;
    }
}
