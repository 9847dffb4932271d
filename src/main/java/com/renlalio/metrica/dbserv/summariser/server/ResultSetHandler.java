package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.sql.ResultSet;
import java.util.Map;

/**
 * Implementations turn a select result set into the Map of summary configurations. The scheduler
 * table is passed in alongside the result set.
 */
public abstract class ResultSetHandler {




    /**
	 * This populates the configuration Map from the database 
	 * executeQuery result set.
	 *
	 * @param rset the ResultSet obtained from executeSelectQuery.
	 *
	 * @return a Map filled with Summary Configurations.
	 *
	 * @exception MetricaSystemException
	 *
	 * @exception MetricaBusinessException
	 */
	public abstract Map handleSelectResultSet (ResultSet rset, Map schedulerTable)
        throws MetricaSystemException, 
               MetricaBusinessException;


};
