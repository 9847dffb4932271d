/*
 * Report-object event with an option list as source and a getter that casts the source back to
 * that type.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition.event;

import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDOptionList;

public class OptionListEvent extends ReportObjectEvent
{

	public OptionListEvent( RDOptionList optionList, ReportObjectEvent.Type type )
	{
		super( optionList, type );
	}

	public RDOptionList getOptionList()
	{
		return ( RDOptionList )super.getReportObject();
	}
	
}
