package com.cyteza.app.common.mlvb.entity.response;

import java.io.Serializable;

/**
 * A viewer's request to join the live as co-host. type 1 video, otherwise voice; status 0 waiting,
 * 1 accepted, 2 rejected. Serializable because the list travels in a dialog's arguments.
 */
public class LiveMicroListResponse implements Serializable {

    public int id;
    public String uid;
    public String avatar;
    public String nickname;
    public String contents;
    public int type;
    public int status;

    public int getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContents() {
        return contents;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
