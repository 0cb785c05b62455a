package com.cyteza.app.common.mlvb.module.livaroom.entity;

/**
 * Who logs in to the live room.
 */
public class LoginInfo {
    public long sdkAppID;
    public String userID;
    public String userSig;
    public String userName;
    public String userAvatar;
}
