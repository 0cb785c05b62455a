/*
 * Search hit with avatar path, name, specialty text and an expert label, all strings; the comment
 * above each field shows a sample value.
 */
package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

public class WorkHomeSearchResponse extends ResponseData {

    //        "headPath":"头像路径",
    public String headPath;
    //        "name":"姓名",
    public String name;
    //        "goodAt":"擅长：高血压、高血糖、糖尿病等难症杂症",
    public String goodAt;
    //        "topExpert":"医验专家"
    public String topExpert;
}
