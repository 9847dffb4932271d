/*
 * Adds an overlay flag, read from the bound line chart, to the chart behaviour inherited from
 * RChart.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LineChart;

import java.io.Serializable;

public class RLineChart extends RChart implements Serializable {

	private LineChart lineChart;
	
	RLineChart (LineChart lineChart, RReportRepresentationDefinition reportRepresentationDefinition) {
		super (lineChart, reportRepresentationDefinition);
		this.lineChart = lineChart;
	}
	
	public boolean isOverlay () {return lineChart.isOverlay ();}
	
}
