/*
 * One studio log entry: an int id, creation time text and content.
 */
package com.cyteza.app.modules.entity.response.studio;

import com.cyteza.app.common.net.entity.ResponseData;

public class StudioLogGetResponse extends ResponseData {

    public int id;
    public String created_at;
    public String content;

}
