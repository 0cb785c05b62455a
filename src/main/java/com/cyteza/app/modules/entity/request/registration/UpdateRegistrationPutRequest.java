/*
 * Update-registration request with the add request's date, time and count fields plus the integer
 * id of the entry to change.
 */
package com.cyteza.app.modules.entity.request.registration;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * @desc 修改挂号
 */
public class UpdateRegistrationPutRequest extends RequestData {

    public int id;
    public String start_date;
    public String end_date;
    public String start_time;
    public String end_time;
    public int counts;

    @Override
    public String getPath() {
        return "/doctorRegistrations/update";
    }

}
