/*
 * Immutable pair of float x and y coordinates, set once in the constructor.
 */
package com.zendaren.master.mv.model;

public class GesturePoint {
    public final float pointX;
    public final float pointY;

    public GesturePoint(float pointX, float pointY) {
        this.pointX = pointX;
        this.pointY = pointY;
    }
}
