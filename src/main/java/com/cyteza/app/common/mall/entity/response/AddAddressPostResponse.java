/*
 * Reply type with no fields beyond those of ResponseData.
 */
package com.cyteza.app.common.mall.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

public class AddAddressPostResponse extends ResponseData {
}
