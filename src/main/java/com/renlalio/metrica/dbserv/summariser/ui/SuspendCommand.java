/*
 * Suspends the summariser through the inherited summariserManage interface and then lists any
 * summaries still executing. init runs the superclass setup before validate, which requires
 * exactly one argument. run calls suspendSummariser, then fills a SummInfoSeqHolder through
 * getAllSummInfo and passes its array to display. A MetricaCorbaSystemException or
 * MetricaCorbaBusinessException from either call is logged and rethrown as a
 * MetricaSystemException or MetricaBusinessException carrying the same reason text.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.summariser.server.SummInfo;
import com.renlalio.metrica.dbserv.summariser.server.SummInfoSeqHolder;

import java.util.ArrayList;
import java.util.Iterator;

/**
 *	Command to suspend the summariser
 */
public class SuspendCommand extends GenericCommand
{
	public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/SuspendCommand.java DBservices_r4.79.0.3:cset.020266:5:5 07/30/02 @(#)";

	/**
	 * Also used as the message of the exception thrown by validate.
	 */
	public String getUsage()
	{
		return( "metrica_summ.ksh -suspend [-noheader]" );
	}

	/**
	 *	Initialise the command
	 */
	public void init( String[] commandArgs )
		throws MetricaBusinessException, MetricaSystemException
	{
		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringInit1", new String[]
			{ toString() }
		);

		// Runs first so that validate checks the inherited commandArgs after the superclass has
		// handled them.
		super.init( commandArgs);
		validate();

		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingInit1", new String[]
			{ toString() }
		);
	}

	/**
	 *	validate the arguments
	 */
	public void validate()
		throws MetricaBusinessException
	{
		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringValidate1", new String[]
			{ toString() }
		);

		// Any count other than one, including zero, is rejected with the usage text.
		if( 1 != commandArgs.length )
		{
			SummariserUIController.getLogger().log(Log.DEBUG, "sumui_numberOfArgs1", new String[]
				{ new Integer( commandArgs.length ).toString() }
			);
			throw new MetricaBusinessException( getUsage());
		}

		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingValidate1", new String[]
			{ toString() }
		);
	}

	/**
	 *	run the command
	 */
	public void run()
		throws MetricaBusinessException, MetricaSystemException
	{
		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringRun1", new String[]
			{ toString() }
		);

		try {

			SummariserUIController.getLogger().log(Log.DEBUG, "sumui_executingSuspend" );
			// Suspending before fetching the summary list lets the listing show which summaries
			// were still running after the suspend request.
			summariserManage.suspendSummariser();

			SummariserUIController.getLogger().log(Log.DEBUG, "sumui_executingGetAllSummInfo" );
			// The holder acts as an out parameter: getAllSummInfo fills it, and its value field is
			// read afterwards.
			SummInfoSeqHolder summInfoSeq = new SummInfoSeqHolder();
			summariserManage.getAllSummInfo( summInfoSeq );

			display( summInfoSeq.value );

		} catch ( MetricaCorbaSystemException e ) {
			SummariserUIController.getLogger().log(Log.DEBUG, "sumui_NGNCorbaSystemException", new String[]
				{ e.reason }
			);
			// Only the reason text is carried into the new exception, so callers see one message
			// format whichever remote call failed.
			throw new MetricaSystemException( "Unable to suspend the summariser - Cause : " + e.reason );
		} catch ( MetricaCorbaBusinessException e ) {
			SummariserUIController.getLogger().log(Log.DEBUG, "sumui_NGNCorbaBusinessException", new String[]
				{ e.reason }
			);
			throw new MetricaBusinessException( "Unable to suspend the summariser - Cause : " + e.reason );
		}
		// Reached only when both remote calls and display finished without an exception.
		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingRun1", new String[]
			{ toString() }
		);
	}

	/**
	 *	Display the results of this command
	 */
	private void display( SummInfo[] summInfo )
	{
		// Printed unconditionally, since reaching display means suspendSummariser returned
		// normally.
		System.out.println( "The summariser has been suspended.");

		ArrayList executingSummaries = new ArrayList(10);
		for( int i=0; i < summInfo.length; i++ )
		{
			// Collects the ids of entries whose executing flag is true; when none are found,
			// nothing follows the first message.
			if( true == summInfo[i].summStatus.executing )	executingSummaries.add( summInfo[i].summaryId);
		}

		if( !executingSummaries.isEmpty())
		{
			System.out.println( "The following summaries are still executing : ");
			for( Iterator iter = executingSummaries.iterator(); iter.hasNext();)
			{
				System.out.println( (String)iter.next());
			}
		}
	}
}
