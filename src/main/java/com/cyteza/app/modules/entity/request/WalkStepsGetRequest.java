/*
 * Walk steps request where id fills the path, for example "abc" gives /walkSteps/abc, with page
 * alongside.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class WalkStepsGetRequest extends RequestData {

    @Override
    public String getPath() {
        return String.format("/walkSteps/%s", id);
    }

    /**
     * A null id is formatted as the text null, giving /walkSteps/null.
     */
    public String id;
    public int page;
}
