/*
 * Holds four independent side flags with plain getters and setters; nothing is checked or derived
 * between them.
 */
package com.zendaren.master.mv.model;

/** Which sides of a collage frame are inner edges that get a border line. */
public class BorderAttribute {
    /**
     * All four start false, so a new instance marks no side for a border line.
     */
    private boolean borderTop, borderBottom, borderLeft, borderRight;

    public boolean getBorderTop() { return borderTop; }
    public void setBorderTop(boolean borderTop) { this.borderTop = borderTop; }
    public boolean getBorderBottom() { return borderBottom; }
    public void setBorderBottom(boolean borderBottom) { this.borderBottom = borderBottom; }
    public boolean getBorderLeft() { return borderLeft; }
    public void setBorderLeft(boolean borderLeft) { this.borderLeft = borderLeft; }
    public boolean getBorderRight() { return borderRight; }
    public void setBorderRight(boolean borderRight) { this.borderRight = borderRight; }
}
