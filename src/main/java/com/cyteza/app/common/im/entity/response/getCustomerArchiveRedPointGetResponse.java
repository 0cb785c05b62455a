/*
 * Answer of the archive red-point request, a single status flag.
 */
package com.cyteza.app.common.im.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

public class getCustomerArchiveRedPointGetResponse extends ResponseData {
    public boolean status;
}
