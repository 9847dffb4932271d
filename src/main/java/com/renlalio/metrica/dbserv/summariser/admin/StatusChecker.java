/*
 * Reports whether the summariser server can be reached by resolving its configured name through
 * the naming service and narrowing the result to SummariserManage. Each failure inside the lookup
 * becomes false and is logged with a message that tells the failure kind apart, so callers see an
 * exception only from steps before the lookup.
 */
package com.renlalio.metrica.dbserv.summariser.admin;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;
import com.renlalio.metrica.dbserv.summariser.server.SummariserManage;
import com.renlalio.metrica.dbserv.summariser.server.SummariserManageHelper;
import com.renlalio.metrica.dbserv.utils.PropertyUtil;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;

/**
 * The status checker class.
 *
 */
public class StatusChecker {
	public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/admin/StatusChecker.java DBservices_r4.79.0.3:cset.012899:3:3 04/23/02 @(#)";

	/**
	 * Holds the reference from the latest successful ping, shared by all callers and left
	 * unchanged when a ping fails.
	 */
	public static SummariserManage summariserManage;

	/**
	 * Checks whether the Summariser is up.
	 * @return a boolean true if Summariser is up false otherwise.
	 */
	public static boolean pingSummariser()
		 throws MetricaSystemException, MetricaBusinessException {
		SummariserLoggerUtil.getLogger().log(
			LogMessages.PINGSUMMARISERSERVER, new LogMessageParameters()
			);

		// Read before the try, so anything it throws reaches the caller instead of becoming a
		// false result.
		String summName =
				PropertyUtil.getProperty( "SummaryManagerName" );

		SummariserLoggerUtil.getLogger().log(
				LogMessages.SUMADMSUMMARISERINTERFACENAME1, new LogMessageParameters().add( summName )
				);

		try {

			// True means only that the name resolved and narrowed; no call is made on the server
			// object itself.
			summariserManage =
				SummariserManageHelper.narrow(
					( NamingServiceWrapper.resolve(	OrbWrapper.instance( ).getOrb( ), summName ))
				);

			SummariserLoggerUtil.getLogger().log(
				LogMessages.PINGSUMMARISERSERVERALIVE, new LogMessageParameters()
				);

			return true;
		}
		catch ( MetricaSystemException mse ) {
			SummariserLoggerUtil.getLogger().log(
				LogMessages.PINGSUMMARISERSERVERDEAD, new LogMessageParameters()
				);

			return false;
		}
		catch ( Exception e ) {
			SummariserLoggerUtil.getLogger().log(
				LogMessages.PINGSUMMARISERSERVERNOCONNECTION1, new LogMessageParameters()
				);

			return false;
		}
		catch( Throwable t ) {
			SummariserLoggerUtil.getLogger().log(
				LogMessages.PINGSUMMARISERSERVERNOCONNECTION2, new LogMessageParameters()
				);

			return false;
		}
	}
}
