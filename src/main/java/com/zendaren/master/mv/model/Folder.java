/*
 * Groups a list of Image objects under a folder name.
 */
package com.zendaren.master.mv.model;

import java.util.ArrayList;

public class Folder {

    private String folderName;
    /**
     * The list starts empty, so getImages returns null only after setImages(null). getImages
     * returns this same list, so a caller's edits change the folder's contents.
     */
    private ArrayList<Image> images = new ArrayList<>();

    public Folder(String str) {
        this.folderName = str;
    }

    public String getFolderName() {
        return folderName;
    }

    public ArrayList<Image> getImages() {
        return images;
    }

    public void setFolderName(String str) {
        this.folderName = str;
    }

    public void setImages(ArrayList<Image> arrayList) {
        this.images = arrayList;
    }
}
