/*
 * One bill record with numeric codes for target type, status and pay type. The TargetType enum
 * maps target type codes to display labels in both directions. The lookups search the constants in
 * order and fall back to OTHER when nothing matches. getNameList keeps declaration order, so an
 * index into it lines up with values().
 */
package com.cyteza.app.modules.entity.response.property;

import com.cyteza.app.common.net.entity.ResponseData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PropertyBillResponse extends ResponseData implements Serializable {

    public int id;
    public int doctorId;
    public int targetType;
    public String orderId;
    public int status;
    public String money;
    public String createdAt;
    public int payType;

    /**
     * Returns the raw number as text, not a label; for example, payType 2 gives "2".
     */
    public String getPayTypeStr (){
        return payType+"";
    }


    public enum TargetType {
        COMMISSION(1,"商品提成"),LIVE_REWARDS(2,"直播打赏"),STUDIO_PROFIT(3,"工作室分润"),WITHDRAW(4, "提现"),OTHER(5,"其他");

        private int type;
        private String name;

        TargetType(int type,String name){
            this.type = type;
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }


        /**
         * Linear search by code; for example, id 9 matches no constant and gets OTHER's label, the
         * same result as id 5.
         */
        public static String getName(int id) {
            for (PropertyBillResponse.TargetType c : PropertyBillResponse.TargetType.values()) {
                if (c.getType() == id) {
                    return c.name;
                }
            }
            return OTHER.name;
        }

        /**
         * chargeType must not be null, because equals is called on it; a label that matches
         * nothing returns 5, which is OTHER's code.
         */
        public static int getType(String chargeType) {
            for (PropertyBillResponse.TargetType c : PropertyBillResponse.TargetType.values()) {
                if (chargeType.equals(c.getName())){
                    return c.getType();
                }
            }
            return OTHER.type;
        }

        public static List<String> getNameList() {
            // A new list is built on each call, so changing it does not touch the enum.
            List<String> list = new ArrayList<>();
            for (PropertyBillResponse.TargetType c : PropertyBillResponse.TargetType.values()) {
                list.add(c.name);
            }
            return list;
        }
    }

}
