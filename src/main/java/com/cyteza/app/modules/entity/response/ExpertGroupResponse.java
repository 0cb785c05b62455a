package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * department holds what DoctorInfoGetResponse calls faculty.
 */
public class ExpertGroupResponse extends ResponseData {

    //        "headPath": "头像路径",
    public String headPath;
    //        "name": "姓名",
    public String name;
    //        "title": "副主任医师",
    public String title;
    //        "hospital": "所在医院",
    public String hospital;
    //        "department": "科室",
    public String department;
}
