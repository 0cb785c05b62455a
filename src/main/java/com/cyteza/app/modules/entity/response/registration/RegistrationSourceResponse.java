package com.cyteza.app.modules.entity.response.registration;

import java.io.Serializable;

/**
 * One registration slot (GET /doctorRegistrations): dates as yyyy-MM-dd, times as HH:mm, the
 * number of places and the places left. Serializable because it travels as the "data" extra.
 */
public class RegistrationSourceResponse implements Serializable {

    public int id;
    public String start_date;
    public String start_time;
    public String end_date;
    public String end_time;
    public int counts;
    public int left_counts;

    public int getId() {
        return id;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getCounts() {
        return counts;
    }
}
