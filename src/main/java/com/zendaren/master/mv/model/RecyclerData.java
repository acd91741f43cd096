/*
 * Holds six named strings (splash, main, exit, banner, native and open), each paired with an
 * Integer status, plus one standalone ad choice Integer. The constructor sets all values at once,
 * and setters replace them one at a time. Getters return them unchanged, and nothing here checks
 * that a status fits its string.
 */
package com.zendaren.master.mv.model;

public class RecyclerData {
    private String package_splash;
    /**
     * Statuses are boxed Integers, so each can be null. Unboxing a null result into an int, as in
     * int s = getPackage_main_status(), throws NullPointerException.
     */
    private Integer package_splash_status;
    private String package_main;
    private Integer package_main_status;
    private String package_exit;
    private Integer package_exit_status;
    private String package_banner;
    private Integer package_banner_status;
    private String package_native;
    private Integer package_native_status;
    private String package_open;
    private Integer package_open_status;
    /**
     * package_ad_choice has no paired string and is the last constructor argument.
     */
    private Integer package_ad_choice;

    /**
     * Arguments run splash, main, exit, open, native, banner, each string followed by its status,
     * then ad choice. The fields are declared with banner before native before open, so follow
     * this signature rather than the field order. For example, new
     * RecyclerData("s",1,"m",1,"e",0,"o",1,"n",1,"b",0,2) stores "o" in package_open and "b" in
     * package_banner.
     */
    public RecyclerData(String package_splash, Integer package_splash_status, String package_main, Integer package_main_status, String package_exit, Integer package_exit_status, String package_open, Integer package_open_status, String package_native, Integer package_native_status, String package_banner, Integer package_banner_status,Integer package_ad_choice) {
        this.package_splash = package_splash;
        this.package_splash_status = package_splash_status;
        this.package_main = package_main;
        this.package_main_status = package_main_status;
        this.package_exit = package_exit;
        this.package_exit_status = package_exit_status;
        this.package_banner = package_banner;
        this.package_banner_status = package_banner_status;
        this.package_native = package_native;
        this.package_native_status = package_native_status;
        this.package_open = package_open;
        this.package_open_status = package_open_status;
        this.package_ad_choice=package_ad_choice;
    }

    /**
     * Getters return the stored references, including null for any value passed as null.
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
     * Each setter changes one value only, so a string and its status can be updated out of step.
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
