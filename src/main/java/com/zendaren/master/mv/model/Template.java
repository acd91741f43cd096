/*
 * Holds a template read from JSON: a total position count, a total time, and the list of ViewModel
 * entries under the view key.
 */
package com.zendaren.master.mv.model;

import java.util.ArrayList;

import app.core.JsonExpose;
import app.core.JsonKey;

public class Template {

    @JsonKey("total_position") @JsonExpose private int totalPosition;
    @JsonKey("total_time") @JsonExpose private int totalTime;
    /**
     * viewModels stays null until it is set or filled from JSON. getViewModels returns this same
     * list, so callers should check for null, and their edits reach this template.
     */
    @JsonKey("view") @JsonExpose private ArrayList<ViewModel> viewModels;

    public int getTotalPosition() {
        return totalPosition;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public ArrayList<ViewModel> getViewModels() {
        return viewModels;
    }

    public void setTotalPosition(int totalPosition) {
        this.totalPosition = totalPosition;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setViewModels(ArrayList<ViewModel> viewModels) {
        this.viewModels = viewModels;
    }
}
