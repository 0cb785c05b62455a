/*
 * Request to /verificationCodes/verify pairing a code with its code_key; note the snake-case key
 * name here.
 */
package com.cyteza.app.common.login.netentity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class VerificationCodesVerifyPostRequest extends RequestData {
    public String code_key;
    public String code;

    @Override
    public String getPath() {
        return "/verificationCodes/verify";
    }
}
