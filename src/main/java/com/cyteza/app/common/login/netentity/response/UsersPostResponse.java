/*
 * Response data for a users POST, with the same fields as AuthorizationsPostResponse plus
 * isRegister, except that tokenTtl is held here as a String rather than an int.
 */
package com.cyteza.app.common.login.netentity.response;

import com.cyteza.app.common.net.entity.ResponseData;

public class UsersPostResponse extends ResponseData {
    public int userId;
    public String name;
    public String token;
    public String tokenType;
    public String tokenTtl;
    public String nickname;
    public String avatar;
    public boolean isRegister;
    public boolean isSetPassword;

    public String imUserSig;
    public String sdkAppId;
}
