/*
 * One answer option of a questionnaire. getItemType always returns 1, so a multi-type list adapter
 * gives it the answer row, not the question row.
 */
package com.cyteza.app.modules.entity.response.health;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An answer option (row type 1); selected marks the staff member's choice.
 */
public class AnswerBean implements MultiItemEntity {

    private int id;
    private String answer;
    /**
     * Mutable, so a tap can toggle the choice in place. It starts false until it is set.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
