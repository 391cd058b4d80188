package com.garretix.fathercook.beans;

/**
 * An entry of the letter-indexed area lists: the name and the upper-case first letter of its
 * pinyin ("#" when it does not start with a letter).
 */
public class SortBean {
    private String name;           //名称
    private String sortLetters;    //拼音首字母

    @Override
    public String toString() {
        return "SortBean{" +
                "name='" + name + '\'' +
                ", sortLetters='" + sortLetters + '\'' +
                '}';
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
