/*
 * A row of the staff list: a report id and status beside the member's avatar, name, department and
 * job, all as plain get/set fields.
 */
package com.cyteza.app.modules.entity.response.health;

public class StaffListBean {

    /**
     * reportId and status are ints, so unset values read as 0. No status codes are defined or
     * checked here.
     */
    private int reportId;
    private int status;
    /**
     * The avatar string is passed on as it is, with no URL or emptiness check here.
     */
    private String avatar;
    private String realname;
    private String department;
    private String job;

    public int getReportId() {
        return reportId;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }
}
