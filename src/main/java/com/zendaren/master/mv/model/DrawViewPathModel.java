/*
 * Holds one Path together with its Paint; the constructor stores both references as passed,
 * without copying.
 */
package com.zendaren.master.mv.model;

import android.graphics.Paint;
import android.graphics.Path;

public class DrawViewPathModel {
    public Path path;
    public Paint paint;

    public DrawViewPathModel(Path path, Paint paint){
        this.path = path;
        this.paint = paint;
    }
}
