/*
 * Runs the summariser's command-line interface. main builds a controller that keeps the raw
 * arguments in a static field. init creates the ORB from them and sets TimeUtil's display mode and
 * time formats from optional properties. run then picks the first option that CommandHelper
 * accepts as a command, removes -noheader from the arguments and passes the rest to that command's
 * init and then run. Help is printed instead when it is asked for or when no arguments are given.
 * Outcomes become exit codes: 3 for business errors, 4 for system errors, 5 for anything else and
 * 0 for success.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;
import com.renlalio.metrica.dbserv.utils.PropertyUtil;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;
import com.renlalio.metrica.dbserv.utils.TimeUtil;

import java.util.Iterator;
import java.util.List;

public class SummariserUIController {
	public final static String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/SummariserUIController.java DBservices_r4.79.0.3:cset.034765:26:24 01/13/04 @(#)";

	/**
	 * Array used to hold the arguments passed to the constructor for
	 * interpretation later.
	 */
	private static String[] cmdLineArgs;

	/**
	 * Construct a SummariserUIController object.
	 * 
	 * @param cmdLineArgs
	 *            an array of Strings.
	 */
	public SummariserUIController(String[] cmdLineArgs) {
		// The field is static, so the latest constructor call replaces the arguments for every
		// instance, and init and run both read them from here. The constructor must run before
		// either of them.
		SummariserUIController.cmdLineArgs = cmdLineArgs;
	}

	/**
	 * Set up the environment.
	 * 
	 * @throws MetricaSystemException
	 */
	private void init() throws MetricaSystemException, MetricaBusinessException {
		// The ORB receives the full argument list unfiltered, including -noheader and the command
		// options, before any property is read.
		OrbWrapper.create(SummariserUIController.cmdLineArgs);
		getLogger().log(Log.DEBUG, "sumui_initDisplayTimeMode");
		initDisplayTimeMode();
		getLogger().log(Log.DEBUG, "sumui_initLocalTimeFormat");
		initLocalTimeFormat();
	}

	/**
	 * Get the 'DisplayTimeInLocalFormat' property and set
	 * {@link TimeUtil} correspondently. If property was neither 'true' nor 'false' set display time
	 * mode in {@link TimeUtil} to <tt>Local</tt>.
	 * 
	 */
	private void initDisplayTimeMode() throws MetricaSystemException, MetricaBusinessException {
		// The checks below use "true".equals(...), so a null (absent) property cannot throw. The
		// match is case-sensitive, so values such as "TRUE" or "yes" fall through to the default
		// branch and give Local mode.
		final String displayTimeInLocalFormatProperty = PropertyUtil.getOptionalProperty("DisplayTimeInLocalFormat");
		if ("true".equals(displayTimeInLocalFormatProperty)) {
			TimeUtil.setDisplayModeToLocal();
			getLogger().log(Log.DEBUG, "sumui_timeDisplayMode1", new String[] { "Local" });
		} else if ("false".equals(displayTimeInLocalFormatProperty)) {
			TimeUtil.setDisplayModeToUTC();
			getLogger().log(Log.DEBUG, "sumui_timeDisplayMode1", new String[] { "UTC" });
		} else {
			TimeUtil.setDisplayModeToLocal();
			getLogger().log(Log.DEBUG, "sumui_timeDisplayMode2", new String[] { "DEFAULT", "Local" });
		}
	}

	/**
	 * Read 'TimeFormatWithTimezone', 'TimeFormatWithoutTimezone' and 'TimezoneFormat'
	 * properties and set corresponding values in {@link TimeUtil}. If none 
	 * of mentioned properties was found, keep defaults in {@link TimeUtil}.  
	 * If one or more of mentioned properties was found but others weren't - 
	 * keep defaults and log a warning.
	 * 
	 */
	private void initLocalTimeFormat() throws MetricaSystemException, MetricaBusinessException {
		//Reading pre-defined formats
		final String fromPropertyWithTimezone = PropertyUtil.getOptionalProperty("TimeFormatWithTimezone");
		// All three properties are read before deciding anything, because the branches below
		// depend on how many of them are present.
		final String fromPropertyWithoutTimezone = PropertyUtil.getOptionalProperty("TimeFormatWithoutTimezone");
		final String fromPropertyTimezoneFormat = PropertyUtil.getOptionalProperty("TimezoneFormat");
		// If all properties not found -> keep default values
		if ( null == fromPropertyWithTimezone && null == fromPropertyTimezoneFormat && null == fromPropertyWithoutTimezone ) {  
			// This branch runs only when all three properties are null, and TimeUtil keeps its
			// existing formats. Those formats are logged here tagged "DEFAULT".
			getLogger().log(Log.DEBUG, "sumui_timeFormatWithTimezone2", new String[] { "DEFAULT", TimeUtil.getFormatWithTimeZone()});
			getLogger().log(Log.DEBUG, "sumui_timeFormatWithoutTimezone2", new String[] { "DEFAULT", TimeUtil.getFormatWithoutTimeZone()});
			// The willBeLogged guard skips building the LogMessageParameters object when this
			// message's level is switched off.
			if ( getLogger().willBeLogged( LogMessages.SUMUI_TIMEZONE_FORMAT_USED1 ) ) {
				getLogger().log( LogMessages.SUMUI_TIMEZONE_FORMAT_USED1, new LogMessageParameters().add( TimeUtil.getTimeZoneFormat() ) );			
			}			
			getLogger().log(Log.DEBUG, "sumui_timeFormatWithTimezone2", new String[] { "DEFAULT", TimeUtil.getTimeZoneFormat()});
		// if all properties found -> replace default values with the property values
		} else if ( null != fromPropertyWithTimezone && null != fromPropertyTimezoneFormat && null != fromPropertyWithoutTimezone ) {
			// Only null is tested, so a property set to an empty string counts as present and is
			// passed to TimeUtil as it is.
			getLogger().log(Log.DEBUG, "sumui_timeFormatWithTimezone1", new String[] { fromPropertyWithTimezone });
			getLogger().log(Log.DEBUG, "sumui_timeFormatWithoutTimezone1", new String[] { fromPropertyWithoutTimezone });
			// All three setters run together in this branch, so TimeUtil never ends up holding a
			// mix of property values and defaults.
			TimeUtil.setFormatWithTimeZone(fromPropertyWithTimezone);
			TimeUtil.setFormatWithoutTimeZone(fromPropertyWithoutTimezone);
			TimeUtil.setTimeZoneFormat(fromPropertyTimezoneFormat);
			// The timezone format is logged after the setter, so the value shown is the one just
			// taken from the property.
			if ( getLogger().willBeLogged( LogMessages.SUMUI_TIMEZONE_FORMAT_USED1 ) ) {
				getLogger().log( LogMessages.SUMUI_TIMEZONE_FORMAT_USED1, new LogMessageParameters().add( TimeUtil.getTimeZoneFormat() ) );			
			}			
		// if not all properties were found -> add WARNING log and keep default values
		} else {
			// This branch covers a partial set. For example, if only TimeFormatWithTimezone is
			// present, nothing is applied and the defaults stay. The warning always names all
			// three properties, whichever ones were missing.
			getLogger().log( LogMessages.SUMUI_ALL_TIME_FORMAT_PROPERTIES_ERROR3, 
					new LogMessageParameters().add( "TimeFormatWithTimezone").add( "TimeFormatWithoutTimezone").add( "TimezoneFormat") );
			
			// These lines repeat the default logging of the all-missing branch, so the log shows
			// which formats remain in effect after the warning.
			getLogger().log(Log.DEBUG, "sumui_timeFormatWithTimezone2", new String[] { "DEFAULT", TimeUtil.getFormatWithTimeZone()});
			getLogger().log(Log.DEBUG, "sumui_timeFormatWithoutTimezone2", new String[] { "DEFAULT", TimeUtil.getFormatWithoutTimeZone()});
			if ( getLogger().willBeLogged( LogMessages.SUMUI_TIMEZONE_FORMAT_USED1 ) ) {
				getLogger().log( LogMessages.SUMUI_TIMEZONE_FORMAT_USED1, new LogMessageParameters().add( TimeUtil.getTimeZoneFormat() ) );			
			}			
		}
	}

	/**
	 * Initialise the environment and execute the users command.
	 * 
	 * @throws MetricaBusinessException
	 * @throws MetricaSystemException
	 */
	public void run() throws MetricaBusinessException, MetricaSystemException {
		getLogger().log(Log.DEBUG, "sumui_enteringSummariserUIControllerRun"); 
		// The arguments are joined with a trailing space after each one, for the debug log only.
		// For example, {"-listset","s1"} is logged as "-listset s1 ".
		final int length = SummariserUIController.cmdLineArgs.length;
		StringBuffer buffer = new StringBuffer("");
		
		for (int i = 0; i < length; i++)
			buffer.append(SummariserUIController.cmdLineArgs[i]).append(" ");
		getLogger().log(Log.DEBUG, "sumui_arguments1", new String[] { buffer.toString() });

		// Declare the command variable as the Command super class so that
		// any of the command subclasses can be assigned to it.
		Command command = null;
		String commandSignature = null;

		ArgChecker checker = new ArgChecker(SummariserUIController.cmdLineArgs);
		// Help is checked before any command is chosen, so "-listall -h" prints help and runs
		// nothing. An empty argument list also leads here rather than to the "no valid command"
		// error.
		if (checker.hasParameter("-h") || checker.hasParameter("-help") || checker.hasParameter("--help")
				|| SummariserUIController.cmdLineArgs.length == 0) {
			displayHelpInfo();
			return;
		}

		// collect possible command names
		List possibleCommands = checker.getOptions();
		// remove the optional parameter
		possibleCommands.remove(SummariserUIValues.OPTION_NO_BANNER);
		
		// after this loop one of the possible commands will be chosen
		for (Iterator iterator = possibleCommands.iterator(); iterator.hasNext();) {
			// Options are tried in the order getOptions returns them, and the first one
			// CommandHelper accepts wins. Any later command-like options are not rejected here;
			// they are left to the chosen command's own validation.
			String possibleCommand = (String) iterator.next();
			if (CommandHelper.isValidCommand(possibleCommand)) {
				getLogger().log(Log.DEBUG, "sumui_creatingCommandObject1", new String[] { possibleCommand });
				// commandSignature records which option was chosen. The command object is created
				// from that same string.
				command = CommandHelper.createInstanceOfCommand(possibleCommand);
				commandSignature = possibleCommand;
				break;
			}
		}

		// only if no command was chosen it will be null, in such case - go out
		// with that message
		if (null == command) {
			// This is thrown as a business exception, so main prints "The command failed."
			// followed by this message and exits with status 3.
			throw new MetricaBusinessException("There was no valid command specified.");
		}

		// Initalise the command and run it.
		final int numberOfCommandArgs;
		final int totalNumberOfArgs = SummariserUIController.cmdLineArgs.length;
		// if -noheader was passed, leave it out of the commandArgs array
		if (checker.hasParameter(SummariserUIValues.OPTION_NO_BANNER)) {
			// The array is sized for one fewer element when -noheader is present, so the copy loop
			// below fills it exactly. For example, 3 arguments including -noheader give 2 slots.
			numberOfCommandArgs = SummariserUIController.cmdLineArgs.length - 1;
		} else {
			numberOfCommandArgs = SummariserUIController.cmdLineArgs.length;
		}
		getLogger().log(Log.DEBUG, "sumui_numberOfCommandArgs",
				new String[] { new Integer(numberOfCommandArgs).toString() });

		// The command receives the whole argument list, including its own option name, and not
		// just the values that follow it.
		String[] commandArgs = new String[numberOfCommandArgs];

		int commandArgsIndex = 0;
		// The copy keeps the original order and leaves out -noheader. For example,
		// {"-summarystatus","sm1","-noheader"} becomes {"-summarystatus","sm1"}, which is a length
		// of 2.
		for (int i = 0; i < SummariserUIController.cmdLineArgs.length; i++) {
			if (!SummariserUIController.cmdLineArgs[i].equals(SummariserUIValues.OPTION_NO_BANNER)) {
				commandArgs[commandArgsIndex] = SummariserUIController.cmdLineArgs[i];
				commandArgsIndex++;
			}
		}
		// init must come before run, because commands validate and store their arguments there. A
		// validation failure throws before run is reached.
		command.init(commandArgs);
		command.run();
	}

	/**
	 * Get the singleton instance of the Logger from
	 * {@link com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil}.
	 * 
	 * @return The logger instance.
	 */
	public static Logger getLogger() {
		// The method is static so that main's catch blocks and the command classes can log without
		// a controller instance.
		return SummariserLoggerUtil.getLogger();
	}

	/**
	 * Displays the help information.
	 */
	private void displayHelpInfo() {

		// The help text goes straight to standard output rather than the logger, so it shows
		// whatever the logging setup is. The script name is taken from SummariserUIValues, so the
		// usage lines and examples follow any change to that constant.
		final String commandName = SummariserUIValues.SUMMARISER_COMMAND;

		System.out.println("");
		System.out.println("Usage: \t" + commandName + " {");
		// The usage text shows -noheader as valid beside every form, matching run, which removes
		// it before a command sees its arguments.
		System.out.println("\t    [-h [-noheader] | -help [-noheader] | --help [-noheader] ] ");
		System.out.println("\t    [-v [-noheader] | -version [-noheader] | --version [-noheader] ] ");
		System.out.println("\t} | {");
		System.out.println("\t    -listall [-noheader] | ");
		System.out.println("\t    -listsets [-noheader] | ");
		System.out.println("\t    -listset <set_id> [-noheader] | ");
		System.out.println("\t    -summarystatus <summary_id> [-noheader] | ");
		System.out.println("\t    -periodstatus [-summary <summary_id>] [-status <period_status>] ");
		System.out.println("\t    \t[-time <period_time> [-end <period_time>] ] [-unformatted] [-noheader] | ");
		System.out.println("\t    -startsummary <summary_id> [-time <period_time>] [-noheader] | ");
		System.out.println("\t    -startset <set_id> [-time <period_time>] [-noheader] | ");
		System.out.println("\t    -stopsummary <summary_id> [-time <period_time>] [-noheader] | ");
		System.out.println("\t    -stopset <set_id> [-time <period_time>] [-noheader] | ");
		System.out.println("\t    -updatesummary <summary_id> -attribute <attribute_name> -value <attribute_value> "
				+ "[-noheader] | ");
		System.out.println("\t    -load <configfile> [-replace] [-noheader] | ");
		System.out.println("\t    -save <configfile> [-noheader] | ");
		System.out.println("\t    -enable <summary_id>  [-noheader] | ");
		System.out.println("\t    -enableset <set_id>  [-noheader] | ");
		System.out.println("\t    -disable <summary_id>  [-noheader] | ");
		System.out.println("\t    -disableset <set_id>  [-noheader] | ");
		System.out.println("\t    -suspend [-noheader] | ");
		System.out.println("\t    -resume [-noheader] | ");
		System.out.println("\t    -listtimezones [-noheader]");
		System.out.println("\t}");
		System.out.println("");
		System.out.println("Options: "); 
		// The option's name is printed from the shared constant, the same one run uses to filter
		// arguments, so the help cannot name a different flag.
		System.out.println("    " + SummariserUIValues.OPTION_NO_BANNER + " Do not display copyright header");
		System.out.println("    [-h | -help | --help ]");
		System.out.println("    \tDisplay help information.");
		System.out.println("    [-v  | -version  | --version ]");
		System.out.println("    \tDisplay version information.");
		System.out.println("   -listall,  list all Summaries in the Configuration.");
		System.out.println("   -listsets, list all Summary sets in the Configuration.");
		System.out.println("   -listset,  list all Summaries in the Summary set.");
		System.out.println("   -summarystatus, displays detailed information about a summary.");
		System.out.println("   -periodstatus, displays detailed information about summary periods.");
		System.out.println("   -startsummary,  start a single summary for one period.");
		System.out.println("   -startset, start all summaries in a set for one period.");
		System.out.println("   -stopsummary, stop a single summary for one period.");
		System.out.println("   -updatesummary, update configuration information for a Summary.");
		System.out.println("   -stopset, stop all summaries in a set for one period.");
		// The -replace behaviour described here belongs to the load command itself. This method
		// only prints text and checks nothing.
		System.out.println("   -load, [-replace], loads a configuration file containing summary");
		System.out.println("   \tinformation for one or more summaries. If -replace is");
		System.out.println("   \tspecified then any existing summaries that are not in the");
		System.out.println("   \tconfiguration file being loaded will be deleted,");
		System.out.println("   \tif -replace is omitted then these summaries will be retained.");
		System.out.println("   -save,  dump configuration information for all summaries to a file.");
		System.out.println("   -enable, enable a summary.");
		System.out.println("   -enableset, enable all the summaries in a set.");
		System.out.println("   -disable,  disable a summary.");
		System.out.println("   -disableset, disable all the summaries in a set.");
		System.out.println("   -suspend,  put the summariser into suspended state.");
		System.out.println("   -resume, restore the summariser to normal operating mode.");
		System.out.println("   -listtimezones, list the timezones defined on the system.");
		System.out.println("   -attribute,  a Summary configuration attribute to be changed");
		System.out.println("   -value,  the new value for a Summary configuration attribute.");
		System.out.println("   -time, time used to identify the summary period the command will run for,");
		System.out.println("   \tif not specified then current time will be used. In the case of ");
		System.out.println("   \t'-periodstatus' if not specified then there will be no filtering ");
		System.out.println("   \tof the printout based on time ");
		System.out.println("   -end, identifies the end summary period to print out information for,");
		System.out.println("   \tinformation will be printed out for all periods within the range ");
		System.out.println("   \tdefined by '-time' and '-end'");
		System.out.println("   -summary, specifies summary (where summary id is optional).");
		System.out.println("   -status, specifies status.");
		System.out.println("   -unformatted, information for each period will be output(unordered) on one ");
		System.out.println("   \trow with '|' as a field seperator");
		System.out.println("Arguments: ");
		System.out.println("    set_id,\tSummary set identifier");
		System.out.println("    summary_id,\tSummary identifier, for '-periodstatus' option a wildcard(*)");
		System.out.println("    \t\t(with single quotes around the whole argument) can be ");
		System.out.println("    \t\tplaced at the end of the summary_id in order to ");
		System.out.println("    \t\tmatch all summaryid's beginning with the supplied value.");
		System.out.println("    configfile,\tXML file containing the Summariser configuration");
		System.out.println("    attribute_name,\tA Summary configuration attribute name ");
		System.out.println("    \t\te.g. autorecalculate");
		System.out.println("    attribute_value,\tA Summary configuration attribute value");
		System.out.println("    period_status,\tAllowed values are 'Queued', 'Executing',");
		System.out.println("    \t\t'Success', 'Failed', 'Retry'");
		System.out.println("    period_time,\tA single time value used to identify a Summariser");
		System.out.println("    \t\tperiod. Can be specified in UTC or Local format");
		System.out.println("    \t\tThe end time of one period is the same value");
		System.out.println("    \t\tas the start time for the subsequent period, if the");
		System.out.println("    \t\targument supplied is a boundary value between 2");
		System.out.println("    \t\tperiods, then the period with the argument as it's");
		System.out.println("    \t\tstart time will be chosen.");
		System.out.println("    \t\tThe default local time formats are \"dd-MMM-yyyy");
		System.out.println("    \t\tHH:mm:ss\" and \"dd-MMM-yyyy HH:mm:ss timezonestring\"");
		System.out.println("    \t\tExamples are");
		// The two examples show the same -time option as a plain number and as a quoted
		// local-format string with a timezone name. The quotes make it one shell argument.
		System.out.println("    \t\t" + commandName + " -startsummary sm1 -time 1007985600");
		System.out.println("    \t\t" + commandName + " -startsummary sm1 -time \"07-Nov-2001");
		System.out.println("    \t\t00:00:00 Pacific Standard Time\"");
	}

	/**
	 * Main method. To keep this method as small as possible do not include any
	 * logic in the method. Instead move it to another method and invoke from
	 * within this method.
	 * 
	 * @param args
	 *            arguments passed on the command line.
	 */
	public static void main(String[] args) {
		// Any exception thrown by the constructor, init or run is handled below, so every path
		// ends in an explicit System.exit.
		SummariserUIController controller = new SummariserUIController(args);
		try {
			// If init fails, for example while creating the ORB or reading a property, run is
			// skipped and the exception decides the exit code.
			controller.init();
			controller.run();
		} catch (MetricaBusinessException metricaBusinessException) {
			// A business exception is logged at INFO level only, and its message is also printed
			// to the console for the user.
			getLogger().log(Log.INFO, "sumui_MetricaBusinessException",
					new String[] { metricaBusinessException.getMessage() });
			// The status 3 exit lets calling scripts tell user-level failures apart from system
			// failures (4) and unexpected errors (5).
			System.out.println("The command failed.\n" + metricaBusinessException.getMessage());
			System.exit(3);
		} catch (MetricaSystemException metricaSystemException) {
			String message = metricaSystemException.getMessage();
			// A system exception is logged at ERROR level, with its message even when that message
			// is null or empty.
			getLogger().log(Log.ERROR, "sumui_MetricaSystemException", new String[] { message });
			// The stack trace is printed only when there is no message at all. Otherwise the
			// console gets nothing beyond the exit status.
			if ((message == null) || ("".equals(message))) {
				System.out.println("An exception has been thrown with no error "
						+ "message, printing stack trace : \n");
				metricaSystemException.printStackTrace();
			}
			System.exit(4);
		} catch (Throwable t) {
			// any other exception or error not handled above is reported
			// on the console with its stack trace
			System.out.println("An unexpected exception has been thrown : \n");
			t.printStackTrace();
			// Exit status 5 covers any Throwable not caught above, including Errors as well as
			// runtime exceptions.
			System.exit(5);
		}
		// System.exit is called even on success, so the JVM ends with status 0 whatever other
		// threads are still alive.
		System.exit(0);
	}

}
