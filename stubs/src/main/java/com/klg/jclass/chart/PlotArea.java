package com.klg.jclass.chart;

import com.klg.jclass.util.ImageMapInfo;

import java.awt.Color;

/**
 * Plain stand-in for the JClass chart core's com.klg.jclass.chart.PlotArea: the plot area's
 * settings: colours, margins (left, top, right, bottom) and image map entry.
 */
public class PlotArea implements java.io.Serializable {

    protected ImageMapInfo imageMapInfo;
    protected Color foreground;
    protected Color background;
    protected int left;
    protected int top;
    protected int right;
    protected int bottom;

    public ImageMapInfo getImageMapInfo() {
        return imageMapInfo;
    }

    public void setImageMapInfo(ImageMapInfo info) {
        imageMapInfo = info;
    }

    public Color getForeground() {
        return foreground;
    }

    public void setForeground(Color c) {
        foreground = c;
    }

    public Color getBackground() {
        return background;
    }

    public void setBackground(Color c) {
        background = c;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }
}
