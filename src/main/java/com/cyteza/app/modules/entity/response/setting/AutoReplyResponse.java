/*
 * One auto reply entry with a string id and an int type. It implements Serializable, so it can be
 * put into a Bundle as a Serializable extra.
 */
package com.cyteza.app.modules.entity.response.setting;

import com.cyteza.app.common.net.entity.ResponseData;

import java.io.Serializable;

public class AutoReplyResponse extends ResponseData implements Serializable {

    public String id;
    public int type;
    public String title;
    public String tags;
    public String contents;
    public String createdAt;

}
