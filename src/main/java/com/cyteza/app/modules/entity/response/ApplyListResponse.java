/*
 * Flat doctor summary with avatar path, name, title, hospital, department and specialty, all plain
 * strings.
 */
package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

public class ApplyListResponse extends ResponseData {
    public String headPath;
    public String name;
    public String title;
    public String hospital;
    public String department;
    public String goodAt;
}
