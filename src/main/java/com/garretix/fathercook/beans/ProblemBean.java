package com.garretix.fathercook.beans;

/**
 * A question of the FAQ list: title and short description, and the answer shown when expanded.
 */
public class ProblemBean {
    private String title;      //问题标题
    private String desc;       //问题描述
    private String content;    //答案

    @Override
    public String toString() {
        return "ProblemBean{" +
                "title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", content='" + content + '\'' +
                '}';
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getContent() {
        return content;
    }
}
