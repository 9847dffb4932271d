package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.dbserv.summariser.server.DetailedPeriodStatus;
import com.renlalio.metrica.dbserv.summariser.server.PeriodStatus;
import com.renlalio.metrica.dbserv.utils.TimeUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Groups periods by summary id and prints each summary's periods by status in the order Queued,
 * Executing, Successful, Failed, Retry. A time zone is printed only when it differs from the
 * previous period's.
 */
public class PeriodstatusFormattedTextDisplay extends PeriodstatusDisplay
{
	public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/PeriodstatusFormattedTextDisplay.java DBservices_r4.79.0.3:cset.033616:8:8 11/27/03 @(#)";

	public static final String SEPERATOR = "|";
	public static final String _periodIndent = " ";
	/**
	 * Time zone of the last printed period. Empty means the next period prints with its zone.
	 */
	public String _lastTimeZoneString = "";

    public void display()
    {
		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringDisplay1", new String[] { "PeriodstatusFormattedTextDisplay" });
		String summaryId = "";

		System.out.println("Detailed Period Information");



		// extract the records into 5 lists based on status type.
		Map summaryNames = new HashMap();

		for (int i = 0; i < _detailedPeriodStatus.length; i++)
		{
			if (summaryNames.containsKey(_detailedPeriodStatus[i].summaryId))
			{
				// add the period to the sorted periods already held for this summary
				((SummarySortedPeriods) (summaryNames.get(_detailedPeriodStatus[i].summaryId))).addDetailedPeriod(_detailedPeriodStatus[i]);
			}
			else
			{   // create the sortedperiods object and add it to the HashMap
				SummarySortedPeriods ssp = new SummarySortedPeriods();
				ssp.addDetailedPeriod(_detailedPeriodStatus[i]);
				summaryNames.put(_detailedPeriodStatus[i].summaryId,ssp);
			}
		}

		Iterator summaryNameIterator = summaryNames.keySet().iterator();
		while ( summaryNameIterator.hasNext())
		{
			// for each summary the following properties are printed out in order Queued,Executing,Successful,Failed,Retry
			summaryId = (String) summaryNameIterator.next();
			SummarySortedPeriods ssp = (SummarySortedPeriods) summaryNames.get(summaryId);

			// A summary whose periods all have statuses outside the five lists fills no list and
			// is skipped entirely.
			if ( ((0 == ssp.getExecutingPeriods().size()) &&
            (0 == ssp.getFailedPeriods().size()) &&
            (0 == ssp.getQueuedPeriods().size()) &&
            (0 == ssp.getRetryPeriods().size()) &&
            (0 == ssp.getSuccessfulPeriods().size())) == false)
			{

				printSummary(summaryId);
				emptyLine();

				// the print out is formatted based on status categories

				SortedDetailedList periods = ssp.getQueuedPeriods();
				// list all queued items if they exist
				if (0 != periods.size())
				{
					System.out.println(ArgChecker.STATUS_QUEUED + ":");
					Iterator i = periods.iterator();

                    // Reset at the start of each status block, so the first period of every block
                    // shows its time zone.
                    _lastTimeZoneString = "";

					while (i.hasNext())
					{
						printperiod((DetailedPeriodStatus) i.next());
					}
					emptyLine();
				}
				periods = ssp.getExecutingPeriods();
				if (0 != periods.size())
				{
					// list all of the executing periods if any exist
					System.out.println(ArgChecker.STATUS_EXECUTING + ":");
					Iterator i = periods.iterator();
                    _lastTimeZoneString = "";
					while (i.hasNext())
					{
						DetailedPeriodStatus dps = (DetailedPeriodStatus) i.next();
						printperiod(dps);
						printExecutionStart(dps);
						// printExecutionStart does not end its line. The first blank line ends it
						// and the second separates entries.
						emptyLine();
						emptyLine();
					}
				}
				periods = ssp.getSuccessfulPeriods();
				if (0 != periods.size())
				{
					// list all of the successful periods if any exist
					System.out.println(ArgChecker.STATUS_SUCCESS + ":");
					Iterator i = periods.iterator();
                    _lastTimeZoneString = "";
					while (i.hasNext())
					{
						DetailedPeriodStatus dps = (DetailedPeriodStatus) i.next();
						printperiod(dps);
						printExecutionStartandDuration(dps);
						// printExecutionStartandDuration already ends its line, so this single
						// blank line separates entries.
						emptyLine();
					}
				}
				periods = ssp.getFailedPeriods();
				if (0 != periods.size())
				{
					// list all of the failed periods if any exist
					System.out.println(ArgChecker.STATUS_FAILED + ":");
					Iterator i = periods.iterator();

					// the periods are printed in a list format.  This variable will be used to
					// control the display of the date.  This allows us to display a header for each
					// time zone in the report if there are records for multiple time zones.
                    _lastTimeZoneString = "";
					while (i.hasNext())
					{
						DetailedPeriodStatus dps = (DetailedPeriodStatus) i.next();
						printperiod(dps);
						printExecutionStartandDuration(dps);
						printReasonAndInformation(dps);
						emptyLine();
					}
				}
				periods = ssp.getRetryPeriods();
				if (0 != periods.size())
				{
					// list all of the retry periods if any exist
					System.out.println(ArgChecker.STATUS_RETRY + ":");
					Iterator i = periods.iterator();
                    _lastTimeZoneString = "";
					while (i.hasNext())
					{
						DetailedPeriodStatus dps = (DetailedPeriodStatus) i.next();
						printperiod(dps);
						emptyLine();
					}
				}
			}


		}
		emptyLine();
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingDisplay1", new String[] { "PeriodstatusFormattedTextDisplay" });
    }

	private void emptyLine()
	{
		System.out.println("");
	}
	private void printReasonAndInformation(DetailedPeriodStatus dps)
	{

		// Information is printed only when a reason is present.
		if (0 != dps.failureReason.length())
		{
			System.out.println(" Reason = " + dps.failureReason);
			if (0 != dps.failureInformation.length())
			{
				System.out.println(" Information = ");
				// long information is wrapped into indented lines shorter than 78 characters
				int charactersLeft = 78;
				// Text under 78 characters is printed whole with a two-space indent. Longer text
				// is split on whitespace and wrapped. A single token longer than the limit is
				// still printed uncut.
				if (dps.failureInformation.length() < charactersLeft)
				{
					System.out.println("  " + dps.failureInformation);
				}
				else
				{// strings need to be tokenised
					StringTokenizer st = new StringTokenizer(dps.failureInformation);
					String currentToken;
					String currentPaddedToken;
					String obtainedString = " ";
					int currentStringLength = 0;

					// the information is displayed in a nicely formatted looking fashion
					while (st.hasMoreTokens())
					{
						currentToken = st.nextToken();
						currentPaddedToken = obtainedString + currentToken;
						// Each token carries a leading space. With 70 characters on the line, a
						// padded token of 9 gives 79, which is not under 78, so it starts a new
						// line. That line then counts 10 because of the extra indent space.
						if (currentStringLength + currentPaddedToken.length() < charactersLeft)
						{
							System.out.print(currentPaddedToken);
							currentStringLength += currentPaddedToken.length();
						}
						else
						{
							// reset the length and print the data with a return
							emptyLine();
							System.out.print(" " + currentPaddedToken);
							currentStringLength = (" " + currentPaddedToken).length();

						}
					}
					emptyLine();
				}
			}
		}
	}

	private void printExecutionStartandDuration(DetailedPeriodStatus dps)
	{
		printExecutionStart(dps);
		// Duration is printed on the same line as the execution start.
		System.out.print(" : Duration(seconds)= " +  dps.duration);

		emptyLine();

	}
	private void printExecutionStart(DetailedPeriodStatus dps)
	{
		// 0 means the period has no recorded execution start.
		if (0 == dps.SummaryPeriodStat.lastExecutionTime)
		{
			System.out.print("Execution start not available yet");
		}
		else
		{
			System.out.print(" Started = " + TimeUtil.getDisplayTime(dps.SummaryPeriodStat.lastExecutionTime));
		}
	}
	private void printSummary(String summaryId)
	{
		System.out.println("SUMMARY ID = " + summaryId);
	}

	private void printperiod(DetailedPeriodStatus dps)
	{
		// Only the start time's zone is compared, so a period whose end falls in another zone does
		// not repeat the header.
		if (0 != _lastTimeZoneString.length() && _lastTimeZoneString.equals(TimeUtil.getDisplayTimezone(dps.SummaryPeriodStat.summPeriod.startTime)))
		{
			System.out.print(TimeUtil.getDisplayPeriod(dps.SummaryPeriodStat.summPeriod.startTime,dps.SummaryPeriodStat.summPeriod.endTime,false,_periodIndent));
		}
		else
		{
			// Used for the first period of a block and whenever the start's zone changes. The
			// shown zone is then remembered.
			System.out.print(TimeUtil.getDisplayPeriod(dps.SummaryPeriodStat.summPeriod.startTime,dps.SummaryPeriodStat.summPeriod.endTime,true,_periodIndent));
			_lastTimeZoneString = TimeUtil.getDisplayTimezone(dps.SummaryPeriodStat.summPeriod.startTime);
		}
			emptyLine();
	}

	protected class SummarySortedPeriods
	{
		// one sorted list of periods per status category
		SortedDetailedList queuedPeriods = new SortedDetailedList();
		SortedDetailedList executingPeriods = new SortedDetailedList();
		SortedDetailedList successfulPeriods = new SortedDetailedList();
		SortedDetailedList failedPeriods = new SortedDetailedList();
		SortedDetailedList retryPeriods = new SortedDetailedList();

		public SummarySortedPeriods()
		{ }

		/**
		 * Each period goes into at most one list. Any status other than these five is dropped
		 * silently.
		 */
		public void addDetailedPeriod(DetailedPeriodStatus dps)
		{
			PeriodStatus ps = dps.SummaryPeriodStat.periodStat;

			if (ps == PeriodStatus.executing)
			{
				executingPeriods.add(dps);
			}

			if (ps == PeriodStatus.queued)
			{
				queuedPeriods.add(dps);
			}

			if (ps == PeriodStatus.retry)
			{
				retryPeriods.add(dps);
			}

			if (ps == PeriodStatus.completedSuccessful)
			{
				successfulPeriods.add(dps);
			}

			if (ps == PeriodStatus.completedFailed)
			{
				failedPeriods.add(dps);
			}
		}

		public SortedDetailedList getQueuedPeriods()
		{
			return queuedPeriods;
		}

		public SortedDetailedList getExecutingPeriods()
		{
			return executingPeriods;
		}

		public SortedDetailedList getRetryPeriods()
		{
			return retryPeriods;
		}

		public SortedDetailedList getSuccessfulPeriods()
		{
			return successfulPeriods;
		}

		public SortedDetailedList getFailedPeriods()
		{
			return failedPeriods;
		}

	}//class SummarySortedPeriods
}
