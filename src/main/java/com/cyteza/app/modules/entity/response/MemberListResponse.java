/*
 * Serializable member summary with avatar path, name, title, hospital, department and specialty,
 * each a plain string.
 */
package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

import java.io.Serializable;

public class MemberListResponse extends ResponseData implements Serializable{
    public String headPath;
    public String name;
    public String title;
    public String hospital;
    public String department;
    public String goodAt;
}
