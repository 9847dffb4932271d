/*
 * Supplies the JDBCWrapper base with connections to the Performance database. The base class asks
 * for a connection through initConnectionToDB, which this class answers by requesting one of type
 * MetricaPerformance from DatabaseWrapper; any failure there is logged and reported as a
 * MetricaSystemException.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseType;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseWrapper;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;

import java.sql.Connection;

/**

 * A JDBC wrapper whose connections go to the Performance database.

 *

 */

public class PerfJDBCWrapper extends JDBCWrapper{

	

	//******************** CONNECTION MANAGEMENT METHODS *******************************************************

	

	public PerfJDBCWrapper()

	throws MetricaBusinessException {



	}

	

	//Initialise the SQL connection to the database

	protected Connection initConnectionToDB()

	throws MetricaSystemException {



		return initConnectionToPerfDB();

	}

	

	//initialize a connection to the database

	private Connection initConnectionToPerfDB()

	throws MetricaSystemException {

		try{

			// Any exception from the connection request, checked or unchecked, is caught below.
			return  DatabaseWrapper.getDatabaseConnection(DatabaseType.MetricaPerformance);

		} catch(Exception e){

            // The original exception is written to the log with the databaseConnectionError key,
            // and callers get only a generic MetricaSystemException without the cause attached.
            SummariserLoggerUtil.getLogger().log(Log.ERROR,

            									e,

            									"summa_databaseConnectionError");

			throw new MetricaSystemException("Failed to connect to the Performance database.");

		}

	}	



}
