/*
 * One patient entry as public fields, plus two flags with initial values: isChecked starts false
 * and enableCancled starts true.
 */
package com.cyteza.app.modules.entity.response.patient;

import com.cyteza.app.common.net.entity.ResponseData;

public class PatientListResponse extends ResponseData{
    public int user_id;
    public String name;
    public String avatar;

    public String gender;
    public int vip;
    public boolean isChecked = false;

    public boolean enableCancled = true;

}
