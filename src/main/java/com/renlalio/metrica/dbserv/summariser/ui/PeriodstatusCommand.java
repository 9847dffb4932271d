/*
 * Parses the arguments of the period-status command into query filters, asks the summariser server
 * for the matching detailed period records, and prints them. init runs the base initialisation and
 * then validate, which fills the filter fields and the CommandOptions flags. run passes those same
 * fields to getDetailedPeriodInformation, so it relies on init having succeeded first. The
 * returned records go to the pipe-separated display when -unformatted was given, and to the
 * formatted display otherwise. CORBA business and system exceptions from the server are rethrown
 * as the matching local exceptions.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.summariser.server.CommandOptions;
import com.renlalio.metrica.dbserv.summariser.server.DetailedPeriodStatus;
import com.renlalio.metrica.dbserv.summariser.server.DetailedPeriodStatusSeqHolder;
import com.renlalio.metrica.dbserv.summariser.server.PeriodStatus;
import com.renlalio.metrica.dbserv.utils.TimeUtil;

public class PeriodstatusCommand extends GenericCommand
{
	public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/PeriodstatusCommand.java DBservices_r4.79.0.3:cset.033660:6:6 11/27/03 @(#)";

	/**
	 * ArgChecker looks up these switch names in validate, and getUsage shows them, so changing one
	 * changes both the accepted argument and the usage text.
	 */
	private final String _periodStatusSwitch = "-periodstatus";
	private final String _summarySwitch = "-summary";
	private final String _statusSwitch = "-status";
	private final String _timeSwitch = "-time";
	private final String _endSwitch = "-end";
	private final String _unformattedswitch = "-unformatted";

	/**
	 * Filter values stay at these defaults when their switch is absent. They are still sent to the
	 * server, and the CommandOptions flags record which ones were supplied.
	 */
	private String _summaryId = "";
    private PeriodStatus _status = PeriodStatus.unexpected;
	private long _periodTime = 0;
    private long _endPeriodTime = 0;
	/**
	 * All four flags start false; validate sets summaryIdSupplied, statusSupplied, timeSupplied
	 * and endtimeSupplied only for switches it actually finds.
	 */
	private CommandOptions _options = new CommandOptions(false,false,false,false);
    private PeriodstatusDisplay display;
	private boolean _unformattedSwitchDefined = false;

	/**
	 * Also used as the message of every usage error thrown by validate.
	 */
	public String getUsage()
	{
		return "metrica_summ.ksh" + " " + _periodStatusSwitch + " [" + _summarySwitch + " <summary_id>] [" + _statusSwitch + " <period_status>] [" + _timeSwitch + " <period_time>] [" + _endSwitch + " <period_time>] [" + _unformattedswitch + "] [-noheader]";
	}

	public void init(String[] params) throws MetricaBusinessException, MetricaSystemException
	{
		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringInit1", new String[] { this.toString() });

        // Called before validate, which reads the inherited commandArgs.
        super.init(params);

		validate();

		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingInit1", new String[] { this.toString() });
	}

	public void validate() throws MetricaBusinessException
	{
		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringValidate1", new String[] { this.toString() });

		int numberArgs = 0;

		int numArgs = commandArgs.length;

		// At most ten arguments fit: the one token counted up front, four switches with values and
		// -unformatted make 1+8+1 = 10.
		if (numArgs < 1 || numArgs > 10)
		{
			throw new MetricaBusinessException(this.getUsage());
		}

		ArgChecker argChecker = new ArgChecker(commandArgs);

		// Counts the one token every valid command line carries; each recognised switch below adds
		// its own width, 2 with a value or 1 without.
		numberArgs++;

		if (argChecker.hasParameter(_summarySwitch))
		{
			_summaryId = argChecker.getValue(_summarySwitch);
			numberArgs += 2;
			_options.summaryIdSupplied = true;

			if (SummariserUIController.getLogger().willBeLogged(LogMessages.SUMUI_ARGUMENT_AND_VALUE2))
			{
				SummariserUIController.getLogger().log(LogMessages.SUMUI_ARGUMENT_AND_VALUE2, new LogMessageParameters().add(_summarySwitch).add(_summaryId));
			}
		}

		if (argChecker.hasParameter(_statusSwitch))
		{
			// getPeriodStatus turns the command-line status text into a PeriodStatus value,
			// replacing the unexpected default.
			_status = argChecker.getPeriodStatus(argChecker.getValue(_statusSwitch));
			numberArgs += 2;
			_options.statusSupplied = true;

			if (SummariserUIController.getLogger().willBeLogged(LogMessages.SUMUI_ARGUMENT_AND_VALUE2))
			{
				SummariserUIController.getLogger().log(LogMessages.SUMUI_ARGUMENT_AND_VALUE2, new LogMessageParameters().add(_statusSwitch).add(_status.toString()));
			}
		}

		if (argChecker.hasParameter(_timeSwitch))
		{
			String timeAsString = "";
			timeAsString = argChecker.getValue(_timeSwitch);

			SummariserUIController.getLogger().log(Log.DEBUG, "sumui_timeAsString1", new String[] { timeAsString });

			// detects whether timeAsString refers to a local or UTC time and acts accordingly to retrieve the UTC time
			if (true == TimeUtil.isValidUTCTime(timeAsString))
			{
				_periodTime = Long.parseLong(timeAsString);
			}
			else
			{
				_periodTime = TimeUtil.localToUTC(timeAsString);
			}

			numberArgs += 2;
			_options.timeSupplied = true;

			if (SummariserUIController.getLogger().willBeLogged(LogMessages.SUMUI_ARGUMENT_AND_VALUE2))
			{
				SummariserUIController.getLogger().log(LogMessages.SUMUI_ARGUMENT_AND_VALUE2, new LogMessageParameters().add(_timeSwitch).add(_periodTime));
			}
		}

		if (argChecker.hasParameter(_endSwitch))
		{
			// -end is only accepted together with -time; on its own it raises the usage error
			// below.
			if (_options.timeSupplied)
			{
				String timeAsString = "";
				timeAsString = argChecker.getValue(_endSwitch);

				SummariserUIController.getLogger().log(Log.DEBUG, "sumui_timeAsString1", new String[] { timeAsString });

				// detects whether timeAsString refers to a local or UTC time and acts accordingly to retrieve the UTC time
				if (true == TimeUtil.isValidUTCTime(timeAsString))
				{
					_endPeriodTime = Long.parseLong(timeAsString);
				}
				else
				{
					_endPeriodTime = TimeUtil.localToUTC(timeAsString);
				}

				numberArgs += 2;
				_options.endtimeSupplied = true;

				if (SummariserUIController.getLogger().willBeLogged(LogMessages.SUMUI_ARGUMENT_AND_VALUE2))
				{
					SummariserUIController.getLogger().log(LogMessages.SUMUI_ARGUMENT_AND_VALUE2, new LogMessageParameters().add(_endSwitch).add(_endPeriodTime));
				}
			}
			else
			{
				throw new MetricaBusinessException(this.getUsage());
			}
		}

		if (argChecker.hasParameter(_unformattedswitch))
		{
			// -unformatted takes no value, so it adds only one to the count.
			numberArgs++;
			_unformattedSwitchDefined = true;

			if (SummariserUIController.getLogger().willBeLogged(LogMessages.SUMUI_ARGUMENT_AND_VALUE2))
			{
				SummariserUIController.getLogger().log(LogMessages.SUMUI_ARGUMENT_AND_VALUE2, new LogMessageParameters().add(_unformattedSwitchDefined).add("none"));
			}
		}

		// Any unrecognised or extra token leaves the two counts unequal. Example: with -summary S1
		// -time 1000 -unformatted plus the token counted up front, numArgs is 6 and numberArgs is
		// 1+2+2+1 = 6, which passes; one stray token makes numArgs 7 and fails.
		if (numArgs != numberArgs)
		{
			throw new MetricaBusinessException(this.getUsage());
		}
	}

	public void run()
		throws MetricaBusinessException, MetricaSystemException
	{
		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringRun1", new String[] { this.toString() });

		try
		{
			// getDetailedPeriodInformation returns its result through an out parameter
			DetailedPeriodStatusSeqHolder holder = new DetailedPeriodStatusSeqHolder();
            summariserManage.getDetailedPeriodInformation(_options,_summaryId,_status,_periodTime,_endPeriodTime,holder);

            DetailedPeriodStatus[] detailedPeriodStatus = holder.value;

			// -unformatted selects the one-line-per-record display; without it the grouped,
			// formatted display is used.
			if (_unformattedSwitchDefined)
			{
				display = new PeriodstatusTextDisplay();
			}
			else
			{
				display = new PeriodstatusFormattedTextDisplay();
			}

            // init must come before display, which reads the array stored by init.
            display.init(detailedPeriodStatus);
            display.display();
		}
		catch (MetricaCorbaSystemException mcse)
		{
			SummariserUIController.getLogger().log(Log.DEBUG, "sumui_NGNCorbaSystemException1", new String[] { mcse.reason });

			// Only the reason text of the CORBA exception is carried over into the new exception.
			throw new MetricaSystemException("Unable to printout out the data - Cause : " + mcse.reason);
		}
		catch (MetricaCorbaBusinessException mcbe)
		{
			SummariserUIController.getLogger().log(Log.DEBUG, "sumui_NGNCorbaBusinessException1", new String[] { mcbe.reason });

			throw new MetricaBusinessException("Unable to printout out the data - Cause : " + mcbe.reason);
		}

		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingRun1", new String[] { this.toString() });
	}
}
