/*
 * Declares a marker interface with no methods, carrying only a source version string.
 */
package com.renlalio.metrica.reporting.uiweb.interactive;

public interface ChartTrigger  
{
	public static final String SOURCE_VERSION_INFO = "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/interactive/ChartTrigger.java uiweb_r4.79.0.8:cset.027559:2:2 05/08/03 @(#)";
}
