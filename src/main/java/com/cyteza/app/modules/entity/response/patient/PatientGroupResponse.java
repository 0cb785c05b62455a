/*
 * Carries a count and two lists, customers and groups, whose entries both implement
 * MultiItemEntity so that one multi-type adapter can show them together: groups report item type 0
 * and customers report type 1.
 */
package com.cyteza.app.modules.entity.response.patient;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyteza.app.common.net.entity.ResponseData;

import java.util.List;

public class PatientGroupResponse extends ResponseData {

    public int count;
    public List<CustomerListBean> customerList;
    public List<GroupListBean> groupList;

    public static class CustomerListBean implements MultiItemEntity {
        @Override
        public int getItemType() {
            // These fixed values are what tell the two row kinds apart, so each must match the
            // layout registered for that type.
            return 1;
        }

        public int user_id;
        public String name;
        public String avatar;
        public int groups_id;
        public int is_joined;
        public int is_vip;
    }

    public static class GroupListBean implements MultiItemEntity {
        @Override
        public int getItemType() {
            return 0;
        }

        public int id;
        public String name;
    }
}
