package com.cyteza.app.modules.entity.response.archive;

import java.util.ArrayList;
import java.util.List;

/**
 * One case record of a customer (GET /illnessArchives/{customerId}): visit date, description and
 * the attached image urls. id is the case record (illness archive) id.
 */
public class DiseaseHistoryListResponse {

    public int id;
    public String visit_date;
    public String description;
    public List<String> attachment = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getVisit_date() {
        return visit_date;
    }

    public String getDescription() {
        return description;
    }

    /**
     * A record sent without attachments keeps the empty list.
     */
    public List<String> getAttachment() {
        return attachment;
    }
}
