/*
 * Turns the rows of a query on LS_DATA_APPLOGS into SummaryErrorInformation entries keyed by their
 * params text, added to the map the caller passes in. A row with null params or a failed column
 * read is logged and skipped while the loop goes on, whereas a failure to advance the result set
 * ends reading with a MetricaSystemException.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

public class LsDataApplogsResultSetHandler extends ResultSetHandler {
	
	public static final String SOURCE_VERSION_INFO =
		"@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/"+
		"server/SummariserServerConstants.java DBservices_r4.79.0.3:cset.034176:8:8 12/11/03 @(#)";	
	
	/*
	 * @see com.renlalio.metrica.dbserv.summariser.server.ResultSetHandler#handleSelectResultSet(java.sql.ResultSet, java.util.Map)
	 */
	public Map handleSelectResultSet(final ResultSet resultSet, final Map resultMap) throws MetricaSystemException {
		

			try {
				// Each row is handled in its own try block so one bad row does not stop the rows
				// after it.
				while (resultSet.next()){
					try {
						// Builds the entry from the message_level and params columns; later rows
						// with the same params replace earlier ones in the map.
						final SummaryErrorInformation summaryErrorInformation = 
							new SummaryErrorInformation(new Integer(resultSet.getInt("message_level")),
									resultSet.getString("params"));
						  // A row without params has no key, so it is rejected, logged by the
						  // catch below and left out of the map.
						  if (null == summaryErrorInformation.getparams()){
							  //No values retrieved so log exception
							  throw new MetricaBusinessException("Result from select on LS_DATA_APPLOGS contains null Strings");

						  }
						  else{
							  //add it to the map indexed by the params field
							  resultMap.put(summaryErrorInformation.getparams(),summaryErrorInformation);
						  }
					}
					catch (MetricaBusinessException e) {
						SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION,e);
					}
					catch (SQLException sqle){
						SummariserLoggerUtil.getLogger().log(LogMessages.HANDLING_RESULT_SET_SQL_ERROR2,
								new LogMessageParameters().add(sqle.getErrorCode()).add(sqle.getMessage()));
						SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION,sqle);
					}
				}
			} catch (SQLException sqle) {
				SummariserLoggerUtil.getLogger().log(LogMessages.HANDLING_RESULT_SET_SQL_ERROR2,
						new LogMessageParameters().add(sqle.getErrorCode()).add(sqle.getMessage()));
				SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION,sqle);
				// A failure while moving through the result set is logged with its error code and
				// message, then replaced by a system exception that does not carry the
				// SQLException.
				throw new MetricaSystemException("SQL error received during attempt read " +
				        "result set from LS_DATA_APPLOGS select");
			}
		
		SummariserLoggerUtil.getLogger().log(LogMessages.POP_MEM_DB_COMPLETED);		

		
		// Returns the same map the caller supplied, now holding the entries added above.
		return resultMap;

	}

}
