/*
 * Event whose source is a report parameter control; unlike the report-object events it extends
 * EventObject directly and carries no type.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition.event;

import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;

import java.util.EventObject;

public class GlobalSubstitutionEvent extends EventObject
{
	public GlobalSubstitutionEvent( RDReportParameterControl source )
	{
		super( source );
	}

	public Object getReportObject()
	{
		return getSource();
	}

}
