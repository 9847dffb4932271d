/*
 * Command-line admin client for the summariser server. main builds the controller from the
 * arguments, init creates the ORB from them, and run picks one action from the switches: help,
 * shutdown or a status check. Shutdown resolves the server through the naming service, lists
 * summaries still executing, then asks the server to shut down. main turns outcomes into exit
 * codes: 0 on normal return, 3 for MetricaBusinessException, 4 for MetricaSystemException and 5
 * for anything else, and shutDown itself also exits with 5 on unexpected errors.
 */
package com.renlalio.metrica.dbserv.summariser.admin;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;
import com.renlalio.metrica.dbserv.summariser.server.SummInfo;
import com.renlalio.metrica.dbserv.summariser.server.SummInfoSeqHolder;
import com.renlalio.metrica.dbserv.summariser.server.SummariserManage;
import com.renlalio.metrica.dbserv.summariser.server.SummariserManageHelper;
import com.renlalio.metrica.dbserv.summariser.ui.ArgChecker;
import com.renlalio.metrica.dbserv.utils.PropertyUtil;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The main controller class.
 * It is responsible for parsing the command line args, identifying the command to
 * be run.
 *
 */
public class SummariserAdminController {
	/**
	 * Static, so each constructor call replaces the arguments seen by every instance; init and run
	 * both read it.
	 */
	private static String[] cmdLineArgs = null;

	/**
	 * Set by connectToSummariser; shutDown calls methods on it only after that lookup has
	 * succeeded.
	 */
	protected SummariserManage summariserManage;

	public SummariserAdminController(String[] command_line_args) {
		cmdLineArgs = command_line_args;
	}

	/**
	 * Must come before run(), because OrbWrapper.create here sets up the ORB that the later
	 * OrbWrapper.instance() lookups use.
	 */
	private void init() throws MetricaSystemException, MetricaBusinessException {
		OrbWrapper.create(cmdLineArgs);

		SummariserLoggerUtil.getLogger().log(
			LogMessages.SUMADMLOGGINGSERVICEINITSUCCESS, new LogMessageParameters()
		);
	}

	/**
	 * Work out which command we're running from the input parameters
	 * and execute it.
	 *
	 *
	 */
	public void run()
		 throws MetricaBusinessException, MetricaSystemException {
		SummariserLoggerUtil.getLogger().log(
			LogMessages.SUMADMENTERINGSUMMARISERADMINCONTROLLERRUN, new LogMessageParameters()
			);

		// Joins the arguments with a trailing space after each, e.g. {"-stop", "-x"} is logged as
		// "-stop -x ".
		int length = cmdLineArgs.length;
		StringBuffer parameters = new StringBuffer( "" );
		for ( int i = 0; i < length; i++ ) {
			parameters.append( cmdLineArgs[ i ] ).append( " " );
		}

		SummariserLoggerUtil.getLogger().log(
			LogMessages.SUMADMARGUMENTS1, new LogMessageParameters().add( parameters.toString( ) )
		);

		Object cmd = null;

		//Check for the global switches
		ArgChecker argChecker = new ArgChecker( cmdLineArgs );

		// Checks go in this order and the first hit returns, so help wins: "-stop -h" prints usage
		// and stops nothing. Arguments matching none of the switches do nothing, and main then
		// exits 0.
		if ( ( argChecker.hasParameter( "-h" ) ) || ( argChecker.hasParameter( "-help" ) ) || ( cmdLineArgs.length == 0 ) ) {
			displayHelpInfo( );
			return;
		}

		//The helpInfo check has passed, now pick the command.
		if ( argChecker.hasParameter( "-stop" ) ) {
			shutDown( );
			return;
		}

		if ( argChecker.hasParameter( "-preparetostop" ) ) {
			prepareToStop( );
			return;
		}

		if ( argChecker.hasParameter( "-status" ) ) {
			displayServerStatus( );
			return;
		}
	}

	/**
	 * Shuts-down the summariser.
	 */
	public void shutDown( )
		 throws MetricaBusinessException, MetricaSystemException {
		SummariserLoggerUtil.getLogger().log(
			LogMessages.SUMADMENTERINGSHUTDOWN, new LogMessageParameters().add( toString( ) )
		);

		try {
			connectToSummariser( );

			SummariserLoggerUtil.getLogger().log(
				LogMessages.SUMADMEXECUTINGGETALLSUMMINFO, new LogMessageParameters()
			);

			// The holder is an out parameter filled by getAllSummInfo; the executing summaries are
			// printed before the shutdown request is sent.
			SummInfoSeqHolder seqHolder = new SummInfoSeqHolder( );
			summariserManage.getAllSummInfo( seqHolder );

			display( seqHolder.value );

			SummariserLoggerUtil.getLogger().log(
				LogMessages.SUMADMEXECUTINGSHUTDOWN, new LogMessageParameters()
			);

			summariserManage.shutDown( );
			System.out.println( "The summariser has been shutdown." );
		}
		catch ( MetricaCorbaSystemException e ) {
			SummariserLoggerUtil.getLogger().log(
				LogMessages.SUMADMNGNCORBASYSTEMEXCEPTION, new LogMessageParameters().add( e.reason )
			);

			throw new MetricaSystemException(
				"Unable to shutdown the summariser - Cause : " + e.reason
			);
		}
		catch ( MetricaCorbaBusinessException mcbe ) {
			SummariserLoggerUtil.getLogger().log(
				LogMessages.SUMADMNGNCORBASYSTEMEXCEPTION, new LogMessageParameters().add( mcbe.reason )
			);

			throw new MetricaBusinessException(
				"Unable to shutdown the summariser - Cause : " + mcbe.reason
			);
		}
		catch ( MetricaSystemException mse ) {
			throw mse;
		}
		catch ( Exception e ) {
			System.out.println( "Unable to shutdown the summariser\n" );
			System.exit( 5 );
		}
		catch ( Throwable t ) {
			System.out.println( "Unable to shutdown the summariser - Cause : \n" );
			t.printStackTrace( );
			System.exit( 5 );
		}

		SummariserLoggerUtil.getLogger().log(
			LogMessages.SUMADMEXITINGSHUTDOWN, new LogMessageParameters().add( toString( ) )
		);
	}

