/*
 * One question and its answer, readable only through getters; both are null if never filled.
 */
package com.mitalio.connect.model.response;

public class FaqDataItem {
    private String answer;
    private String question;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }
}
