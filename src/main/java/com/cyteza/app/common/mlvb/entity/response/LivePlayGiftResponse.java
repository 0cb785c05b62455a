package com.cyteza.app.common.mlvb.entity.response;

/**
 * One row of a live's gift ranking: the sender and the points (惠点) given.
 */
public class LivePlayGiftResponse {

    public String avatar;
    public String nickname;
    public int huidian;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getHuidian() {
        return huidian;
    }
}
