/*
 * Pairs a category label with an array of ints. The category starts as an empty string and imgList
 * starts as null.
 */
package com.zendaren.master.mv.model;

public class modelclass {
    public String category = "";
    public int[] imgList;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int[] getImgList() {
        return imgList;
    }

    public void setImgList(int[] imgList) {
        this.imgList = imgList;
    }

}
