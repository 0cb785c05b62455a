/*
 * Serializable holder with the same id, type and image fields as the banner entity.
 */
package com.cyteza.app.modules.entity;

import java.io.Serializable;

public class PeopleAttentionEntity implements Serializable{
    public int id;

    public String type;
    public String image;

}
