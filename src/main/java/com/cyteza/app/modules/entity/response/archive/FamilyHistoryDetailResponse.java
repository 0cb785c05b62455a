/*
 * Holds one family-history record from the server: the owning customer, who the relative is, one
 * int per listed condition, free-text notes and two timestamps kept as strings. Each condition
 * value passes through its getter and setter unchanged, so the code that reads these values
 * decides what they mean. Relation is the only field that is translated: it is written as a
 * numeric code and read back only as a Chinese label. Nothing here checks or parses input, so a
 * field that is never set keeps the Java default, 0 for ints and null for strings.
 */
package com.cyteza.app.modules.entity.response.archive;

import com.cyteza.app.common.net.entity.ResponseData;

public class FamilyHistoryDetailResponse extends ResponseData {

    private int id;
    private int customer_id;
    /**
     * Numeric relation code; no getter returns the number itself, so outside this class it can
     * only be seen through the label from getRelation.
     */
    private int relation;
    /**
     * The condition fields from here through psychology_illness are plain ints stored as given; no
     * range is checked, so any value, negatives included, is kept.
     */
    private int hypertension;
    private int hyperlipidemia;
    private int hyperglycemia;
    private int hyperuricemia;
    private int coronary_heart_disease;
    private int cerebral_apoplexy;
    private int kidney_disease;
    private int nervous_system;
    private int allergy;
    private int endocrine_diseases;
    private int tuberculosis;
    private int hepatitis;
    private int tumour;
    private int mental_illness;
    private int congenital_malformation;
    private int psychology_illness;
    /**
     * Free text that stays null when never set; getDescription returns it as it is.
     */
    private String description;
    /**
     * Both timestamps stay as the received strings and are never parsed, so any date comparison or
     * arithmetic needs parsing elsewhere.
     */
    private String created_at;
    private String updated_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    /**
     * 1(本人)
     2(父母)
     3(配偶)
     4(子女)
     */
    public void setRelation(int relation) {
        // Stores the code without checking it; a code outside 1 to 4 is still accepted and is
        // later read back as the fallback label.
        this.relation = relation;
    }

    /**
     * Maps the stored code to a label: 1 is self, 2 parents, 3 spouse, 4 children, and anything
     * else other. For example, relation 3 returns the spouse label, while an unset relation keeps
     * the default 0 and falls to the default branch, so it returns the other label instead of
     * failing.
     */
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

    public int getHypertension() {
        return hypertension;
    }

    public void setHypertension(int hypertension) {
        this.hypertension = hypertension;
    }

    public int getHyperlipidemia() {
        return hyperlipidemia;
    }

    public void setHyperlipidemia(int hyperlipidemia) {
        this.hyperlipidemia = hyperlipidemia;
    }

    public int getHyperglycemia() {
        return hyperglycemia;
    }

    public void setHyperglycemia(int hyperglycemia) {
        this.hyperglycemia = hyperglycemia;
    }

    public int getHyperuricemia() {
        return hyperuricemia;
    }

    public void setHyperuricemia(int hyperuricemia) {
        this.hyperuricemia = hyperuricemia;
    }

    public int getCoronary_heart_disease() {
        return coronary_heart_disease;
    }

    public void setCoronary_heart_disease(int coronary_heart_disease) {
        this.coronary_heart_disease = coronary_heart_disease;
    }

    public int getCerebral_apoplexy() {
        return cerebral_apoplexy;
    }

    public void setCerebral_apoplexy(int cerebral_apoplexy) {
        this.cerebral_apoplexy = cerebral_apoplexy;
    }

    public int getKidney_disease() {
        return kidney_disease;
    }

    public void setKidney_disease(int kidney_disease) {
        this.kidney_disease = kidney_disease;
    }

    public int getNervous_system() {
        return nervous_system;
    }

    public void setNervous_system(int nervous_system) {
        this.nervous_system = nervous_system;
    }

    public int getAllergy() {
        return allergy;
    }

    public void setAllergy(int allergy) {
        this.allergy = allergy;
    }

    public int getEndocrine_diseases() {
        return endocrine_diseases;
    }

    public void setEndocrine_diseases(int endocrine_diseases) {
        this.endocrine_diseases = endocrine_diseases;
    }

    public int getTuberculosis() {
        return tuberculosis;
    }

    public void setTuberculosis(int tuberculosis) {
        this.tuberculosis = tuberculosis;
    }

    public int getHepatitis() {
        return hepatitis;
    }

    public void setHepatitis(int hepatitis) {
        this.hepatitis = hepatitis;
    }

    public int getTumour() {
        return tumour;
    }

    public void setTumour(int tumour) {
        this.tumour = tumour;
    }

    public int getMental_illness() {
        return mental_illness;
    }

    public void setMental_illness(int mental_illness) {
        this.mental_illness = mental_illness;
    }

    public int getCongenital_malformation() {
        return congenital_malformation;
    }

    public void setCongenital_malformation(int congenital_malformation) {
        this.congenital_malformation = congenital_malformation;
    }

    public int getPsychology_illness() {
        return psychology_illness;
    }

    public void setPsychology_illness(int psychology_illness) {
        this.psychology_illness = psychology_illness;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
