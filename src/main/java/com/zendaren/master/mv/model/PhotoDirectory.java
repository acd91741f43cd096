/*
 * Groups Photo objects under an id and a name, with a cover path and a date added. addPhoto
 * appends to a list that getPhotos returns directly, and getPhotoPaths builds a new list of each
 * photo's path in list order. Equality and hashing use only id and name.
 */
package com.zendaren.master.mv.model;

import java.util.ArrayList;
import java.util.List;

public class PhotoDirectory {
    public String coverPath;
    public long dateAdded;
    public String id;
    public String name;
    public List<Photo> photos = new ArrayList();

    public void addPhoto(Photo photo) {
        this.photos.add(photo);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoDirectory)) {
            return false;
        }
        PhotoDirectory photoDirectory = (PhotoDirectory) obj;
        try {
            // A null id on this object, or a null name when the ids match, throws
            // NullPointerException, which the catch turns into false. So a directory with a null
            // id equals only itself.
            if (this.id.equals(photoDirectory.id) && this.name.equals(photoDirectory.name)) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public String getCoverPath() {
        return this.coverPath;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public List<String> getPhotoPaths() {
        List<Photo> list = this.photos;
        ArrayList arrayList = new ArrayList(list.size());
        for (Photo photo : list) {
            arrayList.add(photo.getPath());
        }
        return arrayList;
    }

    public List<Photo> getPhotos() {
        return this.photos;
    }

    @Override
    public int hashCode() {
        // With a null id the hash is 0. Otherwise it is name.hashCode() + 31 * id.hashCode(); for
        // example, id "a" (97) and name "b" (98) give 98 + 3007 = 3105. A non-null id with a null
        // name throws NullPointerException.
        String str = this.id;
        if (str != null) {
            return this.name.hashCode() + (str.hashCode() * 31);
        }
        return 0;
    }

    public void setCoverPath(String str) {
        this.coverPath = str;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setName(String str) {
        this.name = str;
    }
}
