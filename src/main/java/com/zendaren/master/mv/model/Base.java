/*
 * Keeps app-wide mutable state in public static fields shared by every caller; status starts true.
 */
package com.zendaren.master.mv.model;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class Base {
    public static String c_image = "";
    public static String c_name = "";
    public static String cat_Jsonurl = "";
    public static String cat_name = "";
    public static String decodedPath = "";
    public static String image_count = "";
    public static boolean status = true;

    static {
        // URLDecoder.decode with a charset name declares the checked UnsupportedEncodingException,
        // so the call must sit in this try block.
        try {
            decodedPath = URLDecoder.decode("", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
