package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * 生活习惯
 * GET: /lifeStyles
 */
public class LifeStylesGetResponse extends ResponseData {


    /**
     * id : 34
     * drink : 酒类
     * smoke : 烟类
     */

    public int id;
    /**
     * drink and smoke are text values, not flags or counts.
     */
    public String drink;
    public String smoke;
}
