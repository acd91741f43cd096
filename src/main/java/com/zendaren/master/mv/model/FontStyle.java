/*
 * Holds a display name and a typeface string for one font.
 */
package com.zendaren.master.mv.model;

public class FontStyle {
    public String name;
    public String typeFace;

    /**
     * The no-argument constructor leaves both fields null. typeFace has no setter and can change
     * only through the public field.
     */
    public FontStyle() {}

    public FontStyle(String name, String typeFace) {
        this.name = name;
        this.typeFace = typeFace;
    }

    public String getName() {
        return name;
    }

    public String getTypeFace() {
        return typeFace;
    }

    public void setName(String name) {
        this.name = name;
    }
}
