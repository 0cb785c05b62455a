/*
 * Describes a custom chat message as an integer type code plus a string payload, and the public
 * constants list the type codes it uses, with 199 kept apart from the 1–3 and 11–14 groups.
 */
package com.cyteza.app.common.im.helper.message;

public class CustomMessageData {
    public static final int TYPE_HEALTH_ARCHIVE = 1;
    public static final int TYPE_ARCHIVE_DONE = 2;
    public static final int TYPE_ARCHIVE_CREATE = 199;
    public static final int TYPE_RECOMMENDED_GOODS = 3;

    public static final int TYPE_LIVE = 11;
    public static final int TYPE_ARTICLE = 12;
    public static final int TYPE_MY_VEDIO = 13;
    public static final int TYPE_VIP_STUDIO = 14;
    public int type;
    public String data;
}
