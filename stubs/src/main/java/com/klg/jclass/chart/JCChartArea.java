package com.klg.jclass.chart;

import com.klg.jclass.util.ImageMapInfo;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

/**
 * Plain stand-in for the JClass chart core's com.klg.jclass.chart.JCChartArea: the part of the
 * chart that holds the axes and the plot area, and one drawable per data view (made by class name
 * from ChartDraw's table); it draws nothing.
 */
public class JCChartArea extends JComponent {

    public boolean draw3D;
    public boolean pieFirst;
    public boolean radarFirst;
    public boolean polarFirst;
    public Rectangle plotRect = new Rectangle();

    protected JCChart parent;
    protected List xaxes = new ArrayList();
    protected List yaxes = new ArrayList();
    protected Map drawables = new HashMap();
    protected PlotArea plotArea = new PlotArea();
    protected ImageMapInfo imageMapInfo;
    protected boolean axisBoundingBox;
    protected int depth;
    protected int elevation;
    protected int rotation;

    public JCChartArea(JCChart parent) {
        this.parent = parent;
        xaxes.add(new JCAxis(this, false));
        yaxes.add(new JCAxis(this, true));
        setOpaque(true);
    }

    public JCAxis getXAxis(int i) {
        return (JCAxis) xaxes.get(i);
    }

    public JCAxis getYAxis(int i) {
        return (JCAxis) yaxes.get(i);
    }

    public void setXAxis(int i, JCAxis axis) {
        set(xaxes, i, axis);
    }

    public void setYAxis(int i, JCAxis axis) {
        set(yaxes, i, axis);
    }

    private void set(List axes, int i, JCAxis axis) {
        axis.setChartArea(this);
        if (i < axes.size())
            axes.set(i, axis);
        else
            axes.add(axis);
    }

    public void setAxisBoundingBox(boolean b) {
        axisBoundingBox = b;
    }

    public int getDepth() {
        return depth;
    }

    /** 3D depth, elevation and rotation: kept; a depth other than 0 asks for 3D. */
    public void setDepth(int depth) {
        this.depth = depth;
        draw3D = depth != 0;
    }

    public int getElevation() {
        return elevation;
    }

    public void setElevation(int elevation) {
        this.elevation = elevation;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public List getXAxes() {
        return xaxes;
    }

    public List getYAxes() {
        return yaxes;
    }

    public PlotArea getPlotArea() {
        return plotArea;
    }

    public ImageMapInfo getImageMapInfo() {
        return imageMapInfo;
    }

    public void setImageMapInfo(ImageMapInfo info) {
        imageMapInfo = info;
    }

    /** The area inside the chart area's border, in its own coordinates. */
    public Rectangle getDrawingArea() {
        parent.layoutIfNeeded();
        return new Rectangle(0, 0, getWidth(), getHeight());
    }

    public Rectangle getPlotRect() {
        parent.layoutIfNeeded();
        return plotRect;
    }

    /** The unit of polar angles (JCChartUtil.DEGREES). */
    public int getAngleUnit() {
        return JCChartUtil.DEGREES;
    }

    public int getDeltaX() {
        return 0;
    }

    public int getDeltaY() {
        return 0;
    }

    /** The plot rectangle: the drawing area less room for the axis annotations. */
    public void doLayout() {
        Rectangle d = new Rectangle(0, 0, getWidth(), getHeight());
        plotRect = new Rectangle(d.x + 40, d.y + 10, Math.max(d.width - 50, 1), Math.max(d.height - 40, 1));
        pieFirst = firstType() == JCChart.PIE;
        radarFirst = firstType() == JCChart.RADAR || firstType() == JCChart.AREA_RADAR;
        polarFirst = firstType() == JCChart.POLAR;
    }

    private int firstType() {
        return parent.getNumData() == 0 ? -1 : parent.getDataView(0).getChartType();
    }

    void resetDrawables() {
        drawables.clear();
    }

    /** The drawable of a data view's chart type, or null where its class is not there. */
    public ChartDraw getDrawable(ChartDataView view) {
        ChartDraw d = (ChartDraw) drawables.get(view);
        if (d == null && !drawables.containsKey(view)) {
            d = ChartDraw.makeDrawable(view.getChartType());
            if (d != null)
                d.init(this, view);
            drawables.put(view, d);
        }
        return d;
    }
}
