/*
 * Holds one chat message for the list: sender name, text and an int type. Value equality covers
 * all three fields, so messages can be looked up and deduplicated in collections.
 */
package com.cyteza.app.common.mlvb.module.pushplay.msg;

/**
 * Module:   TCChatEntity
 * <p>
 * Function: 消息列表Item实体类
 */
public class TCChatEntity {

    private String grpSendName;     //<! 消息发送者昵称
    private String content;         //<! 消息内容
    private int type;               //<! 消息类型

    public String getSenderName() {
        // A null name reads back as an empty string. equals and hashCode use the raw field
        // instead, so a message with a null name never equals one with an empty name.
        return null == grpSendName ? "" : grpSendName;
    }

    public void setSenderName(String senderName) {
        this.grpSendName = senderName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TCChatEntity)) {
            return false;
        }
        TCChatEntity cmp = (TCChatEntity)obj;
        if (this.getType() != cmp.getType()){
            return false;
        }
        // Null-safe comparison: two nulls match, while a null and a non-null value do not.
        if (null != this.grpSendName ? !this.grpSendName.equals(cmp.grpSendName) : null != cmp.grpSendName) {
            return false;
        }
        if (null != this.getContent() ? !this.getContent().equals(cmp.getContent()) : null != cmp.getContent()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines name, content and type with the usual 31 multiplier. For example, a null name,
        // null content and type 2 give 0, then 0, then 2.
        int result = null != grpSendName ? grpSendName.hashCode() : 0;
        result = 31 * result + (null != getContent() ? getContent().hashCode() : 0);
        result = 31 * result + (getType());
        return result;
    }
}
