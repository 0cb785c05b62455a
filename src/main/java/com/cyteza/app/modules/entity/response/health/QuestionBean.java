/*
 * A questionnaire question. getItemType always returns 0, so it takes the header row layout above
 * its AnswerBean rows.
 */
package com.cyteza.app.modules.entity.response.health;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A question of the staff questionnaire (row type 0), followed by its answers.
 */
public class QuestionBean implements MultiItemEntity {

    private String title;
    /**
     * Null until it is set, so a caller must check it before iterating.
     */
    private List<AnswerBean> answers;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<AnswerBean> getAnswers() {
        return answers;
    }

    public void setAnswers(List<AnswerBean> answers) {
        this.answers = answers;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
