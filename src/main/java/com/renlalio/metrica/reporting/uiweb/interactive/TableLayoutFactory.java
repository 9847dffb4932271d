/*
 * Builds a TableLayout that divides an area into equal columns and rows, through one static method
 * on a class that cannot be instantiated.
 */
package com.renlalio.metrica.reporting.uiweb.interactive;

import com.renlalio.metrica.reporting.uiweb.tablelayout.TableLayout;

import java.awt.Dimension;

/**
 * Creates table layouts that split a given area into equally sized
 * columns and rows.
 *
 */

public class TableLayoutFactory {
    public static final String SOURCE_VERSION_INFO =
        "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/" +
        "uiweb/interactive/TableLayoutFactory.java uiweb_r4.79.0.8:cset." +
        "027559:3:3 05/08/03 @(#)";

    /**
     * Prevent object creation
     */
    private TableLayoutFactory() {
        super();
    }

    static public TableLayout getLayout(Dimension d,
                                        int columns,
                                        int rows)
    {
        double[][] size = new double[2][];
        // Each column gets the full width divided by the column count; for 800x600 with 4 columns
        // and 3 rows, columns are 200 wide and rows 200 high.
        double width = d.getWidth()/columns;
        double height = d.getHeight()/rows;

        // A negative count throws NegativeArraySizeException here, while zero gives an empty
        // array.
        double[] columnWidth = new double[columns];
        for (int i=0; i<columns; i++) {
            columnWidth[i] = width;
        }

        double[] rowHeight = new double[rows];
        for (int j=0; j<rows; j++) {
            rowHeight[j] = height;
        }

        size[0] = columnWidth;
        size[1] = rowHeight;

        return new TableLayout(size);
    }
}
