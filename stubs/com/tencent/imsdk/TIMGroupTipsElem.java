// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a group tip (members joined or quit),
// delivered to every member as a message of the group.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupTipsElem extends TIMElem {
    public enum Type { Join, Quit }

    private final Type tipsType;
    private final String groupId;
    private final String opUser;
    private final List<String> userList;
    private final long memberNum;

    TIMGroupTipsElem(Type tipsType, String groupId, String opUser, List<String> userList, long memberNum) {
        this.tipsType = tipsType;
        this.groupId = groupId;
        this.opUser = opUser;
        this.userList = new ArrayList<>(userList);
        this.memberNum = memberNum;
    }

    public Type getTipsType() {
        return tipsType;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getOpUser() {
        return opUser;
    }

    public List<String> getUserList() {
        return userList;
    }

    public long getMemberNum() {
        return memberNum;
    }
}
