/*
 * Holds one staff report as four independent parts with get/set pairs: the question list, the note
 * and advice text, the user id and the advised goods. Nothing links these parts, so a question
 * list can be present while the advice and goods are still null. It also carries whatever
 * ResponseData holds.
 */
package com.cyteza.app.modules.entity.response.health;

import com.cyteza.app.common.net.entity.ResponseData;

import java.util.List;

/**
 * A staff member's questionnaire with its note, and the doctor's advice with its goods once
 * replied.
 */
public class StaffHealthReportResponse extends ResponseData {

    /**
     * Each QuestionBean nests its own AnswerBean list, so a flat display list of question and
     * answer rows must be built from this one.
     */
    private List<QuestionBean> list;
    private InfoBean info;
    /**
     * userInfo wraps a single int id, which reads as 0 when it is unset.
     */
    private UserInfoBean userInfo;
    /**
     * The goods are GoodsBean objects, so each starts with the picker defaults, amount 1 and
     * checked false, unless these are set.
     */
    private List<GoodsBean> goodsList;

    public List<QuestionBean> getList() {
        return list;
    }

    public void setList(List<QuestionBean> list) {
        this.list = list;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Plain text holder. note and doctor_advice are each null until they are set.
     */
    public static class InfoBean {

        private String note;
        private String doctor_advice;

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getDoctor_advice() {
            return doctor_advice;
        }

        public void setDoctor_advice(String doctor_advice) {
            this.doctor_advice = doctor_advice;
        }
    }

    public static class UserInfoBean {

        private int userId;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
