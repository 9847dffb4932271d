/*
 * Converts a two-dimensional grid of chart points into parallel arrays of x and y doubles,
 * remembers the normalizers it used, and forwards point generation and Y1/Y2 point access to the
 * wrapped ChartData. The normalised arrays stay null until normalise runs, and each call replaces
 * both of them.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart.data;

public class TwoYAxisChartDataDelegator {
    private ChartData chartData;
    private double[][] normalisedXData;
    private double[][] normalisedYData;
    private ValueNormalizer xNormaliser;
    private ValueNormalizer yNormaliser;

    public TwoYAxisChartDataDelegator(ChartData aChartData) {
        this.chartData = aChartData;
    }

    public void normalise(ValueNormalizer aXNormaliser,
                          ValueNormalizer aYNormaliser,
                          Point[][] aPoint) {
        this.xNormaliser = aXNormaliser;
        this.yNormaliser = aYNormaliser;

        double[][] normalX = new double[aPoint.length][];
        double[][] normalY = new double[aPoint.length][];
        for (int i = 0; i < aPoint.length; i++) {

            // A null row stays null in both output arrays, so anyone reading the normalised data
            // must check each row for null.
            if (null != aPoint[i]) {
                normalX[i] = new double[aPoint[i].length];
                normalY[i] = new double[aPoint[i].length];

                for (int j = 0; j < aPoint[i].length; j++) {

                    Point point = aPoint[i][j];
                    double x = 0;
                    // A Double x value is used as it is, and only a DateNormalizer is asked to map
                    // other x values. For example, the third point of a row of string categories
                    // gets x = 2.
                    if (point.getX() instanceof Double) {
                        x = ((Double) point.getX()).doubleValue();
                    } else if (aXNormaliser instanceof DateNormalizer) {
                        x = aXNormaliser.normal(point.getX(), point.getRow());
                    } else {
                        // non-numeric, non-date x values are placed by their index
                        x = j;
                    }
                    // The y value always goes through the y normalizer, even when it is already a
                    // Double.
                    double y = aYNormaliser.normal(point.getY(), point.getRow());
                    normalX[i][j] = x;
                    normalY[i][j] = y;
                }
            }
        }
        // Both arrays are stored only after the whole grid has been processed, so the x and y
        // results always come from the same call.
        this.normalisedXData = normalX;
        this.normalisedYData = normalY;

    }

    public void generate(ValueNormalizer yNormaliser) {
        this.chartData.generatePoints(yNormaliser);
    }

    protected Point[][] getY1Points() {
        return chartData.getY1Points();
    }

    protected Point[][] getY2Points() {
        return chartData.getY2Points();
    }

    public double[][] getNormalXData() {
        return normalisedXData;
    }

    public double[][] getNormalYData() {
        return normalisedYData;
    }

}
