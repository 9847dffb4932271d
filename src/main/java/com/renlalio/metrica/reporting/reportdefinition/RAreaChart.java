package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.AreaChart;

import java.io.Serializable;

/**
 * Represents the AreaChart portion of the ReportRepresentation XML file.
 * This is just a generic chart; we pretty much have no knowledge of how to 
 * handle this.
 */
public class RAreaChart extends RChart implements Serializable {

    /**
     * All chart behaviour comes from RChart; this constructor only passes the binding and
     * definition through.
     */
    RAreaChart(AreaChart areaChart, RReportRepresentationDefinition reportRepresentationDefinition) {
        super(areaChart, reportRepresentationDefinition);
    }
}
