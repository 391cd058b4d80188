/*
 * Holds one material item for display: a description, a MaterialType, and an image given by a
 * resource id, a Bitmap or a file path, plus optional raw bytes. Each constructor fills only its
 * own image source, so the other fields keep their defaults of 0 or null, and readers must check
 * which one is set.
 */
package com.garretix.fathercook.device;

import android.graphics.Bitmap;

import com.garretix.fathercook.enums.MaterialType;

public class MaterialBean {
    public String description;
    public Bitmap imgBmp;
    public String path;
    public MaterialType type;
    public int imgResId;
    public byte[] bytes;

    /**
     * imgResId is left at 0 by every other constructor.
     */
    public MaterialBean(int imgResId, String description, MaterialType type) {
        this.imgResId = imgResId;
        this.description = description;
        this.type = type;
    }

    public MaterialBean(Bitmap imgBmp, String description, MaterialType type) {
        this.imgBmp = imgBmp;
        this.description = description;
        this.type = type;
    }

    /**
     * The path is only stored; no image is loaded from it here.
     */
    public MaterialBean(String path, String description, MaterialType type) {
        this.path = path;
        this.description = description;
        this.type = type;
    }


    /**
     * The only constructor that sets two image sources, a path and a Bitmap.
     */
    public MaterialBean(String path, Bitmap imgBmp, String description, MaterialType type) {
        this.path = path;
        this.imgBmp = imgBmp;
        this.description = description;
        this.type = type;
    }

    /**
     * Leaves every field at its default; fill it through the setters.
     */
    public MaterialBean() {
    }


    @Override
    public String toString() {
        // bytes is left out of the string.
        return "Material{" +
                "description='" + description + '\'' +
                ", imgBmp=" + imgBmp +
                ", type='" + type + '\'' +
                ", path='" + path + '\'' +
                ", imgResId=" + imgResId +
                '}';
    }

    /**
     * Gets description
     *
     * @return value of description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets new description
     *
     * @param description New value of description
     */
    public void setDescription(String description) {
        this.description = description;
    }


    /**
     * Gets imgBmp
     *
     * @return value of imgBmp
     */
    public Bitmap getImgBmp() {
        return imgBmp;
    }

    /**
     * Sets new imgBmp
     *
     * @param imgBmp New value of imgBmp
     */
    public void setImgBmp(Bitmap imgBmp) {
        this.imgBmp = imgBmp;
    }


    public MaterialType getType() {
        return type;
    }

    public void setType(MaterialType type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public byte[] getBytes() {
        return bytes;
    }

    /**
     * Stores the given array itself with no copy, and no constructor sets it.
     */
    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
