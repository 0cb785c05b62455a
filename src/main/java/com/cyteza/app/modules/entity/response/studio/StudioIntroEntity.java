/*
 * A list item carrying studio description text. It reports item type 2, the value
 * StudioProfitGetResponse also returns.
 */
package com.cyteza.app.modules.entity.response.studio;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StudioIntroEntity implements MultiItemEntity {

    public String description;

    public StudioIntroEntity (String description){
        this.description=description;
    }

    @Override
    public int getItemType() {
        return 2;
    }

}
