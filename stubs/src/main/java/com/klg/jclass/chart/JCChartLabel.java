package com.klg.jclass.chart;

import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.JCChartLabel: a label attached to
 * the chart, to coordinates or to a data point (attach method 3), shown always or as a dwell
 * (popup) label; its connector is not drawn by the stand-in.
 */
public class JCChartLabel {

    public static final int ATTACH_DATAINDEX = 3;

    protected JComponent component;
    protected JCDataIndex dataIndex;
    protected int attachMethod;
    protected boolean dwellLabel;

    public JCChartLabel(JComponent component, JCDataIndex dataIndex, boolean dwellLabel) {
        this.component = component;
        this.dataIndex = dataIndex;
        this.attachMethod = ATTACH_DATAINDEX;
        this.dwellLabel = dwellLabel;
    }

    public JComponent getComponent() {
        return component;
    }

    public JCDataIndex getDataIndex() {
        return dataIndex;
    }

    public int getAttachMethod() {
        return attachMethod;
    }

    public boolean isDwellLabel() {
        return dwellLabel;
    }

    public void drawConnector(Graphics g) {
    }
}
