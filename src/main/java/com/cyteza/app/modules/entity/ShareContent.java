/*
 * Serializable bundle for a share action: text, a link, an image given as a string or a resource,
 * a target, and an arbitrary data payload.
 */
package com.cyteza.app.modules.entity;

import java.io.Serializable;

public class ShareContent implements Serializable {
    public String title;
    public String url;
    public String desc;
    public String img;
    /**
     * Defaults to -1, not 0.
     */
    public int imgRes = -1;
//    微信只能是id 朋友圈之能是name
    public String shareTargetId;
    public String shareName;
    public String shareHeader;
    // 病例分享用
    public Object data;
    //二维码分享需要的id
    public String id;
    //区分是病例分享还是二维码分享
    public String type;

}
