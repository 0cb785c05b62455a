/*
 * Creates a group chat at the fixed path /group/create from a users string and a title.
 */
package com.cyteza.app.modules.entity.request.group;

import com.cyteza.app.common.net.entity.RequestData;

/** 创建群聊 */
public class CreateGroupChatPostRequest extends RequestData {

    @Override
    public String getPath() {
        return "/group/create";
    }

    public String users;
    public String title;
}
