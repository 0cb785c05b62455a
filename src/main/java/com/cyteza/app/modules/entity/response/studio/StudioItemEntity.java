/*
 * A list entry with no fields that only reports item type 1, the value StudioNoticeGetResponse
 * also returns.
 */
package com.cyteza.app.modules.entity.response.studio;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StudioItemEntity implements MultiItemEntity {


    @Override
    public int getItemType() {
        return 1;
    }

}
