/*
 * Plain data holder for shared content: an id, a title and a thumbnail.
 */
package com.cyteza.app.common.im.helper.message;

public class CustomShareMsgData {

    public String id;
    public String title;
    public String thumbnail;

}
