/*
 * Carries a server reply: a description, an email, a message, an integer response code and a
 * rating value. It is read from JSON keys and is Serializable.
 */
package com.zendaren.master.mv.model;

import java.io.Serializable;

import app.core.JsonKey;

public class ServerResponse implements Serializable {

    @JsonKey("description")
    private String des;
    @JsonKey("email")
    private String mail;
    @JsonKey("message")
    private String message;
    /**
     * responseCode is a primitive int, so it reads 0 when no value was set.
     */
    @JsonKey("response_code")
    private int responseCode;
    /**
     * The field named status is filled from the JSON key rating, so getStatus returns the rating
     * value.
     */
    @JsonKey("rating")
    private String status;

    public String getDes() {
        return des;
    }

    public String getMail() {
        return mail;
    }

    public String getMessage() {
        return message;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getStatus() {
        return status;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Arguments start with status, then des, mail, message and responseCode. This differs from the
     * field declaration order, and four adjacent Strings can be swapped without a compile error.
     */
    public ServerResponse(String status, String des, String mail, String message, int responseCode) {
        this.status = status;
        this.des = des;
        this.mail = mail;
        this.message = message;
        this.responseCode = responseCode;
    }

}
