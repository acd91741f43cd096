package com.zendaren.master.mv.model;

/**
 * An image file of the gallery or of the user's selection: its path, MediaStore id, album name and
 * how many times it is selected.
 */
public class ImageData {
    public String imagePath;
    /**
     * MediaStore id, a long as the media store gives it.
     */
    public long id;
    public String folderName;
    /**
     * 0 means the image is not selected.
     */
    public int imageCount = 0;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setId(long id) {
        this.id = id;
    }
}
