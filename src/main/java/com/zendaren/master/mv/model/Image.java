package com.zendaren.master.mv.model;

/**
 * A chosen image of the story and multi-pick screens: its slot (id / position) and file path.
 */
public class Image {
    /**
     * id and position both hold the image's slot in the story.
     */
    public int id;
    public int position;
    public String path;

    public void setId(int id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
