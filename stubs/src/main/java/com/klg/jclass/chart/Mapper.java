package com.klg.jclass.chart;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.Mapper: collects the shapes that a
 * drawable maps to data indexes, restricted to one data view, series or point.
 */
public class Mapper implements java.io.Serializable {

    protected Map map;
    protected List shapeList = new ArrayList();
    protected ChartDataView restrictedDataView;
    protected int restrictedSeries = -1;
    protected int restrictedPoint = -1;

    public Mapper(Map map) {
        this.map = map;
    }

    public List getShapeList() {
        return shapeList;
    }

    public void setRestrictedDataView(ChartDataView view) {
        restrictedDataView = view;
    }

    public void setRestrictedSeries(int series) {
        restrictedSeries = series;
    }

    public void setRestrictedPoint(int point) {
        restrictedPoint = point;
    }
}
