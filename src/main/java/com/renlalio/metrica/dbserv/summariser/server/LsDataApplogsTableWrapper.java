package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.util.ArrayList;
import java.util.Map;

/**
 * Reads the summariser's message level and params from LS_DATA_APPLOGS.
 */
public class LsDataApplogsTableWrapper {

	public static final String SOURCE_VERSION_INFO =
		"@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/"+
		"server/SummariserServerConstants.java DBservices_r4.79.0.3:cset.034176:8:8 12/11/03 @(#)";

	private static String LS_DATA_APPLOGS= new String("ls_data_applogs");
	
    // SELECT string to retrieve message level and params for a message id of the summariser
    private static String selectFromTableCommand = new String("select message_level, params from " +
    		LS_DATA_APPLOGS + " where LOWER(component_id) = LOWER(\"" + "com.renlalio.metrica.dbserv.summariser" +
    		"\") and LOWER(message_id) = LOWER(?)");
	
	/**
	 * Method to retrieve information from LS_DATA_APPLOGS for a message id 
	 * @param messageId to retrieve information for.
	 * @return Map of SummaryErrorInformation indexed by params.
	 * @throws MetricaBusinessException
	 */
	public static Map select(final String messageId)
	throws MetricaBusinessException, MetricaSystemException{
		
	    // messageId is bound to the single ? parameter. Both sides are lowered, so the message id
	    // and the fixed summariser component id match case-insensitively.
	    final ArrayList listParams = new ArrayList();

	    //Add it to the list for the prepared statement.
	    listParams.add(0, messageId);
	    
		// Each call creates a new wrapper, so the select runs over a Performance database
		// connection.
		final Map resultMap = new PerfJDBCWrapper().executeSelect(selectFromTableCommand,
				listParams,
				new LsDataApplogsResultSetHandler());
		
		return resultMap;
		
	}

	
	
}
