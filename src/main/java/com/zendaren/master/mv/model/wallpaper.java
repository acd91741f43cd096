/*
 * Describes one wallpaper item: the category, images, is_new and priority text, a selection flag
 * and an optional File. The four strings start empty, isselect starts false and file starts null.
 * Every field is public and also has a plain getter and setter.
 */
package com.zendaren.master.mv.model;

import java.io.File;

public class wallpaper {
    public String category = "";
    public String images = "";
    public String is_new = "";
    public boolean isselect = false;
    public String priority = "";
    public File file;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    /**
     * The boolean getter prefix is is, added to the field name isselect, which gives isIsselect.
     */
    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
