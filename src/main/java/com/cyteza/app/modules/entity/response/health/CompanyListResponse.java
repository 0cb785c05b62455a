/*
 * A company entry with its id, image, title and employee count, held as plain get/set fields.
 */
package com.cyteza.app.modules.entity.response.health;

import java.io.Serializable;

/**
 * Serializable, so an instance can be put whole into an Intent or Bundle. Its fields are all
 * String or int, and those serialize as they are.
 */
public class CompanyListResponse implements Serializable {

    private int id;
    private String image;
    private String title;
    private int employees;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getEmployees() {
        return employees;
    }

    public void setEmployees(int employees) {
        this.employees = employees;
    }
}
