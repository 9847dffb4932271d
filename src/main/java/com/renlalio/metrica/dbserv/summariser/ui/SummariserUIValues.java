package com.renlalio.metrica.dbserv.summariser.ui;

/**
 * This interface holds constant values used by the summariser UI.
 * 
 */
public interface SummariserUIValues {
	public final static String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/SummariserUIValues.java DBservices_r4.79.0.3:cset.034765:11:11 01/13/04 @(#)";
	/** Name of the option not to display the header */
	final static String OPTION_NO_BANNER = "-noheader";

	/** Name of the script used to startup the summariser UI jvm */
	final static String SUMMARISER_COMMAND = "metrica_summ.ksh";

	/** the name of the summariser context */
	final static String SUMMARISER_UI_CONTEXT = "com.renlalio.metrica.dbserv.summariser";

	/** package containing the command classes */
	public final static String PACKAGE_FOR_COMMAND_CLASSES = "com.renlalio.metrica.dbserv.summariser.ui.";

}
