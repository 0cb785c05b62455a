/*
 * A studio VIP group's name, intro, grade, avatar and chat group id as get/set fields, on top of
 * what ResponseData carries.
 */
package com.cyteza.app.modules.entity.response.studio;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * One VIP group of a studio, as listed by GET /doctorStudioGroups/{studioId}.
 */
public class StudioVIPGroupEntity extends ResponseData {

    private String name;
    private String intro;
    /**
     * grade is an int with no range enforced here. An unset grade reads as 0.
     */
    private int grade;
    private String groupAvatar;
    /**
     * Held as a string, so an id keeps its exact text, leading zeros and letters included.
     */
    private String imGroupId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }
}
