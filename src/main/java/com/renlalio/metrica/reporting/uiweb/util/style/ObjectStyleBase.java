/*
 * Abstract subclass of AbstractStyleObject that adds no behaviour, only passing node, report style
 * and class name upward.
 */
package com.renlalio.metrica.reporting.uiweb.util.style;

import org.w3c.dom.Node;

public
abstract
class		ObjectStyleBase
extends		AbstractStyleObject
{
	/** source version information string. */
	public		static	final	String		SOURCE_VERSION_INFO		= "uiweb_r4.79.0.8";

	protected ObjectStyleBase(Node node, ReportStyle reportStyle, String className)
	{	super(node, reportStyle, className);
	}

}
