/*
 * A title text list item of type 0; the no-argument constructor leaves title null.
 */
package com.cyteza.app.modules.entity.response.studio;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StudioTitleEntity implements MultiItemEntity {


    public String title;

    public StudioTitleEntity(String title){
        this.title=title;
    }

    public StudioTitleEntity(){}

    @Override
    public int getItemType() {
        return 0;
    }

}
