/*
 * Report-object event carrying an included component as its source, with a getter that casts the
 * source back to that type.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition.event;

import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDIncludedComponent;

public class IncludedComponentEvent extends ReportObjectEvent
{
	public IncludedComponentEvent( RDIncludedComponent component, ReportObjectEvent.Type type )
	{
		super( component, type );
	}

	public RDIncludedComponent getComponent()
	{
		return ( RDIncludedComponent )super.getReportObject();
	}

}
