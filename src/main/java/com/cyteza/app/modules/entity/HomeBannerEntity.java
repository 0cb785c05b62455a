/*
 * Plain data holder for a home banner: a numeric id, a type string and an image string.
 */
package com.cyteza.app.modules.entity;

public class HomeBannerEntity {

    public int id;


    public String type;

    public String image;
}
