/*
 * Describes one placed element: its type, font, box (width, height, left, top), text, timing
 * values, text size, slide and position, plus the View it is linked to at run time. Eleven fields
 * carry @Exposed and @ApiField keys, while viewControl carries neither. The getters and setters
 * store values without checks, and toString joins every field, viewControl included, into one
 * line.
 */
package com.zendaren.master.mv.model;

import android.view.View;

import app.core.ApiField;
import app.core.Exposed;
import app.core.ViewUtils;

public class ViewModel {

    @Exposed
    @ApiField("type")
    private String type;
    /**
     * The numeric fields use boxed Double and Integer, so each stays null until set, and callers
     * that unbox a getter result must handle null.
     */
    @Exposed
    @ApiField("width")
    private Double width;
    @Exposed
    @ApiField("font")
    private String font;
    @Exposed
    @ApiField("height")
    private Double height;
    @Exposed
    @ApiField("left")
    private Double left;
    @Exposed
    @ApiField("top")
    private Double top;
    @Exposed
    @ApiField("text")
    private String text;
    @Exposed
    @ApiField("time")
    private Integer time;
    /**
     * Here the key and the field name differ: the key start_delay maps to startDelay, and
     * text_size below maps to textSize.
     */
    @Exposed
    @ApiField("start_delay")
    private Integer startDelay;
    @Exposed
    @ApiField("text_size")
    private Integer textSize;
    @Exposed
    @ApiField("slide")
    private String slide;
    /**
     * Unlike the other numbers, this is a primitive int, so it reads 0 rather than null when never
     * set.
     */
    @Exposed
    @ApiField("position")
    private int position;
    private View viewControl;

    public ViewModel(){

    }


    public String getFont() {
        return font;
    }

    public Double getHeight() {
        return height;
    }

    public Double getLeft() {
        return left;
    }

    public String getSlide() {
        return slide;
    }

    public Integer getStartDelay() {
        return startDelay;
    }

    public String getText() {
        return text;
    }

    public Integer getTextSize() {
        return textSize;
    }

    public Integer getTime() {
        return time;
    }

    public Double getTop() {
        return top;
    }

    public String getType() {
        return type;
    }

    public Double getWidth() {
        return width;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public void setLeft(Double left) {
        this.left = left;
    }

    public void setSlide(String slide) {
        this.slide = slide;
    }

    public void setStartDelay(Integer startDelay) {
        this.startDelay = startDelay;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextSize(Integer textSize) {
        this.textSize = textSize;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setTop(Double top) {
        this.top = top;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWidth(Double width) {
        this.width = width;
    }

    public View getViewControl() {
        return viewControl;
    }

    public void setViewControl(View viewControl) {
        this.viewControl = viewControl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public String toString() {
        // Each appendField call is passed the value, a quote character and the label that comes
        // next, which pairs with the opening quote at the end of the label before it.
        StringBuilder builder = ViewUtils.newBuilder("ViewModel{type='");
        ViewUtils.appendField(builder, this.type, '\'', ", font='");
        ViewUtils.appendField(builder, this.font, '\'', ", width=");
        // StringBuilder.append(Object) writes a null boxed value as the text null.
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", left=");
        builder.append(this.left);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", text='");
        ViewUtils.appendField(builder, this.text, '\'', ", time=");
        builder.append(this.time);
        builder.append(", startDelay=");
        builder.append(this.startDelay);
        builder.append(", textSize=");
        builder.append(this.textSize);
        builder.append(", slide='");
        // This label opens a quote before position, and the closing quote is appended by hand, so
        // a position of 3 shows as position='3'.
        ViewUtils.appendField(builder, this.slide, '\'', ", position='");
        builder.append(this.position);
        builder.append('\'');
        builder.append(", viewControl=");
        // Appends the View's own toString text, or null when no View is linked.
        builder.append(this.viewControl);
        builder.append('}');

        return builder.toString();
    }
}
