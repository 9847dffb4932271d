/*
 * Common view of a style: its name, type tag and owning ReportStyle.
 */
package com.renlalio.metrica.reporting.uiweb.util.style;

public
interface StyleObject
{         
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	public String getName();
	public String getType();
	public ReportStyle getParent();
}
