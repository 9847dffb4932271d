/*
 * Shared string constants: a package prefix ending in a dot, so a simple class name can be
 * appended to form a qualified name, and the summariser context name.
 */
package com.renlalio.metrica.dbserv.summariser.admin;

public interface SummariserAdminValues
{

	public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/admin/SummariserAdminValues.java DBservices_r4.79.0.3:cset.034757:3:3 01/12/04 @(#)";

	public static final String PACKAGE_FOR_COMMAND_CLASSES =
		"com.renlalio.metrica.dbserv.summariser.admin.";

	public static final String SUMMARISER_ADMIN_CONTEXT =
		"com.renlalio.metrica.dbserv.summariser";

}
