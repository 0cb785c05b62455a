/*
 * Studio profit figures as strings with an int patient count. It reports item type 2, so it shares
 * that view type with StudioIntroEntity.
 */
package com.cyteza.app.modules.entity.response.studio;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyteza.app.common.net.entity.ResponseData;

public class StudioProfitGetResponse extends ResponseData implements MultiItemEntity {

    public String team_benefit;
    public String manage_benefit;
    public String mine_benefit;
    public int patients_nums;


    @Override
    public int getItemType() {
        return 2;
    }
}
