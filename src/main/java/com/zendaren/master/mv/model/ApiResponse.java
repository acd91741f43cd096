/*
 * Models a response with an Integer code, a String message and a list of ApiValue items, bound by
 * @JsonKey to code, message and values.
 */
package com.zendaren.master.mv.model;

import java.util.List;

import app.core.ExposedField;
import app.core.JsonKey;

public class ApiResponse {
    @ExposedField
    @JsonKey("code")
    private Integer code;
    @ExposedField
    @JsonKey("message")
    private String message;
    /**
     * values starts null rather than empty, so a caller must null-check it before iterating.
     */
    @ExposedField
    @JsonKey("values")
    private List<ApiValue> values = null;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ApiValue> getValues() {
        return values;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setValues(List<ApiValue> values) {
        this.values = values;
    }
}
