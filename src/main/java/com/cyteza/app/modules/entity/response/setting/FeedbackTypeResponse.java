/*
 * A feedback category as an int id and a title, on ResponseData.
 */
package com.cyteza.app.modules.entity.response.setting;

import com.cyteza.app.common.net.entity.ResponseData;

public class FeedbackTypeResponse extends ResponseData {

    public int id;
    public String title;
}
