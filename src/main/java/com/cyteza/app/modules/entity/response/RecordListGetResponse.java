package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

import java.io.Serializable;

/**
 * Serializable so records can sit inside Serializable data. status is one of pending, signing,
 * existing or complete.
 */
public class RecordListGetResponse extends ResponseData implements Serializable{

//                    字段名称:  id，类型: string，字段描述: 就诊记录id
    public String id;
//                    字段名称:  name，类型: string，字段描述: (预设）就诊记录名称
    public String name;
//                    字段名称:  description，类型: string，字段描述: (预设）就诊记录描述
    public String description;
//                    字段名称:  status，类型: (enum)，字段描述: 就诊记录状态（ pending：待签约；signing：签约中 ；existing：存档；complete:归档）
    public String status;
//                    created_at：创建(签约)日期
    public String created_at;
}
