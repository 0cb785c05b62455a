/*
 * Feature switches fetched from the upload/config endpoint and cached on disk as a Serializable.
 * Each field is a cutoff in epoch milliseconds. Each getter returns true when its cutoff is unset
 * (zero or negative) or still later than the current time. For example, live = 0 gives true, and
 * live = now − 1000 gives false.
 */
package com.cyteza.app.modules.home.data;

import java.io.Serializable;

public class ConfigData implements Serializable {
    private int id;
    private long studio;
    private long live; //时间戳
    private long health;
    private long circle;
    private long mall;
    private long archiveDetail;

    /**
     * The same rule is repeated in all six getters; only the field differs.
     */
    public boolean getStudio() {
        if (studio <= 0){
            return true;
        }
        return studio > System.currentTimeMillis();
    }
    public boolean getLive() {
        if (live <= 0){
            return true;
        }
        return live > System.currentTimeMillis();
    }
    public boolean getHealth() {
        if (health <= 0){
            return true;
        }
        return health > System.currentTimeMillis();
    }
    public boolean getCircle() {
        if (circle <= 0){
            return true;
        }
        return circle > System.currentTimeMillis();
    }
    public boolean getMall() {
        if (mall <= 0){
            return true;
        }
        return mall > System.currentTimeMillis();
    }
    public boolean getArchiveDetail() {
        if (archiveDetail <= 0){
            return true;
        }
        return archiveDetail > System.currentTimeMillis();
    }

}
