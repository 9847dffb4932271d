package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BarAndLineChart;

import java.io.Serializable;

/**
 * Represents the BarLineChart portion of the ReportRepresentation XML file.
 * This is just a generic chart; we pretty much have no knowledge of how to 
 * handle this.  Well, we know whether it's stacking.
 */
public class RBarLineChart extends RChart implements Serializable {

    /**
     * A typed reference is kept to reach the stacking flag of the combined bar-and-line binding;
     * RChart receives the same object.
     */
    private BarAndLineChart barLineChart;

    RBarLineChart(BarAndLineChart barLineChart, RReportRepresentationDefinition reportRepresentationDefinition) {
        super(barLineChart, reportRepresentationDefinition);
        this.barLineChart = barLineChart;
    }
    
    /**
     * Checks to see if this bar line chart is a  stacking bar line chart.
     * 
     * @return True if it is, false otherwise.
     */
    public boolean isStacking() {
        // Reads the flag straight from the binding on every call.
        return barLineChart.isStacking();
    }
}
