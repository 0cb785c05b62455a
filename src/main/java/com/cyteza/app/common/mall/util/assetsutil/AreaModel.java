package com.cyteza.app.common.mall.util.assetsutil;

import java.util.ArrayList;

/**
 * A province, city or district of the area asset; child holds the next level down.
 */
public class AreaModel {

    public int id;
    public String name;
    public ArrayList<AreaModel> child;

    /**
     * The picker wheel shows this text.
     */
    @Override
    public String toString() {
        return name;
    }
}
