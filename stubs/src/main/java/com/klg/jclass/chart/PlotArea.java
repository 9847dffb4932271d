package com.klg.jclass.chart;

import com.klg.jclass.util.ImageMapInfo;

/**
 * Plain stand-in for the JClass chart core's com.klg.jclass.chart.PlotArea: the plot area's
 * settings, here its image map entry.
 */
public class PlotArea {

    protected ImageMapInfo imageMapInfo;

    public ImageMapInfo getImageMapInfo() {
        return imageMapInfo;
    }

    public void setImageMapInfo(ImageMapInfo info) {
        imageMapInfo = info;
    }
}
