/*
 * Describes one frame read from JSON: its type and id, the noofrc integer, and a list of
 * FrameRCInfo values.
 */
package com.zendaren.master.mv.model;

import java.util.List;

import app.core.JsonKey;

public class FrameInfo {

    @JsonKey("type") public String frameType;
    @JsonKey("id") public String frameId;
    @JsonKey("noofrc") public int noofRC;
    @JsonKey("values") public List<FrameRCInfo> rcValues;
}
