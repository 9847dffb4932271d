/*
 * Business exception raised by the report designer access layer, carrying a message and,
 * optionally, the underlying cause.
 */
package com.renlalio.metrica.reportdesigner.access.util;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class ReportDesignerAccessException extends MetricaBusinessException
{
	public static final String SOURCE_VERSION_INFO = "@(#) repdes/proj/java/ReportDesigner/src/com/renlalio/metrica/reportdesigner/access/util/ReportDesignerAccessException.java repdes_r4.79.0.6:aset.006248:1:1 03/15/04 @(#)";

	public ReportDesignerAccessException(String message, Throwable t)
	{
		super(message, t);
	}

	public ReportDesignerAccessException(String message){
		super(message);
	}
}
