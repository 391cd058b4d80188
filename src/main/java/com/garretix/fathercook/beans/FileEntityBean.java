package com.garretix.fathercook.beans;

/**
 * One uploaded picture as the server describes it: pic_id is what the profile sends back as
 * headImage, pic_url the address shown and stored in recipes. The underscore names are the JSON
 * keys.
 */
public class FileEntityBean {
    private String pic_id;     //图片ID
    private String pic_url;    //图片地址

    @Override
    public String toString() {
        return "FileEntityBean{" +
                "pic_id='" + pic_id + '\'' +
                ", pic_url='" + pic_url + '\'' +
                '}';
    }

    public String getPic_id() {
        return pic_id;
    }

    public String getPic_url() {
        return pic_url;
    }
}
