/*
 * One entry of FrameInfo's values list, holding the JSON row integer.
 */
package com.zendaren.master.mv.model;

import app.core.JsonKey;

public class FrameRCInfo {
    @JsonKey("row")public int numRow;
}
