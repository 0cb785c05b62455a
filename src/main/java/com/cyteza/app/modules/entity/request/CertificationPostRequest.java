package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

import java.io.Serializable;

public class CertificationPostRequest extends RequestData implements Serializable{
    /**
     * name(必须）          varchar (100)
     * doctor_certificate（必须）    varchar (255)         医生证书证书号
     * doctor_titles（必须）     varchar (255)         医师职称证书号
     * <p>
     * faculty               varchar (255)         科室
     * hospital              varchar (255)         医院
     * title                 varchar (255)         职称
     */
    public String name;
    public String doctor_certificate;
    public String doctor_titles;
    /**
     * telephone
     * sex 1
     * vocation_type 1
     * institution 机构名称
     * is_patent 0
     */
    public int vocation_type;
    public String telephone;
    public String institution;
    public String faculty;
    public int sex;
    public String hospital;
    public String title;
    public int is_patent;
    /**
     * Defaults to 0, so a new instance creates; set any non-zero value to update instead.
     */
    public int status=0;
    @Override
    public String getMethodType() {
        // Only 0 gives POST; every other value, negatives included, gives PUT on the same path.
        if (status==0){
            return  "POST";
        }
        return "PUT";

    }

    @Override
    public String getPath() {
        return "/doctorCertifications";
    }
}
