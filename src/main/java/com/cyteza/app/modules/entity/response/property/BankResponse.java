/*
 * A bank option as a string id and a title, on ResponseData.
 */
package com.cyteza.app.modules.entity.response.property;

import com.cyteza.app.common.net.entity.ResponseData;

public class BankResponse extends ResponseData {

    public String id;
    public String title;
}
