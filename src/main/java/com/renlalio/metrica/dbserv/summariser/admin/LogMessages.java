/*
 * Defines the fixed catalogue of log messages for the summariser admin tool. Each constant pairs a
 * LogLevel with its own key and a text template, and getLogMessages gathers every constant into
 * one Set. Callers in this package pass a constant to the summariser logger together with a
 * LogMessageParameters, and the values added to it go with the %s slots in the template. A new
 * message needs both a constant and an add call in getLogMessages, otherwise it is missing from
 * the returned set.
 */
package com.renlalio.metrica.dbserv.summariser.admin;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;

import java.util.HashSet;
import java.util.Set;

/**
 * The Summariser logging messages.
 */
public class LogMessages
{
	/**
	 * Most messages are DEBUG tracing; only the status-display failure is WARNING, and the
	 * property and Metrica exception messages are ERROR.
	 */
	public static final LogMessage SUMADMCONNECTINGTOSUMMARYSERVER =
		new LogMessage( LogLevel.DEBUG, "sumadm_connectingSummariserServer", "Connecting to Summariser Server" );
	/**
	 * Same text as SUMADMSUMMARISERINTERFACENAME1 but a separate key, so the shutdown connect path
	 * and the status ping path can be told apart in the log.
	 */
	public static final LogMessage SUMADMSUMMARISERINTERFACENAME2 =
		new LogMessage( LogLevel.DEBUG, "sumadm_SummariserInterfaceName2", "The Summariser Interface name is %s" );
	public static final LogMessage SUMADMCOMPLETEDLOOKUPOFSUMMARISERSERVER =
		new LogMessage( LogLevel.DEBUG, "sumadm_completedLookupSummariserServer", "Completed lookup of Summariser Server" );
	public static final LogMessage SUMADMPROPERTYSERVICE2 =
		new LogMessage( LogLevel.DEBUG, "sumadm_PropertyService", "Property Service,  %s, display name= %s" );
	public static final LogMessage PINGSUMMARISERSERVER =
		new LogMessage( LogLevel.DEBUG, "sumadm_pingSummariserServer", "Summariser Server status is being checked" );
	public static final LogMessage SUMADMSUMMARISERINTERFACENAME1 =
		new LogMessage( LogLevel.DEBUG, "sumadm_SummariserInterfaceName", "The Summariser Interface name is %s" );
	public static final LogMessage PINGSUMMARISERSERVERALIVE =
		new LogMessage( LogLevel.DEBUG, "sumadm_pingSummariserServerAlive", "Summariser Server status is running" );
	/**
	 * Logged by the status ping when the lookup fails with a MetricaSystemException; the two
	 * no-connection messages below cover any other Exception and any other Throwable.
	 */
	public static final LogMessage PINGSUMMARISERSERVERDEAD =
		new LogMessage( LogLevel.DEBUG, "sumadm_pingSummariserServerDead1", "Summariser Server status is stopped" );
	public static final LogMessage PINGSUMMARISERSERVERNOCONNECTION1 =
		new LogMessage( LogLevel.DEBUG, "sumadm_pingSummariserServerDead2", "Could not find connection to Summariser Server" );
	public static final LogMessage PINGSUMMARISERSERVERNOCONNECTION2 =
		new LogMessage( LogLevel.DEBUG, "sumadm_pingSummariserServerDead3", "Could not find corba connection to Summariser Server" );
	public static final LogMessage SUMADMLOGGINGSERVICEINITSUCCESS =
		new LogMessage( LogLevel.DEBUG, "sumadm_LoggingServiceInitialisation", "The Logging service has been successfully initialised" );
	public static final LogMessage SUMADMENTERINGSUMMARISERADMINCONTROLLERRUN =
		new LogMessage( LogLevel.DEBUG, "sumadm_ControllingRun", "The Summariser Admin is entering controller run" );
	public static final LogMessage SUMADMARGUMENTS1 =
		new LogMessage( LogLevel.DEBUG, "sumadm_Arguments1", "The Summariser Admin arguments=%s" );
	/**
	 * The %s receives the controller's toString() when shutDown logs its entry and exit.
	 */
	public static final LogMessage SUMADMENTERINGSHUTDOWN =
		new LogMessage( LogLevel.DEBUG, "sumadm_enteringShutdown", "The Summariser Admin is entering Summariser shutdown %s" );
	public static final LogMessage SUMADMEXECUTINGSHUTDOWN =
		new LogMessage( LogLevel.DEBUG, "sumadm_executingShutdown", "The Summariser Admin is entering Summariser shutdown" );
	public static final LogMessage SUMADMEXECUTINGGETALLSUMMINFO =
		new LogMessage( LogLevel.DEBUG, "sumadm_executingGetSummaryInfo", "The Summariser Admin is getting Summary information" );
	/**
	 * Both CORBA failure templates share the same text and differ only by key.
	 */
	public static final LogMessage SUMADMNGNCORBASYSTEMEXCEPTION =
		new LogMessage( LogLevel.DEBUG, "sumadm_CorbaSystemException", "Unable to shutdown the summariser - Cause : %s" );
	public static final LogMessage SUMADMNGNCORBABUSINESSEXCEPTION =
		new LogMessage( LogLevel.DEBUG, "sumadm_CorbaBusinessException", "Unable to shutdown the summariser - Cause : %s" );
	public static final LogMessage SUMADMEXITINGSHUTDOWN =
		new LogMessage( LogLevel.DEBUG, "sumadm_exitingShutdown", "The Summariser Admin is exiting Summariser shutdown %s" );
	public static final LogMessage SUMADMDISPLAYSTATUSFAILED =
		new LogMessage( LogLevel.WARNING, "sumadm_displayStatusFailed", "The Summariser Admin failed to display status information" );
	public static final LogMessage UNABLETORETRIEVEPROPERTIESFROMPS =
		new LogMessage( LogLevel.ERROR, "sumadm_retreiveProperties", "Unable to retrieve properties from the PropertyService" );
	public static final LogMessage SUMADMMETRICABUSINESSEXCEPTION1 =
		new LogMessage( LogLevel.ERROR, "sumadm_metricaBusinessException1", "Metrica Business Exception, the command failed %s" );
	public static final LogMessage SUMADMMETRICASYSTEMEXCEPTION1 =
		new LogMessage( LogLevel.ERROR, "sumadm_metricaSystemException1", "Metrica System Exception, error message : %s" );

