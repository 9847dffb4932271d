package com.renlalio.metrica.reportdesigner.gui.util;

/**
 * ReportDesigner set of globally applied properties. Constants, such as
 * the application name, are defined here.
 */
public interface GUIProperties {

    /** application name */
	String APPLICATION_NAME        = "Report Designer";

	/** prefix for the global logger */
 	String LOG_CONTEXT_NAME        = "com.renlalio.metrica.reportdesigner";

	/** context for server logging */
	String SERVER_LOG_CONTEXT_NAME = "com.renlalio.metrica.reportdesigner.access";

}
