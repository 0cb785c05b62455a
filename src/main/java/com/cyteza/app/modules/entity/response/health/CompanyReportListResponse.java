/*
 * One report period of a company, held as plain get/set fields.
 */
package com.cyteza.app.modules.entity.response.health;

import java.io.Serializable;

/**
 * One report period of a company: status 1 open for replies, 2 done.
 */
public class CompanyReportListResponse implements Serializable {

    /**
     * Kept as a raw int. Values other than 1 and 2 are stored unchanged, so a caller switching on
     * the status needs a default branch.
     */
    private int status;
    private int employees;
    /**
     * Start and end dates are strings. Neither their format nor their order is checked here.
     */
    private String startDate;
    private String endDate;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getEmployees() {
        return employees;
    }

    public void setEmployees(int employees) {
        this.employees = employees;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
