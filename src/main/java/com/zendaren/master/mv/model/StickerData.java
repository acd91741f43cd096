/*
 * Pairs a ClgSingleFingerView with an int position; both fields are public and mutable.
 */
package com.zendaren.master.mv.model;

import com.zendaren.master.mv.views.ClgSingleFingerView;

public class StickerData {
    public ClgSingleFingerView singlefview;
    public int pos;

    public StickerData(ClgSingleFingerView singlefview, int pos) {
        this.singlefview = singlefview;
        this.pos = pos;
    }
}
