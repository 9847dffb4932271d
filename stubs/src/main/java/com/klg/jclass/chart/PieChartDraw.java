package com.klg.jclass.chart;

import java.awt.Graphics;
import java.awt.Point;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.PieChartDraw: the drawable of pie
 * charts; the stand-in lays out and draws no pies (num_pies stays 0).
 */
public class PieChartDraw extends ChartDraw {

    /** A pie's centre. */
    public static class PiePosition {
        public int cx;
        public int cy;
    }

    /** A pie's data. */
    public static class PieData {
        public boolean zero_pie;
    }

    /** The size and the pies laid out. */
    public static class PieInfo {
        public double width;
        public double height;
        public PieData[] data = new PieData[0];
        public PiePosition[] pos = new PiePosition[0];
    }

    protected PieInfo pieInfo;
    protected int num_pies;
    protected int num_pies_line = 1;
    protected int box_width;
    protected int box_height;
    protected int delta_y;
    protected int first_point;
    protected ChartText[] cLabels = new ChartText[0];
    protected Mapper mapper;
    protected int shapeOperation;

    /** Lays the pies out; the stand-in makes none. */
    public void recalc() {
        pieInfo = new PieInfo();
        num_pies = 0;
    }

    protected void drawSinglePie(Graphics g, int n, int x, int y) {
    }

    protected Point getPointLabelLocation(ChartText label, int x, int y) {
        return new Point(x, y);
    }

    protected void setShapeOperation(int operation) {
        shapeOperation = operation;
    }

    protected void resetShapeOperation() {
        shapeOperation = 0;
    }
}
