/*
 * Plain holder for a group's id, face image, type and name.
 */
package com.cyteza.app.modules.entity.response.group;

public class GroupEntity {

    public String groupId;
    public String faceUrl;
    public String groupType;
    public String groupName;
}
