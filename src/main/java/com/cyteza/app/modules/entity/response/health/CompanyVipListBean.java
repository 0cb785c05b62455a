package com.cyteza.app.modules.entity.response.health;

/**
 * A VIP level of a company: its id is the level, nums the staff in it, status whether its goods
 * basket is set.
 */
public class CompanyVipListBean {

    private int id;
    private String title;
    private int nums;
    private boolean status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
