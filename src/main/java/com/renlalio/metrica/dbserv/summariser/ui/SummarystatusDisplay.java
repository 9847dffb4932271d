package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.dbserv.summariser.server.DetailedSummaryInfo;

/**
 * This class declares an <tt>init</tt> method for setting up a
 * DetailedSummaryInfo object.
 * 
 */
public abstract class SummarystatusDisplay implements Display
{
	/** Constant defining the source version. */
	public final static String SOURCE_VERSION_INFO =
		"@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/SummarystatusDisplay.java DBservices_r4.79.0.3:cset.020263:3:3 07/30/02 @(#)";

	/** The CORBA object holding the summary information to be displayed. */
	protected DetailedSummaryInfo _detailedSummaryInfo;

	/**
	 * Initialise this Display. This method gives the Display a CORBA object
	 * that internally holds all the information to be displayed.
	 *
	 * @param detailedSummaryInfo the detailed summary information to display.
	 */
	public void init(DetailedSummaryInfo detailedSummaryInfo)
	{
		// The reference is stored as given. Subclasses read it when displaying, so init must be
		// called before display().
		_detailedSummaryInfo = detailedSummaryInfo;
	}

}
