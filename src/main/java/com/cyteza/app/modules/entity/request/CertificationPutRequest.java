package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

//    修改医生认证信息
public class CertificationPutRequest extends RequestData {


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
    public String faculty;
    public String hospital;
    public String title;

    /**
     * Shares its path with CertificationPostRequest but has no method override, so the method
     * comes from RequestData; telephone, sex and institution are absent.
     */
    @Override
    public String getPath() {
        return "/doctorCertifications";
    }
}
