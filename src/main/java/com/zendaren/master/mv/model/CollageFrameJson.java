/*
 * Wraps a public list of FrameInfo under the key collageframes, without @ExposedField.
 */
package com.zendaren.master.mv.model;

import java.util.List;

import app.core.JsonKey;

public class CollageFrameJson {

    @JsonKey("collageframes")
    public List<FrameInfo> imgInfo;
}
