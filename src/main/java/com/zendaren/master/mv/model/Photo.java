package com.zendaren.master.mv.model;

/**
 * A photo of the device's gallery: its MediaStore id, its file path and how many times it is
 * currently chosen in the picker.
 */
public class Photo {
    public int id;
    public String path;
    /**
     * The same photo can be chosen more than once, so this is a count, not a flag.
     */
    public int selectedTimes;

    /**
     * Leaves id 0 and path null until set.
     */
    public Photo() {
    }

    public Photo(int id, String path) {
        this.id = id;
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getSelectedTimes() {
        return selectedTimes;
    }

    public void setSelectedTimes(int selectedTimes) {
        this.selectedTimes = selectedTimes;
    }

    /** One more selection of this photo. */
    public void add() {
        // No upper bound on the count.
        selectedTimes++;
    }

    /** One selection of this photo removed. */
    public void del() {
        // Never goes below zero; removing from an unchosen photo does nothing.
        if (selectedTimes > 0) {
            selectedTimes--;
        }
    }
}
