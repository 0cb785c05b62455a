// Stand-in for the Tencent IM SDK (com.tencent.imsdk): one member of a group.
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    private final String user;
    private final boolean owner;

    TIMGroupMemberInfo(String user, boolean owner) {
        this.user = user;
        this.owner = owner;
    }

    public String getUser() {
        return user;
    }

    public boolean isOwner() {
        return owner;
    }
}
