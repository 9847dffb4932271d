package com.klg.jclass.chart;

import com.klg.jclass.util.ImageMapInfo;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.JCPieChartFormat: pie settings, here
 * the image map entries of the "other" slice.
 */
public class JCPieChartFormat implements java.io.Serializable {

    protected ImageMapInfo[] otherImageMapInfo;
    protected ImageMapInfo otherLegendImageMapInfo;

    public ImageMapInfo[] getOtherImageMapInfo() {
        return otherImageMapInfo;
    }

    public void setOtherImageMapInfo(ImageMapInfo[] info) {
        otherImageMapInfo = info;
    }

    public ImageMapInfo getOtherLegendImageMapInfo() {
        return otherLegendImageMapInfo;
    }

    public void setOtherLegendImageMapInfo(ImageMapInfo info) {
        otherLegendImageMapInfo = info;
    }
}
