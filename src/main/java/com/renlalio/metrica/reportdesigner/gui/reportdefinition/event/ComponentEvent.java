/*
 * Report-object event whose source is a representation component, with a getter that casts the
 * source back to that type.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition.event;

import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDRepresentationComponent;

public class ComponentEvent extends ReportObjectEvent
{

	public ComponentEvent( RDRepresentationComponent component, ReportObjectEvent.Type type )
	{
		super( component, type );
	}

	public RDRepresentationComponent getComponent()
	{
		return ( RDRepresentationComponent )super.getReportObject();
	}
	
}
