/*
 * Prints a plain-text status report for one summary to standard output, reading everything from
 * the inherited _detailedSummaryInfo. display first writes the configuration fields. It places the
 * stored-procedure details and dependent tables under either "Configuration Data" or "Metalayer
 * Data", depending on the metalayerdefined flag. It then sorts each period status into one
 * SortedPeriodList per execution state, noting the successful period with the largest
 * lastExecutionTime, and prints every list through printperiod. display and printperiod share
 * _lastTimeZoneString: display clears it before each section, and printperiod uses it to decide
 * whether the next period's zone differs from the one just printed.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.dbserv.summariser.server.PeriodStatus;
import com.renlalio.metrica.dbserv.summariser.server.SummaryPeriod;
import com.renlalio.metrica.dbserv.summariser.server.SummaryPeriodStatus;
import com.renlalio.metrica.dbserv.utils.TimeUtil;

import java.util.Iterator;

/**
 *	Format data about an executing summariser in text format
 */
public class SummarystatusTextDisplay extends SummarystatusDisplay {

	public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/SummarystatusTextDisplay.java DBservices_r4.79.0.3:cset.033601:9:9 11/26/03 @(#)";

	/**
	 *  Seconds representation
	 *
	 */
	public static final String  UNITS_SECONDS         	  = " s";
	/**
	 * display appends UNITS_SECONDS, which has a leading space, to the holdoff, timeout,
	 * retry-delay and summary-delay values; these per-field suffixes have no space.
	 */
	public static final String  UNITS_HOLDOFF_PERIOD     = "s";
	public static final String  UNITS_RETRY_TIMEOUT      = "s";
	public static final String  UNITS_RETRY_DELAY        = "s";
	public static final String  UNITS_SUMMARY_DELAY      = "s";
	/**
	 * One indent level; period lines and the metalayer dependent-table lines use two levels, eight
	 * spaces.
	 */
	public static final String  indent                   = "    ";
	/**
	 * Zone of the last period printed in the current section; the empty string means nothing has
	 * been printed there yet, which makes printperiod pass true for the next period.
	 */
	public String				_lastTimeZoneString = "";

	/**
	 * Needs _detailedSummaryInfo with non-null summaryControlData, summaryConFig, dependentTables
	 * and summPeriodStatusSeq, or a NullPointerException is thrown part way through the output.
	 */
	public void display()
	{
		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringDisplay1", new String[]
			 { "SummarystatusTextDisplay" }
		);

		// The two opposite tests on this flag make sure the stored-procedure lines and dependent
		// tables appear exactly once, in the section that matches how the summary is defined.
		boolean metalayerDefined = _detailedSummaryInfo.summaryControlData.summaryConFig.metalayerdefined;

		System.out.println("Summary Status Information for summary id=" +  _detailedSummaryInfo.summaryControlData.summaryConFig.summaryId );

		// output general summary-related information
		System.out.println("Configuration Data : ");
		System.out.println(indent + "Summary Table                  = " + _detailedSummaryInfo.summaryControlData.summaryConFig.summaryTable);
		if( false == metalayerDefined )
		{
			System.out.println(indent + "Stored Procedure Name          = " + _detailedSummaryInfo.summaryControlData.summaryConFig.SPname);
			System.out.println(indent + "Stored Procedure Owner         = " + _detailedSummaryInfo.summaryControlData.summaryConFig.SPowner);
			System.out.println(indent + "Stored Procedure Database JNDI = " + _detailedSummaryInfo.summaryControlData.summaryConFig.SPdatasource);
		}
		System.out.println(indent + "MetaLayerDefined               = " + _detailedSummaryInfo.summaryControlData.summaryConFig.metalayerdefined);
		System.out.println(indent + "User Description               = " + _detailedSummaryInfo.summaryControlData.summaryConFig.userDescription);

		System.out.println(indent + "Enabled                        = " + _detailedSummaryInfo.summaryControlData.summaryConFig.enabled);
		System.out.println(indent + "Holdoff Period                 = " + _detailedSummaryInfo.summaryControlData.summaryConFig.holdOffPeriod + UNITS_SECONDS);
		System.out.println(indent + "Next time                      = " + TimeUtil.getDisplayTime(_detailedSummaryInfo.summaryControlData.summaryConFig.nextTime));
		System.out.println(indent + "Summary Set                    = " + _detailedSummaryInfo.summaryControlData.summaryConFig.summarySet);
		System.out.println(indent + "Scheduler Task ID              = " + _detailedSummaryInfo.summaryControlData.summaryConFig.taskId);
		System.out.println(indent + "Retry Timeout                  = " + _detailedSummaryInfo.summaryControlData.summaryConFig.timeout + UNITS_SECONDS);
		System.out.println(indent + "Number of Retries              = " + _detailedSummaryInfo.summaryControlData.summaryConFig.noOfRetries);
		System.out.println(indent + "Retry Delay                    = " + _detailedSummaryInfo.summaryControlData.summaryConFig.retryDelay + UNITS_SECONDS);
		System.out.println(indent + "Summary Delay                  = " + _detailedSummaryInfo.summaryControlData.summaryConFig.summaryDelay + UNITS_SECONDS);

		System.out.println(indent + "AutoRecalculate                = " + _detailedSummaryInfo.summaryControlData.summaryConFig.autorecalculate);

		// Read once and used by whichever of the two branches runs.
		int numDependentTables = _detailedSummaryInfo.summaryControlData.summaryConFig.dependentTables.length;
		if( false == metalayerDefined )
		{
			System.out.println("    Dependent tables :");
			for(int i=0; i<numDependentTables; i++ )	System.out.println("        " + _detailedSummaryInfo.summaryControlData.summaryConFig.dependentTables[i]);
		}
		System.out.println("\nMetalayer Data : ");
		System.out.println(indent + "Period                         = " + _detailedSummaryInfo.summaryControlData.periodType);

		// if using metalayer to define the summary, this information is shown here instead
		if( true == metalayerDefined )
		{
			System.out.println(indent + "Stored Procedure Name          = " + _detailedSummaryInfo.summaryControlData.summaryConFig.SPname);
			System.out.println(indent + "Stored Procedure Owner         = " + _detailedSummaryInfo.summaryControlData.summaryConFig.SPowner);
			System.out.println(indent + "Stored Procedure Database JNDI = " + _detailedSummaryInfo.summaryControlData.summaryConFig.SPdatasource);

			System.out.println(indent + "Dependent tables :");
			for(int i=0; i<numDependentTables; i++ )	System.out.println(indent + indent + _detailedSummaryInfo.summaryControlData.summaryConFig.dependentTables[i]);
		}

		SummaryPeriodStatus[] summaryPeriodStatuses = _detailedSummaryInfo.summPeriodStatusSeq;

		// define sorted lists for each state of execution
		SortedPeriodList executingPeriods = new SortedPeriodList();
		SortedPeriodList queuedPeriods = new SortedPeriodList();
		SortedPeriodList retryPeriods = new SortedPeriodList();
		SortedPeriodList executionCompletedSuccessful = new SortedPeriodList();
		SortedPeriodList executionCompletedFailed = new SortedPeriodList();
		// only interested in the latest execution that completed successful
		SummaryPeriod lastSuccessfulSummaryPeriod = new SummaryPeriod(0,0);
		// Zero doubles as "none found", so a successful status with a lastExecutionTime of zero or
		// less never replaces it and the report shows Not available.
		long lastSuccessfulTime = 0;

		for( int i = 0; i < summaryPeriodStatuses.length; i++ )
		{
			SummaryPeriodStatus currentStatus = summaryPeriodStatuses[i];
			SummaryPeriod summaryPeriod = currentStatus.summPeriod;
			long lastExecutionTime = currentStatus.lastExecutionTime;
			PeriodStatus periodStatus = currentStatus.periodStat;
			// Statuses in none of the five states are dropped; because each test compares against
			// a different constant, a status lands in at most one list.
			if ( periodStatus == PeriodStatus.executing )
				executingPeriods.add( summaryPeriod );
			if ( periodStatus == PeriodStatus.queued )
				queuedPeriods.add( summaryPeriod );
			if( periodStatus == PeriodStatus.retry )
				retryPeriods.add( summaryPeriod );
			if ( periodStatus == PeriodStatus.completedSuccessful )
			{
				executionCompletedSuccessful.add( summaryPeriod );
				// Strict greater-than keeps the first of equal times; for successful times 100,
				// 250, 250 in array order, the entry at index 1 wins.
				if ( currentStatus.lastExecutionTime > lastSuccessfulTime )
				{
					lastSuccessfulSummaryPeriod = summaryPeriod;
					lastSuccessfulTime = currentStatus.lastExecutionTime;
				}
			}
			if( periodStatus == PeriodStatus.completedFailed )
				executionCompletedFailed.add( summaryPeriod );

		} // for

		System.out.println("\nPeriod Data : ");

		System.out.println( "    Last Successful Execution Time : ");
		if ( lastSuccessfulTime != 0 )
			System.out.println("     " + TimeUtil.getDisplayTime( lastSuccessfulTime ));
		else
			System.out.println("      Not available" );
		System.out.println("\n    Last Successful Execution Period : ");
		if ( lastSuccessfulTime != 0 )
		{
		// Cleared so the single last-successful period is printed with the flag true, whatever
		// zone the previous output used.
		_lastTimeZoneString = "";
		printperiod( lastSuccessfulSummaryPeriod );
		}
		else
			System.out.println("      Not available" );

		System.out.println("\n    Executing Periods : ");
		// Cleared before each section so that section's first period passes true again, even if
		// the last period of the previous section was in the same zone.
		_lastTimeZoneString = "";
		for( Iterator iter = executingPeriods.iterator(); iter.hasNext(); )
		{
			SummaryPeriod nextPeriod = (SummaryPeriod)iter.next();
			printperiod( nextPeriod );
		}

		System.out.println("\n    Queued Periods : ");
		_lastTimeZoneString = "";
		for( Iterator iter = queuedPeriods.iterator(); iter.hasNext(); )
		{
			SummaryPeriod nextPeriod = (SummaryPeriod)iter.next();
			printperiod( nextPeriod );
		}

		// The retry heading is printed only when there are retry periods; the other sections print
		// their heading even when empty.
		if( 0 != retryPeriods.size())
		{
			System.out.println("\n    Retry Periods : ");
			_lastTimeZoneString = "";
			for( Iterator iter = retryPeriods.iterator(); iter.hasNext(); )
			{
				SummaryPeriod nextPeriod = (SummaryPeriod)iter.next();
				printperiod( nextPeriod );
			}
		}

		System.out.println("\n    Periods Completed Successful : ");
		_lastTimeZoneString = "";
		for( Iterator iter = executionCompletedSuccessful.iterator(); iter.hasNext(); )
		{
			SummaryPeriod nextPeriod = (SummaryPeriod)iter.next();
			printperiod( nextPeriod );
		}

		System.out.println("\n    Periods Completed that Failed : ");
		_lastTimeZoneString = "";
		for( Iterator iter = executionCompletedFailed.iterator(); iter.hasNext(); )
		{
			SummaryPeriod nextPeriod = (SummaryPeriod)iter.next();
			printperiod( nextPeriod );
		}

		System.out.println("");		// terminate the display

		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingDisplay1", new String[]
			 { "SummarystatusTextDisplay" }
		);

	} // display

	private void emptyLine()
		{
		System.out.println( "" );
		}

	/**
	 * Prints one period indented five spaces. Example for zones A, A, B: the first call sees an
	 * empty string, passes true and stores A. The second matches A and passes false. The third
	 * differs, passes true and stores B.
	 */
	private void printperiod( SummaryPeriod period )
		{
		// Testing the length first means the first period of a section always takes the true
		// branch, even if its zone string equals the empty reset value.
		if ( _lastTimeZoneString.length() != 0 &&
			 _lastTimeZoneString.equals( TimeUtil.getDisplayTimezone( period.startTime ) ))
			{
			System.out.print( TimeUtil.getDisplayPeriod( period.startTime, period.endTime, false, "     " ));
			}
		else
			{
			System.out.print( TimeUtil.getDisplayPeriod( period.startTime, period.endTime, true, "     " ));
			_lastTimeZoneString = TimeUtil.getDisplayTimezone( period.startTime );
			}
		// print does not end the line, so emptyLine supplies the line break.
		emptyLine();
		} // printperiod

} // class SummarystatusTextDisplay
