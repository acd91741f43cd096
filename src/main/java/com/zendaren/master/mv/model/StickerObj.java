/*
 * Records a sticker path string with integer X and Y values, all public and reassignable.
 */
package com.zendaren.master.mv.model;

public class StickerObj {
    public String StickerPath;
    public int StickerX;
    public int StickerY;

    public StickerObj(String stickerPath, int stickerX, int stickerY) {
        StickerPath = stickerPath;
        StickerX = stickerX;
        StickerY = stickerY;
    }
}
