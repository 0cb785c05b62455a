/*
 * Adds no fields to ResponseData, so a reply holds only what the base class declares.
 */
package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

public class AddGroupPostResponse extends ResponseData {
}
