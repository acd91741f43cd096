/*
 * Describes one ad configuration entry as six slots (banner, exit, main, native, open and splash),
 * each a String value paired with an Integer status, plus a standalone Integer ad_choice. Every
 * field carries the matching snake_case JSON key and is read or written only through its getter
 * and setter. No method checks or relates one field to another.
 */
package com.zendaren.master.mv.model;

import app.core.ExposedField;
import app.core.JsonKey;

public class AdsDATA {
    /**
     * Unlike the six slots, ad_choice has no String partner; it is a single Integer.
     */
    @ExposedField
    @JsonKey("package_ad_choice")
    private Integer package_ad_choice;

    /**
     * Each String slot such as package_banner is paired with the Integer field after it, here
     * package_banner_status; the pairing exists only by naming and order, and nothing makes sure
     * both are set together.
     */
    @ExposedField
    @JsonKey("package_banner")
    private String package_banner;

    /**
     * Status fields are boxed Integer, so they are null until set; unboxing one straight into an
     * int throws NullPointerException.
     */
    @ExposedField
    @JsonKey("package_banner_status")
    private Integer package_banner_status;

    @ExposedField
    @JsonKey("package_exit")
    private String package_exit;

    @ExposedField
    @JsonKey("package_exit_status")
    private Integer package_exit_status;

    @ExposedField
    @JsonKey("package_main")
    private String package_main;

    @ExposedField
    @JsonKey("package_main_status")
    private Integer package_main_status;

    @ExposedField
    @JsonKey("package_native")
    private String package_native;

    @ExposedField
    @JsonKey("package_native_status")
    private Integer package_native_status;

    @ExposedField
    @JsonKey("package_open")
    private String package_open;

    @ExposedField
    @JsonKey("package_open_status")
    private Integer package_open_status;

    /**
     * package_splash and its status are the last pair; adding a slot means adding a field, its
     * JsonKey and ExposedField, a getter and a setter in the same pattern.
     */
    @ExposedField
    @JsonKey("package_splash")
    private String package_splash;

    @ExposedField
    @JsonKey("package_splash_status")
    private Integer package_splash_status;


    /**
     * Getters return the stored value as is, with no defaults, so any slot that was never set
     * reads as null.
     */
    public Integer getPackage_ad_choice() {
        return package_ad_choice;
    }

    public String getPackage_banner() {
        return package_banner;
    }

    public Integer getPackage_banner_status() {
        return package_banner_status;
    }

    public String getPackage_exit() {
        return package_exit;
    }

    public Integer getPackage_exit_status() {
        return package_exit_status;
    }

    public String getPackage_main() {
        return package_main;
    }

    public Integer getPackage_main_status() {
        return package_main_status;
    }

    public String getPackage_native() {
        return package_native;
    }

    public Integer getPackage_native_status() {
        return package_native_status;
    }

    public String getPackage_open() {
        return package_open;
    }

    public Integer getPackage_open_status() {
        return package_open_status;
    }

    public String getPackage_splash() {
        return package_splash;
    }

    public Integer getPackage_splash_status() {
        return package_splash_status;
    }


    /**
     * Setters assign without validation; any Integer, including null or negative values, is
     * accepted.
     */
    public void setPackage_ad_choice(Integer package_ad_choice) {
        this.package_ad_choice = package_ad_choice;
    }

    public void setPackage_banner(String package_banner) {
        this.package_banner = package_banner;
    }

    public void setPackage_banner_status(Integer package_banner_status) {
        this.package_banner_status = package_banner_status;
    }

    public void setPackage_exit(String package_exit) {
        this.package_exit = package_exit;
    }

    public void setPackage_exit_status(Integer package_exit_status) {
        this.package_exit_status = package_exit_status;
    }

    public void setPackage_main(String package_main) {
        this.package_main = package_main;
    }

    public void setPackage_main_status(Integer package_main_status) {
        this.package_main_status = package_main_status;
    }

    public void setPackage_native(String package_native) {
        this.package_native = package_native;
    }

    public void setPackage_native_status(Integer package_native_status) {
        this.package_native_status = package_native_status;
    }

    public void setPackage_open(String package_open) {
        this.package_open = package_open;
    }

    public void setPackage_open_status(Integer package_open_status) {
        this.package_open_status = package_open_status;
    }

    public void setPackage_splash(String package_splash) {
        this.package_splash = package_splash;
    }

    public void setPackage_splash_status(Integer package_splash_status) {
        this.package_splash_status = package_splash_status;
    }
}
