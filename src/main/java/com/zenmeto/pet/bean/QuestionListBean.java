/*
 * Parses a JSON response into a list of question, answer and createdTime strings using the gson
 * instance inherited from Result. createdTime is kept as received text, and its setter lets
 * callers replace it after parsing.
 */
package com.zenmeto.pet.bean;

import com.zenmeto.pet.base.Result;

import java.util.ArrayList;

/**
 * 常见问题列表
 */
public class QuestionListBean extends Result {
    /**
     * Null, not empty, when the response lacks the dataObject key.
     */
    private ArrayList<DataObject> dataObject;

    public QuestionListBean() {
    }

    public static QuestionListBean parse(String jsonString) {
        return gson.fromJson(jsonString, QuestionListBean.class);
    }

    public ArrayList<DataObject> getDataObject() {
        return dataObject;
    }

    public class DataObject extends Result {
        private String question;
        private String answer;
        private String createdTime;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }
    }
}
