package com.klg.jclass.chart;

import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.JCChartLabel: a label attached to
 * the chart, to coordinates or to a data point (attach method 3), with its anchor and offset,
 * shown always or as a dwell (popup) label; its connector is not drawn by the stand-in.
 */
public class JCChartLabel implements java.io.Serializable {

    public static final int ATTACH_DATAINDEX = 3;

    protected JComponent component;
    protected JCDataIndex dataIndex;
    protected int attachMethod;
    protected boolean dwellLabel;
    protected int anchor;
    protected Point offset = new Point();
    protected boolean changed;

    public JCChartLabel(JComponent component, JCDataIndex dataIndex, boolean dwellLabel) {
        this.component = component;
        this.dataIndex = dataIndex;
        this.attachMethod = ATTACH_DATAINDEX;
        this.dwellLabel = dwellLabel;
    }

    /** A label of that text, attached to a data point once setDataIndex is called. */
    public JCChartLabel(String text) {
        this(new JLabel(text), null, false);
    }

    public JComponent getComponent() {
        return component;
    }

    public JCDataIndex getDataIndex() {
        return dataIndex;
    }

    public void setDataIndex(JCDataIndex index) {
        dataIndex = index;
    }

    public int getAttachMethod() {
        return attachMethod;
    }

    public void setAttachMethod(int method) {
        attachMethod = method;
    }

    public boolean isDwellLabel() {
        return dwellLabel;
    }

    public void setDwellLabel(boolean dwell) {
        dwellLabel = dwell;
    }

    public int getAnchor() {
        return anchor;
    }

    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    public Point getOffset() {
        return offset;
    }

    public void setOffset(Point offset) {
        this.offset = offset;
    }

    /** Marks the label for layout again (the stand-in lays labels out on request only). */
    public void setChanged(boolean changed, int what) {
        this.changed = changed;
    }

    public void drawConnector(Graphics g) {
    }
}
