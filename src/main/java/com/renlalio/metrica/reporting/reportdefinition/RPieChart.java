/*
 * Gives the RChart wrapper a pie-chart type; all behaviour comes from RChart and the shared
 * definition.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.PieChart;

import java.io.Serializable;

public class RPieChart extends RChart implements Serializable {
  
  RPieChart(PieChart pieChart, RReportRepresentationDefinition rrd) {
    super(pieChart, rrd);
  }
    
}
