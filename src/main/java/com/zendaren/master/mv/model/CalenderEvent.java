/*
 * Models a calendar event with an id, a name, a date string and separate day, month and year ints,
 * plus a jsonurl. Fields are tagged with JSON keys, some of which differ from the field names.
 */
package com.zendaren.master.mv.model;

import app.core.ExposedField;
import app.core.JsonKey;

public class CalenderEvent {

    @ExposedField
    @JsonKey("jsonurl")
    private String jsonurl;

    @ExposedField
    @JsonKey("id")
    private int id;

    /**
     * The field eventname maps to the key event, and localDate below maps to the key date.
     */
    @ExposedField
    @JsonKey("event")
    private String eventname;

    @ExposedField
    @JsonKey("date")
    private String localDate;

    @ExposedField
    @JsonKey("day")
    private int day;

    @ExposedField
    @JsonKey("month")
    private int month;

    @ExposedField
    @JsonKey("year")
    private int year;

    /**
     * Leaves the strings null and the ints 0; fields must then be filled through setters.
     */
    public CalenderEvent(){
        //empty
    }

    /**
     * Sets every field except jsonurl, which stays null until setJsonurl is called; nothing checks
     * that localDate agrees with day, month and year.
     */
    public CalenderEvent(int id, String eventname, String localDate, int day, int month, int year){
        this.id = id;
        this.eventname = eventname;
        this.localDate = localDate;
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public int getDay() {
        return day;
    }

    public String getEventname() {
        return eventname;
    }

    public int getId() {
        return id;
    }

    public String getJsonurl() {
        return jsonurl;
    }

    public String getLocalDate() {
        return localDate;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setEventname(String eventname) {
        this.eventname = eventname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJsonurl(String jsonurl) {
        this.jsonurl = jsonurl;
    }

    public void setLocalDate(String localDate) {
        this.localDate = localDate;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
