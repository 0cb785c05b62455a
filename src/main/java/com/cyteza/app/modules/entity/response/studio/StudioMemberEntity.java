/*
 * A studio member row for multi-type lists that reports item type 3. It holds profile text, a role
 * code and profit fields, plus isCheckd, which starts false. RoleType pairs role codes 1 to 3 with
 * labels.
 */
package com.cyteza.app.modules.entity.response.studio;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class StudioMemberEntity implements MultiItemEntity,Serializable {
    @Override
    public int getItemType() {
        return 3;
    }


    public long id;
    public String avatar;
    public String name;
    public String faculty;

    public String hospital;
    public String title;
    public String specialty;
    /**
     * is_first and is_profit are int flags and read 0 when unset.
     */
    public int is_first;
    public long doctor_studio_id;
    public int role;
    public String profit_amount;
    public int is_profit;
    public String role_name;
    public boolean isCheckd =false;






    public enum RoleType {
        CREATOR(1, "创建者"), ADMIN(2, "管理员"), MEMBER(3, "普通成员");

        private int value;
        private String roleName;

        RoleType(int value, String roleName) {
            this.value = value;
            this.roleName = roleName;
        }

        /**
         * Returns the numeric code; for example, ADMIN gives 2.
         */
        public int getValue() {
            return value;
        }

    }

}
