package com.zendaren.master.mv.model;

import java.util.List;

import app.core.JsonExpose;
import app.core.JsonKey;

/**
 * A served list of templates: {"data": [Datum, ...]}.
 */
public class VideoListMain {

    /**
     * Filled from the JSON "data" array; there is no setter.
     */
    @JsonKey("data") @JsonExpose private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
