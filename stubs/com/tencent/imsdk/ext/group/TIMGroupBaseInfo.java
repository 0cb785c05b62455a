// Stand-in for the Tencent IM SDK (com.tencent.imsdk.ext.group): a joined group's basic data.
package com.tencent.imsdk.ext.group;

public class TIMGroupBaseInfo {
    private final String groupId;
    private final String groupType;
    private final String groupName;
    private final String faceUrl;

    public TIMGroupBaseInfo(String groupId, String groupType, String groupName, String faceUrl) {
        this.groupId = groupId;
        this.groupType = groupType;
        this.groupName = groupName;
        this.faceUrl = faceUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
