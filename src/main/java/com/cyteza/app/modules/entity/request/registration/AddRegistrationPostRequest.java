/*
 * Add-registration request: start and end dates and times as strings plus an integer count, with a
 * fixed path.
 */
package com.cyteza.app.modules.entity.request.registration;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 添加挂号
 */
public class AddRegistrationPostRequest extends RequestData {

    public String start_date;
    public String end_date;
    public String start_time;
    public String end_time;
    public int counts;

    @Override
    public String getPath() {
        return "/doctorRegistrations/add";
    }

}
