/*
 * Pairs a path string with a Photo object. The fields are public and also have getters and
 * setters, so both routes read and change the same state.
 */
package com.zendaren.master.mv.model;

public class MultiSelectedPhoto {
    public String path;
    public Photo photo;

    public MultiSelectedPhoto(String path, Photo photo) {
        this.path = path;
        this.photo = photo;
    }

    public String getPath() {
        return this.path;
    }

    public Photo getPhoto() {
        return this.photo;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPhoto(Photo photo) {
        this.photo = photo;
    }
}
