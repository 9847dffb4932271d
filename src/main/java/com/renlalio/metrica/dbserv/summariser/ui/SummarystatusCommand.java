package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.summariser.server.DetailedSummaryInfo;
import com.renlalio.metrica.dbserv.summariser.server.DetailedSummaryInfoHolder;

/**
 * This class is used to implement the 'summarystatus' command.
 * 
 */
public class SummarystatusCommand extends GenericCommand {
	public final static String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/SummarystatusCommand.java DBservices_r4.79.0.3:cset.023694:8:8 10/16/02 @(#)";

	/** Instance variable holding the summaryId value passed as an argument */
	private String summaryId;

	/** Object used to implement the display in various formats */
	private SummarystatusDisplay display;

	/**
	 * Returns the usage of this command as a string
	 * 
	 * @return The usage string for this command
	 */
	public String getUsage() {
		return "metrica_summ.ksh -summarystatus summary_id [-noheader]";
	}

	/**
	 * initialise the instance of the class. In particular, validate the supplied
	 * arguments.
	 * 
	 * @param args
	 *            arguments passed to the ui from the command line.
	 * @exception MetricaBusinessException
	 *                is thrown in the event of incorrect arguments being supplied,
	 *                an error occurs invoking methods on the remote Summariser.
	 * @exception MetricaSystemException
	 *                is thrown if an unexpected error occurs.
	 */
	public void init(String[] args) throws MetricaBusinessException,
			MetricaSystemException {
		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringInit",
				new String[] { this.toString() });

		// Validation runs before the display is created, so bad arguments fail before anything
		// else is set up.
		super.init(args);
		validate();
		display = new SummarystatusTextDisplay();
		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingInit",
				new String[] { this.toString() });
	}

	/**
	 * Validate the arguments supplied for use by the ui.
	 * 
	 * @exception MetricaBusinessException
	 *                is thrown in the event of no arguments or incorrect arguments
	 *                being supplied
	 */
	public void validate() throws MetricaBusinessException {
		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringValidate",
				new String[] { this.toString() });

		// Exactly two arguments are allowed: the flag and the summary id. The controller has
		// already removed -noheader. A missing id or any extra argument throws with the usage
		// text.
		if (2 != commandArgs.length) {
			SummariserUIController.getLogger().log(Log.DEBUG, "sumui_numberCommandArgs",
					new String[] { new Integer(commandArgs.length).toString() });

			throw new MetricaBusinessException(getUsage());
		}

		ArgChecker argChecker = new ArgChecker(commandArgs);
		summaryId = argChecker.getValue("-summarystatus");
		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_summaryId1",
				new String[] { summaryId });

		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingValidate",
				new String[] { this.toString() });
	}

	/**
	 * Run this command.
	 * 
	 * @exception MetricaBusinessException
	 *                is thrown in the event of no arguments or incorrect arguments
	 *                being supplied, an error occurs invoking methods on the remote
	 *                Summariser.
	 * @throws MetricaSystemException
	 *             is thrown if an unexpected error occurs
	 */
	public void run() throws MetricaBusinessException, MetricaSystemException {
		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringRun1",
				new String[] { this.toString() });

		SummariserUIController.getLogger().log(Log.DEBUG, "sumui_summaryId1",
				new String[] { summaryId });
		try {
			// CORBA out-parameter holder; its value field is filled in by the remote call.
			DetailedSummaryInfoHolder detailedSummaryInfoHolder = new DetailedSummaryInfoHolder();
			summariserManage.getSummInfo(summaryId, detailedSummaryInfoHolder);
			DetailedSummaryInfo detailedSummaryInfo = detailedSummaryInfoHolder.value;

			// The display is given data only after the remote call succeeds. On failure, nothing
			// is displayed.
			display.init(detailedSummaryInfo);
			display.display();
		} catch (MetricaCorbaSystemException metricaCorbaSystemException) {
			// CORBA system errors are rethrown as MetricaSystemException, giving exit status 4.
			// The remote reason is kept in the message.
			SummariserUIController.getLogger().log(Log.DEBUG,
					"sumui_NGNCorbaSystemException",
					new String[] { metricaCorbaSystemException
									.reason });
			throw new MetricaSystemException(
					"Unable to retrieve summary status information - Cause : "
							+ metricaCorbaSystemException.reason);
		} catch (MetricaCorbaBusinessException metricaCorbaBusinessException) {
			// CORBA business errors are rethrown as MetricaBusinessException, giving exit status
			// 3, with the remote reason kept in the message.
			SummariserUIController.getLogger().log(Log.DEBUG,
					"sumui_NGNCorbaBusinessException",
					new String[] { metricaCorbaBusinessException
									.reason });
			throw new MetricaBusinessException(
					"Unable to retrieve summary status information - Cause : "
							+ metricaCorbaBusinessException.reason);
		}

	}

}
