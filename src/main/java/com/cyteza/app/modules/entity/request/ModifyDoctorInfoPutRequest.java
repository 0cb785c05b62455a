package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

//    修改医生个人信息
public class ModifyDoctorInfoPutRequest extends RequestData {
     /*
           achievement              varchar (255)
           avatar                   varchar (255) 最大长度 (255)
           faculty               varchar (255)         科室
           hospital          varchar (255)         医院
           resume                varchar (255)
           specialty             varchar (255)
           title                 varchar (255)        职称
           name                  varchar (255)
            */
     public String achievement;
     public String avatar;
     public String faculty;
     public String hospital;
     public String resume;
     public String specialty;
     public String title;
     public String name;

    /**
     * No doctor id appears in the path or fields; all fields are strings, each documented up to
     * 255 characters.
     */
    @Override
    public String getPath() {
        return "/doctors";
    }
}
