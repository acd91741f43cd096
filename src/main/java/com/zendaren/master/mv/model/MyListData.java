package com.zendaren.master.mv.model;

/** One grid picture (a collage layout preview) given by its drawable id. */
public class MyListData {
    /**
     * A drawable resource id, fixed at construction.
     */
    private final int imgId;

    public MyListData(int imgId) {
        this.imgId = imgId;
    }

    public int getImgId() {
        return imgId;
    }
}
