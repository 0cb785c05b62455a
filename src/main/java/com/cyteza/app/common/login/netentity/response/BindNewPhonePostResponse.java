/*
 * Reply type with no fields beyond those of ResponseData.
 */
package com.cyteza.app.common.login.netentity.response;

import com.cyteza.app.common.net.entity.ResponseData;

public class BindNewPhonePostResponse extends ResponseData {
}
