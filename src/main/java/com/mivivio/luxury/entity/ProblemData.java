/*
 * Holds the list of common questions, each with a type code, a question and an answer. No setters
 * exist, so values are filled from outside. getData hands out the live list.
 */
package com.mivivio.luxury.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题, 对应 assets/problem.json
 */
public class ProblemData {

    /**
     * 全部问题; 未加载时为空列表
     */
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 问题类型: "0" 租车常见问题, "1" 预定车辆, "2" 用车相关, "3" 如何取消预定
         */
        private String type;
        private String question;
        private String answer;

        public String getType() {
            return type;
        }

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
