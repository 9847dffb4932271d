/*
 * Report-object event whose source is a meta parameter; getMetaParameter returns the source cast
 * back to that type.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition.event;

import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDMetaParameter;

public class MetaParameterEvent extends ReportObjectEvent
{
	public MetaParameterEvent( RDMetaParameter metaparameter, ReportObjectEvent.Type type )
	{
		super( metaparameter, type );
	}

	public RDMetaParameter getMetaParameter()
	{
		return ( RDMetaParameter )super.getReportObject();
	}

}
