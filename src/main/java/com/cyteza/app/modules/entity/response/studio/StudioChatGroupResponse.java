/*
 * One studio chat group: a string group id and title, a long doctor value and an int type.
 */
package com.cyteza.app.modules.entity.response.studio;

import com.cyteza.app.common.net.entity.ResponseData;

public class StudioChatGroupResponse extends ResponseData {

    public String createTime;
    public long doctor;
    public String groupId;
    public String title;
    public int type;
}
