/*
 * Carries a set of health records as separate lists, one for each measure: mood, sport, weight,
 * blood pressure and blood sugar. Mood and blood pressure share DataBean, which is a quantity
 * string with a record time. Sport uses an int quantity with a creation time, and blood sugar is
 * grouped by day, with each BloodSugarBean holding a date and that day's ListBean readings. The
 * class and each element type its fields use implement Serializable, so the whole object graph can
 * be written with Java serialization. Lists are stored and returned by reference, and a list that
 * is never set stays null.
 */
package com.cyteza.app.modules.entity.response.health;

import com.cyteza.app.common.net.entity.ResponseData;

import java.io.Serializable;
import java.util.List;

public class StaffHealthDataBean extends ResponseData implements Serializable {

    private List<DataBean> mood;

    private List<SportBean> sport;

    private List<WeightBean> weight;

    private List<DataBean> BloodPressure;
    private List<BloodSugarBean> BloodSugar;

    public List<DataBean> getMood() {
        return mood;
    }

    public void setMood(List<DataBean> mood) {
        this.mood = mood;
    }

    public List<SportBean> getSport() {
        return sport;
    }

    public void setSport(List<SportBean> sport) {
        this.sport = sport;
    }

    public List<WeightBean> getWeight() {
        return weight;
    }

    public void setWeight(List<WeightBean> weight) {
        this.weight = weight;
    }

    public List<DataBean> getBloodPressure() {
        return BloodPressure;
    }

    /**
     * Assigns without this. because the capitalized field name already differs from the lowercase
     * parameter; setBloodSugar works the same way.
     */
    public void setBloodPressure(List<DataBean> bloodPressure) {
        BloodPressure = bloodPressure;
    }

    public List<BloodSugarBean> getBloodSugar() {
        return BloodSugar;
    }

    public void setBloodSugar(List<BloodSugarBean> bloodSugar) {
        BloodSugar = bloodSugar;
    }

    /**
     * Generic reading whose quantity is kept as text and never parsed, so a caller that converts
     * it to a number must handle null or non-numeric values.
     */
    public static class DataBean implements Serializable {
        private String quantity;
        private String record_at;

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getRecord_at() {
            return record_at;
        }

        public void setRecord_at(String record_at) {
            this.record_at = record_at;
        }
    }

    public static class SportBean implements Serializable {

        /**
         * Unlike the other readings, sport quantity is an int that defaults to 0 when absent, and
         * its time is named created_at rather than record_at.
         */
        private int quantity;
        private String created_at;

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }

    /**
     * Has the same two string fields as DataBean but is kept as a separate type for weight
     * entries.
     */
    public static class WeightBean implements Serializable {
        private String quantity;
        private String record_at;

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getRecord_at() {
            return record_at;
        }

        public void setRecord_at(String record_at) {
            this.record_at = record_at;
        }
    }

    public static class BloodPressureBean {
        private String quantity;
        private String record_at;

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getRecord_at() {
            return record_at;
        }

        public void setRecord_at(String record_at) {
            this.record_at = record_at;
        }
    }

    /**
     * One day of blood-sugar readings: date labels the group and list holds that day's ListBean
     * entries, so a day with three readings is one BloodSugarBean with a three-element list.
     */
    public static class BloodSugarBean implements Serializable {

        private String date;
        private List<ListBean> list;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

    }

    public static class ListBean implements Serializable {

        private String quantity;
        private String record_at;
        /**
         * Int code stored as received; it is not mapped to a label here and defaults to 0 when
         * absent.
         */
        private int measure_time;

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getRecord_at() {
            return record_at;
        }

        public void setRecord_at(String record_at) {
            this.record_at = record_at;
        }

        public int getMeasure_time() {
            return measure_time;
        }

        public void setMeasure_time(int measure_time) {
            this.measure_time = measure_time;
        }
    }
}
