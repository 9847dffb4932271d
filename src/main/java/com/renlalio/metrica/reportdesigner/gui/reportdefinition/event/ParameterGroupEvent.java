/*
 * Report-object event with a parameter group as source and a getter that returns the source cast
 * back to that type.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition.event;

import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameterGroup;

public class ParameterGroupEvent extends ReportObjectEvent
{

	public ParameterGroupEvent( RDParameterGroup parameterGroup, ReportObjectEvent.Type type )
	{
		super( parameterGroup, type );
		
	}

	public RDParameterGroup getParameterGroup()
	{
		return ( RDParameterGroup )super.getReportObject();
	}
	
}
