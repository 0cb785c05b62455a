/*
 * Lighter family-history entry that holds only the record id and the relation code; getRelation
 * turns codes 1 to 4 into the same labels as the detail response and any other code into the other
 * label.
 */
package com.cyteza.app.modules.entity.response.archive;

import com.cyteza.app.common.net.entity.ResponseData;

public class FamilyHistoryResponse extends ResponseData {

    public int id;
    public int relation;

    public String getRelation() {
        switch (relation){
            case 1:
                return "本人";
            case 2:
                return "父母";
            case 3:
                return "配偶";
            case 4:
                return "子女";
            default:
                return "其他";
        }
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
