package com.zendaren.master.mv.model;

import java.util.ArrayList;

/**
 * The photos chosen for a story, kept across the picker and the story screen: the picker's
 * selection and the same images by slot, in the same order.
 */
public class Config {
    /**
     * Static lists: they outlive any one screen, and whatever a screen leaves in them is still
     * there for the next.
     */
    public static ArrayList<MultiSelectedPhoto> photo = new ArrayList<>();
    public static ArrayList<Image> imageList = new ArrayList<>();
}
