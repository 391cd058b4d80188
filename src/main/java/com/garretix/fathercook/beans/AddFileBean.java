package com.garretix.fathercook.beans;

import java.util.List;

/**
 * Reply to an image upload: a single upload (the avatar) reads file, a multi-picture upload
 * (recipe photos) reads fileList.
 */
public class AddFileBean {
    private FileEntityBean file;              //单张上传的图片
    private List<FileEntityBean> fileList;    //多张上传的图片

    @Override
    public String toString() {
        return "AddFileBean{" +
                "file=" + file +
                ", fileList=" + fileList +
                '}';
    }

    public FileEntityBean getFile() {
        return file;
    }

    public List<FileEntityBean> getFileList() {
        return fileList;
    }
}
