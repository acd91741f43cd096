/*
 * Wraps a list of PhotoEditorSticker entries under the key data.
 */
package com.zendaren.master.mv.model;

import java.util.List;

import app.core.ExposedField;
import app.core.JsonKey;

public class Data {

    /**
     * data starts null, so check it before iterating.
     */
    @ExposedField
    @JsonKey("data")
    private List<PhotoEditorSticker> data = null;

    public List<PhotoEditorSticker> getData() {
        return data;
    }

    public void setData(List<PhotoEditorSticker> data) {
        this.data = data;
    }
}
