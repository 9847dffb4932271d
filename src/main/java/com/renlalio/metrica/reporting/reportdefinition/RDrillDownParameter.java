/*
 * Exposes a drill-down parameter definition as a label component. Its text elements come through
 * the inherited RLabelComponent getValue, while the ID, date offset and time-aggregation flag are
 * read straight from the bound definition.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DrillDownParameterDefinition;

import java.io.Serializable;

public class RDrillDownParameter extends RLabelComponent implements Serializable {

	private DrillDownParameterDefinition drillDownParameter;
	private RReportRepresentationDefinition reportRepresentationDefinition;

	RDrillDownParameter (DrillDownParameterDefinition drillDownParameter, RReportRepresentationDefinition reportRepresentationDefinition) {
		super (drillDownParameter, reportRepresentationDefinition);
		this.drillDownParameter = drillDownParameter;
		this.reportRepresentationDefinition = reportRepresentationDefinition;
	}
	
	/**
	 * Always true for this type, since getID reads the ID directly from the definition.
	 */
	boolean hasID () {return true;}
	public String getID () {return drillDownParameter.getID ();}
	
	public String getDateOffsetValue () {return drillDownParameter.getDrilldownDateOffset ();}
	public boolean isTimeAggregationFunction () {return drillDownParameter.isTimeAggregationFunction ();}
	
	
	Object getBinding () {return drillDownParameter;}
	
}
