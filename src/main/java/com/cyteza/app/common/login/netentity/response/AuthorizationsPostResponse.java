/*
 * Response data for an authorizations POST: user identity, token with type and integer lifetime,
 * profile fields, password-set flag, imUserSig and sdkAppId.
 */
package com.cyteza.app.common.login.netentity.response;

import com.cyteza.app.common.net.entity.ResponseData;

public class AuthorizationsPostResponse extends ResponseData {
    public int userId;
    public String name;
    public String token;
    public String tokenType;
    public int tokenTtl;
    public String nickname;
    public String avatar;
    public boolean isSetPassword;

    public String imUserSig;
    public String sdkAppId;
}
