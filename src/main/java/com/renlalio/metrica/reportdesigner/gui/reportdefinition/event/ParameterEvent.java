/*
 * Report-object event with a report parameter as source and a getter that returns it cast back.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition.event;

import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameter;

public class ParameterEvent extends ReportObjectEvent
{

	public ParameterEvent( RDParameter parameter, ReportObjectEvent.Type type )
	{
		super( parameter, type );
	}

	public RDParameter getParameter()
	{
		return ( RDParameter )super.getReportObject();
	}
	
}
