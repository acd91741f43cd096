/*
 * Carries an image name with its height and width. Being Serializable, it can go wherever a
 * Serializable object is accepted.
 */
package com.zendaren.master.mv.model;

import java.io.Serializable;

public class ImageDataCrop implements Serializable {
    private int ImgHeight;
    private String ImgName;
    private int ImgWidth;

    /**
     * The parameter order is height, then name, then width, not width before height. Two ints with
     * a String between them are easy to swap, and a swap still compiles.
     */
    public ImageDataCrop(int imgHeight, String imgName, int imgWidth) {
        this.ImgHeight = imgHeight;
        this.ImgName = imgName;
        this.ImgWidth = imgWidth;
    }

    public int getImgHeight() {
        return this.ImgHeight;
    }

    public String getImgName() {
        return this.ImgName;
    }

    public int getImgWidth() {
        return this.ImgWidth;
    }

    public void setImgHeight(int imgHeight) {
        this.ImgHeight = imgHeight;
    }

    public void setImgName(String imgName) {
        this.ImgName = imgName;
    }

    public void setImgWidth(int imgWidth) {
        this.ImgWidth = imgWidth;
    }
}
