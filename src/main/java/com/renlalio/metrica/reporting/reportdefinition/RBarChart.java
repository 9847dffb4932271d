package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BarChart;

import java.io.Serializable;

/**
 * Represents the BarChart portion of the ReportRepresentation XML file.
 * This is just a generic chart; we pretty much have no knowledge of how to 
 * handle this.  Well, we know whether it's stacking.
 */
public class RBarChart extends RChart implements Serializable {
    
    /**
     * A typed reference is kept to reach the bar-specific stacking flag; RChart receives the same
     * object.
     */
    private BarChart barChart;

    RBarChart(BarChart barChart, RReportRepresentationDefinition reportRepresentationDefinition) {
        super(barChart, reportRepresentationDefinition);
        this.barChart = barChart;
    }
    
    /**
     * Checks to see if this bar chart is a  stacking bar chart.
     * 
     * @return True if it is, false otherwise.
     */
    public boolean isStacking() {
        // Reads the flag straight from the binding on every call.
        return barChart.isStacking();
    }
}
