/*
 * Prints the detailed period records in unformatted form: a main header, a pipe-separated column
 * header, then one line per record in array order. Each line starts with the summary id, status
 * label, and period start and end times. Later columns appear only for the statuses they apply to,
 * so queued and retry lines stop after the end time while a failed line carries all eight fields.
 * Records whose status has no label are skipped entirely.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.dbserv.summariser.server.PeriodStatus;
import com.renlalio.metrica.dbserv.utils.TimeUtil;

public class PeriodstatusTextDisplay extends PeriodstatusDisplay
{
	public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/PeriodstatusTextDisplay.java DBservices_r4.79.0.3:cset.033097:5:5 11/19/03 @(#)";

	public static final String SEPERATOR     = "|";
	public static final String MAIN_HEADER     = "Detailed Period Information";
	/**
	 * Eight column names. A row fills only as many as its status allows, so short rows leave the
	 * later columns out rather than empty.
	 */
	public static final String UNFORMATTED_SUB_HEADER     = "Summary_id" + SEPERATOR + "Status" + SEPERATOR + "Period start time" + SEPERATOR
				+ " Period end time" + SEPERATOR + " Execution start" + SEPERATOR + " Duration(seconds)" + SEPERATOR + " Reason" + SEPERATOR + " Information ";

	public void display()
	{
		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringDisplay1", new String[] { "PeriodstatusTextDisplay" });
		// print out header
		System.out.println(MAIN_HEADER);
		System.out.println(UNFORMATTED_SUB_HEADER);

		// print out tuples
		for (int i = 0; i < _detailedPeriodStatus.length; i++)
		{
			// changing output status for some of the status codes
			PeriodStatus periodStat = _detailedPeriodStatus[i].SummaryPeriodStat.periodStat;
			String outputStatus = convertToOutputStatus(periodStat);

			// An empty label marks a status outside the five mapped ones, such as unexpected, and
			// the record is not printed.
			if (0 != outputStatus.length())
			{
				System.out.print(_detailedPeriodStatus[i].summaryId);
				System.out.print(SEPERATOR);
				System.out.print(outputStatus);
				System.out.print(SEPERATOR);

				System.out.print(TimeUtil.getDisplayTime(_detailedPeriodStatus[i].SummaryPeriodStat.summPeriod.startTime));
				System.out.print(SEPERATOR);

				System.out.print(TimeUtil.getDisplayTime(_detailedPeriodStatus[i].SummaryPeriodStat.summPeriod.endTime));
				System.out.print(SEPERATOR);

				// Execution start is printed for executing, failed and successful periods only;
				// its text comes from verifyExecutionStart.
				if (periodStat.equals(PeriodStatus.executing) || periodStat.equals(PeriodStatus.completedFailed) || periodStat.equals(PeriodStatus.completedSuccessful))
				{
					// print details that would be applicable
					System.out.print(verifyExecutionStart(_detailedPeriodStatus[i].SummaryPeriodStat.lastExecutionTime));
					System.out.print(SEPERATOR);
				}

				// Duration follows only for completed periods, failed or successful.
				if (periodStat.equals(PeriodStatus.completedFailed) || periodStat.equals(PeriodStatus.completedSuccessful))
				{
					System.out.print(Long.toString(_detailedPeriodStatus[i].duration));
					System.out.print(SEPERATOR);
				}

				// Failure reason and information close a failed row; the information is the last
				// field and has no separator after it.
				if (periodStat.equals(PeriodStatus.completedFailed))
				{
					System.out.print(_detailedPeriodStatus[i].failureReason);
					System.out.print(SEPERATOR);
					System.out.print(_detailedPeriodStatus[i].failureInformation);
				}
				System.out.println("");
			}
		}
		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingDisplay1", new String[] { "PeriodstatusTextDisplay" });
	}

	/**
	 * Maps the five known statuses to the ArgChecker label constants; any other status yields an
	 * empty string, which display treats as a signal to skip the record.
	 */
	private String convertToOutputStatus(PeriodStatus periodStat)
	{
		String outputString = "";
		// we need to translate the statuses to user friendly names

		if (periodStat.equals(PeriodStatus.queued))
		{
			outputString = ArgChecker.STATUS_QUEUED;
		}
		else if (periodStat.equals(PeriodStatus.executing))
		{
			outputString = ArgChecker.STATUS_EXECUTING;
		}
		else if (periodStat.equals(PeriodStatus.completedSuccessful))
		{
			outputString = ArgChecker.STATUS_SUCCESS;
		}
		else if (periodStat.equals(PeriodStatus.completedFailed))
		{
			outputString = ArgChecker.STATUS_FAILED;
		}
		else if (periodStat.equals(PeriodStatus.retry))
		{
			outputString = ArgChecker.STATUS_RETRY;
		}
		return outputString;
	}

	// returns the display time of the execution start, or a placeholder when it is not set
	private String verifyExecutionStart(long executionStart)
	{
		if (0 == executionStart)
		{
			return "Not available yet";
		}
		else
		{
			return TimeUtil.getDisplayTime(executionStart);
		}
	}
}
