package com.klg.jclass.util.legend;

/**
 * Stands in for the JClass legend com.klg.jclass.util.legend.JCMultiColLegend: a legend with a
 * number of columns and rows (kept; the stand-in lays items out in one column).
 */
public class JCMultiColLegend extends JCLegend {

    protected int numColumns = 1;
    protected int numRows;

    public int getNumColumns() {
        return numColumns;
    }

    public void setNumColumns(int n) {
        numColumns = n;
    }

    public int getNumRows() {
        return numRows;
    }

    public void setNumRows(int n) {
        numRows = n;
    }
}