	/**
	 * Displays summaries that are still executing.
	 * @param summInfoList (SummInfo[]) summary Informations.
	 */
	private void display( SummInfo[] summInfoList ) {
		ArrayList executingList = new ArrayList( 10 );

		// Collects the summaryId of each entry whose status is executing; e.g. three entries with
		// only the second executing print the header and one id, and none executing prints
		// nothing. Ids are cast to String when printed.
		for ( int i = 0; i < summInfoList.length; i++ ) {
			if ( true == summInfoList[i].summStatus.executing ) {
				executingList.add( summInfoList[i].summaryId );
			}
		}

		if ( !executingList.isEmpty( ) ) {
			System.out.println( "The following summaries are still executing : " );
			for ( Iterator iterator = executingList.iterator( ); iterator.hasNext( ); ) {
				System.out.println( ( String ) iterator.next( ) );
			}
		}
	}

	private void connectToSummariser( )
		 throws MetricaSystemException, MetricaBusinessException {
		SummariserLoggerUtil.getLogger().log(
			LogMessages.SUMADMCONNECTINGTOSUMMARYSERVER, new LogMessageParameters()
			);

		/**
		 * Get the Summariser name from properties to bind to the NameService using
		 * the orb in the OrbWrapper.
		 */
		String summName =
			PropertyUtil.getProperty( "SummaryManagerName" );

		SummariserLoggerUtil.getLogger().log(
				LogMessages.SUMADMSUMMARISERINTERFACENAME2, new LogMessageParameters().add( summName )
				);

		// Only MetricaSystemException is wrapped here, adding the looked-up name; anything else
		// thrown by resolve or narrow goes straight to shutDown's catches.
		try {
			summariserManage =
				SummariserManageHelper.narrow(
					( NamingServiceWrapper.resolve( OrbWrapper.instance( ).getOrb( ), summName )	)
				);

			SummariserLoggerUtil.getLogger().log(
				LogMessages.SUMADMCOMPLETEDLOOKUPOFSUMMARISERSERVER, new LogMessageParameters()
			);
		}
		catch ( MetricaSystemException mse ) {
			throw new MetricaSystemException(
				"Lookup of the summariser server failed. Name : " + summName, mse
			);
		}
	}

	/**
	 * Return the instance of the logger.
	 * @return the instance of the Logger
	 */
	public static Logger getLogger( ) {
		return SummariserLoggerUtil.getLogger();
	}

	private void displayHelpInfo( ) {
		System.out.println( "" );
		System.out.println( "Usage:   metrica_dbservadmin.ksh  [-help] [-version]" );
		System.out.println( "[-status | -start | -stop | -restart | -preparetostop]" );
		return;
	}

	private void prepareToStop( ) {
	}

	/**
	* Checks the Summariser status.
	*/
	private void displayServerStatus( )
	 throws MetricaBusinessException, MetricaSystemException{
		try {
			// A failed ping prints Stopped rather than throwing. A MetricaBusinessException is
			// only logged, so run returns normally and main exits 0; a MetricaSystemException
			// reaches main and exits 4.
			if ( StatusChecker.pingSummariser( ) ) {
				System.out.println( "" );
				System.out.println( "Running" );
			}
			else {
				System.out.println( "" );
				System.out.println( "Stopped" );
			}
		}
		catch ( MetricaBusinessException mbe ) {
			SummariserLoggerUtil.getLogger().log(
				LogMessages.SUMADMDISPLAYSTATUSFAILED, new LogMessageParameters()
			);
		}
	}

	/**
	 * The main entry point to the Summarisation client.
	 * @param args String[] the arguments
	 */
	public static void main( String[ ] args ) {
		SummariserAdminController summAdminMain = new SummariserAdminController( args );

		try {
			summAdminMain.init( );
			summAdminMain.run( );
		}
		catch ( MetricaBusinessException mbe ) {
			SummariserLoggerUtil.getLogger().log(
				LogMessages.SUMADMMETRICABUSINESSEXCEPTION1, new LogMessageParameters().add( mbe.getMessage( ) )
			);

			System.out.println( "The command failed.\n" + mbe.getMessage( ) );
			System.exit( 3 );
		}
		catch ( MetricaSystemException mse ) {
			// Unlike the business case, no console message is printed here; the stack trace goes
			// out only when the reason is null or empty.
			String reason_string = mse.getMessage( );

			SummariserLoggerUtil.getLogger().log(
				LogMessages.SUMADMMETRICASYSTEMEXCEPTION1, new LogMessageParameters().add( reason_string )
			);

			//Print the stack trace if no reason is given
			if ( ( null == reason_string ) || ( "" ).equals( reason_string ) ) {
				mse.printStackTrace( );
			}

			System.exit( 4 );
		}
		catch ( Throwable t ) {
			System.out.println( "An unexpected exception has been thrown : \n" );
			t.printStackTrace( );
			System.exit( 5 );
		}

		//all has gone well
		System.exit( 0 );
	}
}