	/**
	 * Returns all Summariser logging messages.
	 */
	public static Set getLogMessages( )
	{
		// A fresh HashSet is built on each call, so a caller that modifies the result affects no
		// later call; its elements are the static constants themselves, and duplicate detection
		// relies on LogMessage's own equals and hashCode.
		Set logMessages = new HashSet( );

		logMessages.add( SUMADMPROPERTYSERVICE2 );
		logMessages.add( PINGSUMMARISERSERVER );
		logMessages.add( SUMADMSUMMARISERINTERFACENAME1 );
		logMessages.add( PINGSUMMARISERSERVERALIVE );
		logMessages.add( PINGSUMMARISERSERVERDEAD );
		logMessages.add( SUMADMLOGGINGSERVICEINITSUCCESS );
		logMessages.add( SUMADMENTERINGSUMMARISERADMINCONTROLLERRUN );
		logMessages.add( SUMADMARGUMENTS1 );
		logMessages.add( SUMADMENTERINGSHUTDOWN );
		logMessages.add( SUMADMEXECUTINGSHUTDOWN );
		logMessages.add( SUMADMEXECUTINGGETALLSUMMINFO );
		logMessages.add( SUMADMNGNCORBASYSTEMEXCEPTION );
		logMessages.add( SUMADMNGNCORBABUSINESSEXCEPTION );
		logMessages.add( SUMADMEXITINGSHUTDOWN );
		logMessages.add( SUMADMDISPLAYSTATUSFAILED );
		logMessages.add( UNABLETORETRIEVEPROPERTIESFROMPS );
		logMessages.add( SUMADMMETRICABUSINESSEXCEPTION1 );
		logMessages.add( SUMADMMETRICASYSTEMEXCEPTION1 );
		logMessages.add( SUMADMCONNECTINGTOSUMMARYSERVER );
		logMessages.add( SUMADMSUMMARISERINTERFACENAME2 );
		logMessages.add( SUMADMCOMPLETEDLOOKUPOFSUMMARISERSERVER );
		logMessages.add( PINGSUMMARISERSERVERNOCONNECTION1 );
		logMessages.add( PINGSUMMARISERSERVERNOCONNECTION2 );

		return( logMessages );
	}
}
//end of class LogMessages
