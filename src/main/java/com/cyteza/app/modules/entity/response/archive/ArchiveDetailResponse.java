/*
 * Holds a customer's health file as plain data in three parts, each a nested bean with public
 * fields and getters only. Nothing here parses, checks or converts a value: each getter hands back
 * its field exactly as stored, null included. Every nested class is Serializable too, because Java
 * serialization of the outer object also writes these fields and throws NotSerializableException
 * on a part that is not Serializable.
 */
package com.cyteza.app.modules.entity.response.archive;

import java.io.Serializable;

/**
 * A customer's health file (GET /healthFile?customerId=): basic, health and life information.
 * Serializable because the whole file, or its basic part, is handed to the detail screens as the
 * "info" extra.
 */
public class ArchiveDetailResponse implements Serializable {

    /**
     * Each part may be null, so a caller reading getBase_info().getName() needs the part to be
     * present first.
     */
    public BaseInfoBean base_info;
    public HealthInfoBean health_info;
    public LifeInfoBean life_info;

    public BaseInfoBean getBase_info() {
        return base_info;
    }

    public HealthInfoBean getHealth_info() {
        return health_info;
    }

    public LifeInfoBean getLife_info() {
        return life_info;
    }

    /**
     * Serializable on its own, so this part can be written without the outer object.
     */
    public static class BaseInfoBean implements Serializable {
        /**
         * Every value, birthday and telephone included, is a string, so no date or number format
         * is enforced here.
         */
        public String user_id;
        public String name;
        public String gender;
        public String birthday;
        public String nation;
        public String addr;
        public String telephone;
        public String education;
        public String marital_status;
        public String career;

        public String getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getNation() {
            return nation;
        }

        public String getAddr() {
            return addr;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getEducation() {
            return education;
        }

        public String getMarital_status() {
            return marital_status;
        }

        public String getCareer() {
            return career;
        }
    }

    /**
     * The disease fields are flags: 1 means the customer has it.
     */
    public static class HealthInfoBean implements Serializable {
        /**
         * Height and weight are strings too. Any arithmetic on them needs parsing by the caller,
         * and that parsing can fail on empty or non-numeric text.
         */
        public String blood_type;
        public String height;
        public String weight;
        public String allergic_substance;
        public String else_illness;
        /**
         * The flags are ints, so a flag that is never set stays 0 and reads the same as one sent
         * as 0.
         */
        public int hypertension;
        public int hyperlipidemia;
        public int hyperglycemia;
        public int hyperuricemia;
        public int coronary_heart_disease;
        public int cerebral_apoplexy;
        public int mental_illness;
        /**
         * surgery_history is an int like the disease flags above, not free text.
         */
        public int surgery_history;

        public String getBlood_type() {
            return blood_type;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getAllergic_substance() {
            return allergic_substance;
        }

        public String getElse_illness() {
            return else_illness;
        }

        public int getHypertension() {
            return hypertension;
        }

        public int getHyperlipidemia() {
            return hyperlipidemia;
        }

        public int getHyperglycemia() {
            return hyperglycemia;
        }

        public int getHyperuricemia() {
            return hyperuricemia;
        }

        public int getCoronary_heart_disease() {
            return coronary_heart_disease;
        }

        public int getCerebral_apoplexy() {
            return cerebral_apoplexy;
        }

        public int getMental_illness() {
            return mental_illness;
        }

        public int getSurgery_history() {
            return surgery_history;
        }
    }

    /**
     * Every life-habit field is a string. Dates, counts and consumption amounts all keep whatever
     * text they were given, with no units or ranges checked.
     */
    public static class LifeInfoBean implements Serializable {
        public String smoke_start_date;
        public String smoke_nums;
        /**
         * smoke_end_date stands apart from smoke_start_date: nothing here requires it to be set,
         * or to fall after the start.
         */
        public String smoke_end_date;
        public String wine_start_date;
        public String wine_consumption;
        public String beer_consumption;
        public String fruit_wine_consumption;
        public String physical_exercise;
        public String exercise_type;
        public String exercise_time;
        public String diet_habbit;
        public String sleep_condition;
        public String somnipathy;

        public String getSmoke_start_date() {
            return smoke_start_date;
        }

        public String getSmoke_nums() {
            return smoke_nums;
        }

        public String getSmoke_end_date() {
            return smoke_end_date;
        }

        public String getWine_start_date() {
            return wine_start_date;
        }

        public String getWine_consumption() {
            return wine_consumption;
        }

        public String getBeer_consumption() {
            return beer_consumption;
        }

        public String getFruit_wine_consumption() {
            return fruit_wine_consumption;
        }

        public String getPhysical_exercise() {
            return physical_exercise;
        }

        public String getExercise_type() {
            return exercise_type;
        }

        public String getExercise_time() {
            return exercise_time;
        }

        public String getDiet_habbit() {
            return diet_habbit;
        }

        public String getSleep_condition() {
            return sleep_condition;
        }

        public String getSomnipathy() {
            return somnipathy;
        }
    }
}
