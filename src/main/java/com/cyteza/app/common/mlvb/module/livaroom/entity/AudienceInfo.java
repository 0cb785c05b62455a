package com.cyteza.app.common.mlvb.module.livaroom.entity;

/**
 * 观众信息实体
 */

public class AudienceInfo {
    /**
     * 用户 ID
     */
    public String userID;

    /**
     * 用户昵称
     */
    public String userName;

    /**
     * 用户头像地址
     */
    public String userAvatar;

    //用户额外信息
    public String userInfo;
}
