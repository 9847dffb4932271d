/*
 * Pie chart representation that adds no behaviour of its own; the factory passes the definition
 * and the parent component straight to the Graph constructor.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.reporting.reportdefinition.RPieChart;

public class PieChart
    extends Graph
{
    public static final String SOURCE_VERSION_INFO =
        "uiweb_r4.79.0.8";


    // Public Methods

    public static PieChart getInstance(
        RPieChart rPieChart, Component parent)
    {
        return new PieChart(rPieChart, parent);
    }

    // Private Methods

    private PieChart(RPieChart rPieChart, Component parent) {
        super(rPieChart, parent);
    }
}
