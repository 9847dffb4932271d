package com.renlalio.metrica.alarms.alarmvieweraccess;

import com.renlalio.metrica.alarms.alarmservice.server.Alarm;
import com.renlalio.metrica.gs.groupingserviceutil.WildCardHandler;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseType;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseWrapper;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.LinkedList;
import java.util.StringTokenizer;
import java.util.Vector;

/*
 * Wraps all database access methods for the AlarmViewerAccess interface.
 */
public class AlarmViewerAccessDBWrapper {
    /**
     * Connection, statement and result set of the latest query. Every executeQuery or
     * executeUpdate overwrites all three, and closeDBConnection closes whatever they hold, so an
     * instance runs one query at a time.
     */
    private Connection _connection = null;
    private Statement  _statement  = null;
    private ResultSet  _resultSet  = null;
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmvieweraccess/AlarmViewerAccessDBWrapper.java alarms_r4.79.0.4:cset.001840:10:10 09/18/07 @(#)";
    // This defines the alarm table name form available data source property
    private static final String ALARM_TABLE_NAME = getAlarmTableName();

    // Defines the search direction
    public static final int SEARCH_FORWARD = 0;
    /**
     * SEARCH_BACKWARD selects rows older than the base alarm, newest first. extractAlarms turns
     * them back into ascending order.
     */
    public static final int SEARCH_BACKWARD = 1;

    /*
     *  Private constructor; instances are obtained through getInstance()
     *
     */
    private AlarmViewerAccessDBWrapper() {
    }

    /**
     * @param  currentTime the current time.
     * @return an Alarm object representing the alarm needed as a base alarm.
     * @exception MetricaSystemException if could not connect to db,
     *            or if sql error occurred when querying db.
     */
    public Alarm getBaseAlarm(long currentTime)
    				throws MetricaSystemException {
        // Only the timestamp is read from the row. The id stays -1, so the base alarm gets id 0,
        // and the notification id stays -1.
        int alarmId = -1;
        int notificationId = -1;
        long alarmTime = -1;
        Alarm baseAlarm = null;

        AlarmViewerAccessUtils.logger.
        		log(AlarmViewerAccessLog.OPERATION_START,
        			new LogMessageParameters("getBaseAlarm()"));
        
        // FIRST 1 with a descending timestamp order picks the single newest alarm at or before
        // currentTime.
        String sql = new String("SELECT FIRST 1 * FROM "+ ALARM_TABLE_NAME +
                                     " WHERE " + "timestamp" +
                                     "<=" + currentTime +
                                     " ORDER BY " + "timestamp" + " DESC");
        AlarmViewerAccessUtils.logger.		
                    log(AlarmViewerAccessLog.SQL,
        				new LogMessageParameters(sql));
        
        ResultSet resultSet = executeQuery(sql);
        
        try {
            // At most one row comes back. If the table has none, alarmTime stays -1, so a backward
            // search from this base tests timestamp < -1.
            while(resultSet.next()) {
                alarmTime = resultSet.getLong("timestamp");
            }
        } catch (SQLException e) {
            AlarmViewerAccessUtils.logger.			
                    log(AlarmViewerAccessLog.FATAL_EXCEPTION,
            															e);
            closeDBConnection();
            throw new MetricaSystemException("Error retrieving base alarm");
        }
        closeDBConnection();
        //Done here to avoid passing in the body parameters to the
        //Alarm object.  Need them in code to verify search criteria
        //but don't want to pass them in to the alarm objects to
        //shuttle across the ORB barrier

        baseAlarm = new Alarm(alarmId + 1, notificationId, alarmTime,
                                 "", "", "",
                                 "", false, "",
                                 "", "", "", "", "");
        AlarmViewerAccessUtils.logger.
        		log(AlarmViewerAccessLog.OPERATION_END,
        			new LogMessageParameters("getBaseAlarm()"));

        return baseAlarm;
    }

    /**
     * @param  filter the AlarmFilter object with the users search parameters.
     * @param  baseAlarm the base alarm to return results from to the user.
     * @param  searchDirection either SEARCH_FORWARD or SEARCH_BACKWARD.
     * @return an Vector of Alarm object representing the alarm block to be retun to the user.
     * @exception MetricaSystemException if could not connect to db,
     *            or if sql error occurred when querying db.
     */
    public Vector getAlarmBlock(AlarmFilter filter, Alarm baseAlarm, int searchDirection)
    				throws MetricaSystemException {    		
        // Returned empty when constructStatement yields null, that is, when a severity, class or
        // age list is present but has no entries.
        Vector alarms = new Vector();

        try {
        	AlarmViewerAccessUtils.logger.							
        			log(AlarmViewerAccessLog.OPERATION_START,
							new LogMessageParameters("getAlarmBlock()"));
			// If the baseAlarm if null, a search for the most current alarms is assumed.
			// In this case, a hypothetical alarm is created with a time of as now.
			// All alarms created before then will be returned, depending on filter settings.
			if(baseAlarm == null) {
				// getBaseAlarm opens and closes its own connection before the block query opens
				// the next one.
				baseAlarm = getBaseAlarm(System.currentTimeMillis());
				// The base time is the newest alarm's own time, so a backward search starts just
				// after it to include that alarm.
				if(searchDirection == SEARCH_BACKWARD) {
					baseAlarm = new Alarm(0, -1, baseAlarm.getAlarmTime() + 1,
					                         "", "", "",
					                         "", false, "",
					                         "", "", "", "", "");
				}
			}
            // Create the db query from the filter
            String sql = constructStatement(filter, baseAlarm, searchDirection);
            // A null statement means a given filter list was empty, so no alarm can match and the
            // database is not queried.
            if(sql == null) {
            	// If the filter is empty, return with nothing more to do
            	AlarmViewerAccessUtils.logger.							
            			log(AlarmViewerAccessLog.OPERATION_END,
								new LogMessageParameters("getAlarmBlock()"));
            	return alarms;
            }
            // Query the database for the alarms
            executeQuery(sql);
            // Extract the alarms
            alarms = extractAlarms(filter, searchDirection);
            // Release the connection
            closeDBConnection();
			AlarmViewerAccessUtils.logger.							
					log(AlarmViewerAccessLog.OPERATION_END,
						new LogMessageParameters("getAlarmBlock()"));

        } catch (Exception e) {					
            // Any failure, including the MetricaSystemException raised by the helpers, ends up
            // here and is rethrown with one message and no chained cause.
            AlarmViewerAccessUtils.logger.
                    log(AlarmViewerAccessLog.RECOVERABLE_EXCEPTION,
                        														e);
            throw new MetricaSystemException("Error in retrieving alarm block from database");
        }
        return alarms;
    }

    /*
     *  getAvailableNetworkClasses method will query the database for possible network class values and return them to the
     *  user
     */
    public Vector getAvailableNetworkClasses() {
    	Vector networkClasses = new Vector();
    	String sql = new StringBuffer().append("SELECT distinct ")
    					.append("object_class").append(" from ")
    					.append(ALARM_TABLE_NAME).toString();

        AlarmViewerAccessUtils.logger.
				log(AlarmViewerAccessLog.SQL,
						new LogMessageParameters(sql));
        try {
            AlarmViewerAccessUtils.logger.
            		log(AlarmViewerAccessLog.OPERATION_START,
							new LogMessageParameters("getAvailableNetworkClasses()"));
	        ResultSet resultSet = executeQuery(sql);
	        while(resultSet.next())
	        {
	            String thisNetwork = resultSet.getString("object_class");
	            networkClasses.add(thisNetwork);
	        }
	        closeDBConnection();
        }
        catch(SQLException sqle) {
        	AlarmViewerAccessUtils.logger.
            		log(AlarmViewerAccessLog.RECOVERABLE_EXCEPTION,
            															sqle);
            closeDBConnection();
            // No throws clause is needed for this, so MetricaSystemException is unchecked.
            throw new MetricaSystemException("Error in retrieving available network classes");
        }
        AlarmViewerAccessUtils.logger.
        		log(AlarmViewerAccessLog.OPERATION_END,
					new LogMessageParameters("getAvailableNetworkClasses()"));
        return(networkClasses);
    }

    /*
     *  Initiate a connection to the Metrica database.
     *
     */
    public void getDBConnection() throws MetricaSystemException {
        try {
        	AlarmViewerAccessUtils.logger.							
					log(AlarmViewerAccessLog.OPERATION_START,
						new LogMessageParameters("getDBConnection()"));

			// Replaces _connection without closing the one it held, so closeDBConnection must run
			// between queries.
			_connection = DatabaseWrapper.getDatabaseConnection(DatabaseType.MetricaSystem);

	    	AlarmViewerAccessUtils.logger.							
					log(AlarmViewerAccessLog.OPERATION_END,
						new LogMessageParameters("getDBConnection()"));

        } catch (MetricaSystemException msysex) {
            AlarmViewerAccessUtils.logger.
                    log(AlarmViewerAccessLog.FATAL_EXCEPTION,
                        														msysex);
            // The original exception is kept as the cause.
            throw new MetricaSystemException("Error obtaining JDBC 2 connection", msysex);
        }
    }

    /*
     *  When finished with the DB, close connection to release resources.
     *
     */

    public void closeDBConnection() {
        try {
            AlarmViewerAccessUtils.logger.							
					log(AlarmViewerAccessLog.OPERATION_START,
						new LogMessageParameters("closeDBConnection()"));
            // Closed in reverse order of opening: result set, then statement, then connection. The
            // fields are not cleared, and JDBC close on an already closed object has no effect.
            if (_resultSet != null)
                _resultSet.close();
            if (_statement != null)
                _statement.close();
            if (_connection != null)
                _connection.close();
            AlarmViewerAccessUtils.logger.							
					log(AlarmViewerAccessLog.OPERATION_END,
						new LogMessageParameters("closeDBConnection()"));
        } catch (Exception e) {	
            AlarmViewerAccessUtils.logger.
                    log(AlarmViewerAccessLog.RECOVERABLE_EXCEPTION,
                        														e);		
        }
    }

    /*
     *  Updates the optimizer statistics for the alarm table.
     *
     */
    public void optimizeDB() {
    	AlarmViewerAccessUtils.logger.
				log(AlarmViewerAccessLog.OPERATION_START,
					new LogMessageParameters("optimizeDB()"));
    	try {
    		executeUpdate(new String("UPDATE STATISTICS MEDIUM FOR TABLE "
    									+ ALARM_TABLE_NAME));
    		closeDBConnection();
    	}
    	catch(MetricaSystemException mse) {
    		// The failure is only logged, and callers are not told of it.
    		AlarmViewerAccessUtils.logger.
				log(AlarmViewerAccessLog.ERROR_MSG,
					new LogMessageParameters("Database optimization failed"));
    	}
    	AlarmViewerAccessUtils.logger.
    		log(AlarmViewerAccessLog.OPERATION_END,
    				new LogMessageParameters("optimizeDB()"));
    }


    /* Returns a new instance of the AlarmViewerAccessDBWrapper to clients
     */
    public static AlarmViewerAccessDBWrapper getInstance() {
        // Each caller gets its own instance, so its connection, statement and result set fields
        // are not shared with other callers.
        return(new AlarmViewerAccessDBWrapper());
    }

    /*  Utility method used to parse a search qualifier
     *
     */
    private String getParameter(String body, String param) {
        String subString = null;

        int startPos = body.indexOf("<STARTPARAM>"+param);
        if (-1 != startPos) {
            int endPos = body.indexOf("<ENDPARAM>", startPos);
            if (-1 != endPos) {
                String rawValue = body.substring(startPos + "<STARTPARAM>".length() + param.length(),
                                           endPos - 1);

                StringTokenizer secondTokenizer = new StringTokenizer( rawValue, "\"" );
                if (secondTokenizer.hasMoreTokens()) {
                    subString = secondTokenizer.nextToken();
                }
            }
        }
        return subString;
        }

    /*  Utility method that loops over the db result set and collects the alarms,
     *  oldest first, whatever the search direction.
     *
     */
    private Vector extractAlarms(AlarmFilter filter, int searchDirection)
		throws MetricaSystemException {

        Vector alarms = new Vector();
        LinkedList alarmList = new LinkedList();
        try {
        	int entryCount = 0;
            // Reads the result set left by the last executeQuery, so this must run after that call
            // and before closeDBConnection.
            while(_resultSet.next()) {
            	Alarm alarm = new Alarm(_resultSet.getInt("alarm_id"),
                        _resultSet.getInt("notification_identifier"),
                        _resultSet.getLong("timestamp"),
                        _resultSet.getString("object_class"),
                        _resultSet.getString("domain_name"),
                        _resultSet.getString("type_name"),
                        _resultSet.getString("channel_id"),
                        _resultSet.getBoolean("ack"),
                        _resultSet.getString("ack_comment"),
                        _resultSet.getString("ack_userid"),
                        _resultSet.getString("object_class"),
                        _resultSet.getString("object_name"),
                        _resultSet.getString("severity"),
                        _resultSet.getString("filterable_body"));
            	++entryCount;
                // Backward results arrive newest first, so they are
                // prepended to keep the list in ascending time order
               	switch(searchDirection) {
            	case SEARCH_FORWARD:
            		alarmList.addLast(alarm);
            		break;
            	case SEARCH_BACKWARD:
            		// Example: backward rows arrive with times 30, 20, 10. Adding each at the
            		// front yields 10, 20, 30.
            		alarmList.addFirst(alarm);
            		break;
            	default:
            		// NO OP
            	}
            }
        } catch (SQLException e) {  			
            AlarmViewerAccessUtils.logger.
                    log(AlarmViewerAccessLog.RECOVERABLE_EXCEPTION,
                    														e);
            closeDBConnection();
            throw new MetricaSystemException("Error in extracting alarms returned from database");
        }
        // Copy the collected alarms into the result vector
        alarms.addAll(alarmList);
        return alarms;
    }
    /*
     *  Abstracts on execute queries requiring db results.  Have to return the ResultSet, since it
     *  is needed to iterate through the data
     *
     */
    private ResultSet executeQuery(String sql) throws MetricaSystemException {
        try {
			AlarmViewerAccessUtils.logger.
					log(AlarmViewerAccessLog.OPERATION_START,
						new LogMessageParameters("executeQuery()"));
        	long elapsedTime = System.currentTimeMillis();
            // Opens a new connection and overwrites the statement and result set fields, so the
            // previous ones must already be closed.
            getDBConnection();
            _statement = _connection.createStatement();
            // The returned result set is the same object as the field. closeDBConnection closes
            // it, so iterate first.
            _resultSet = _statement.executeQuery(sql);
        	elapsedTime = System.currentTimeMillis() - elapsedTime;
        	AlarmViewerAccessUtils.logger.
                    	log(AlarmViewerAccessLog.OPERATION_END,
                    		new LogMessageParameters("executeQuery() executed in "
									+ elapsedTime + " ms"));
        } catch (SQLException e) {
            AlarmViewerAccessUtils.logger.
                	log(AlarmViewerAccessLog.RECOVERABLE_EXCEPTION,
                		e);
            closeDBConnection();
            throw new MetricaSystemException("Query execution failed."
            		+ e.getMessage());
        }
        return _resultSet;
    }


    /*
     *  Abstracts on execute updates no db results are returned
     *
     */
    private void executeUpdate(String sql) throws MetricaSystemException {
        int numberOfRowsUpdated = -1;
        long elapsedTime = System.currentTimeMillis();
        try {
        	AlarmViewerAccessUtils.logger.
      				log(AlarmViewerAccessLog.OPERATION_START,
      					new LogMessageParameters("executeUpdate()"));
            getDBConnection();
            _statement = _connection.createStatement();
            numberOfRowsUpdated = _statement.executeUpdate(sql);
        	elapsedTime = System.currentTimeMillis() - elapsedTime;
        	AlarmViewerAccessUtils.logger.
        			log(AlarmViewerAccessLog.OPERATION_END,
        					new LogMessageParameters("executeUpdate() executed in "
														+ elapsedTime + " ms"));
        } catch (SQLException e) {
        	AlarmViewerAccessUtils.logger.
            		log(AlarmViewerAccessLog.RECOVERABLE_EXCEPTION, e);
            closeDBConnection();
            throw new MetricaSystemException("Update execution failed");

        }
    }

    /* Utility method used to construct a query against the available constraints provided by initial query.
     */
    private String constructStatement(AlarmFilter filter, Alarm baseAlarm, int searchDirection)
    		throws MetricaSystemException {
        StringBuffer sqlStatement = new StringBuffer();
        boolean addTheWhere = false;
        long atstp = -1;
        // A null filter value means that criterion is not applied. An empty severity or class list
        // makes the method return null.
        Vector ageRange = filter.getAgeFilter();
        Vector severityRange = filter.getSeverityFilter();
        Vector networkClasses = filter.getManagedObjectClassFilter();
        Integer pollingSize = filter.getPollingSizeFilter();
        String objectName = filter.getObjectNameFilter();

        try {
        	AlarmViewerAccessUtils.logger.
      				log(AlarmViewerAccessLog.OPERATION_START,
      					new LogMessageParameters("prepareStatement()"));
        	long elapsedTime = System.currentTimeMillis();


            // pollingSize caps the number of rows, for example "SELECT FIRST 50 ". If it is null,
            // the resulting exception is reported as "Error in preparing query".
            sqlStatement.append("SELECT FIRST ").append(pollingSize.toString())
                                                .append(" ");

            // Column names are joined with ", " and no separator follows the last one.
            for ( int cloop=0; cloop<AlarmViewerAccessConstants.DB_AVAILABLE_COLUMN_NAMES.length; cloop++ )
            {
                sqlStatement.append(AlarmViewerAccessConstants.DB_AVAILABLE_COLUMN_NAMES[cloop]);
                if ( cloop<AlarmViewerAccessConstants.DB_AVAILABLE_COLUMN_NAMES.length-1 )
                    sqlStatement.append(", ");
            }

            sqlStatement.append(" FROM ").append(ALARM_TABLE_NAME);

            // ageRange[0] is the filter type. ONE holds [type, before, after], TWO holds [type,
            // before], THREE holds [type, limit]. CLEAR adds no age clause.
            if ((ageRange != null) && ageRange.size() == 0)
                return null;
            if ((ageRange != null) && !ageRange.get(0).equals("CLEAR")) {
                String ageFilterType = (String)ageRange.get(0);
                Long beforeTime;
                Long afterTime;
                long lBeforeTime = -1;
                long lAfterTime = -1;
                if (ageRange.size() == 0)
                    return null;
                // addTheWhere records whether WHERE has already been written, so the first clause
                // gets WHERE and every later one gets AND.
                if ( addTheWhere!=true ) {
                    sqlStatement.append(" WHERE ");
                    addTheWhere=true;
                }
                else
                    sqlStatement.append(" AND ");

                if (ageFilterType.equals("ONE")) {
                    beforeTime = (Long) ageRange.get(1);
                    afterTime = (Long) ageRange.get(2);
                    lBeforeTime = beforeTime.longValue();
                    lAfterTime = afterTime.longValue();
                    // Example: before 2000 and after 1000 give "timestamp < 2000 AND timestamp >
                    // 1000", both bounds exclusive.
                    sqlStatement.append(" ").append("timestamp")
                        .append(" < ")
                        .append(lBeforeTime)
                        .append(" AND ")
                        .append("timestamp")
                        .append(" > ")
                        .append(lAfterTime);
                }
                else if (ageFilterType.equals("TWO")) {
                    beforeTime = (Long) ageRange.elementAt(1);
                    lBeforeTime = beforeTime.longValue();
                    sqlStatement.append("timestamp")
                        .append(" <= ")
                        .append(lBeforeTime);
                }
                else if (ageFilterType.equals("THREE")) {
                    afterTime = (Long) ageRange.elementAt(1);
                    lAfterTime = afterTime.longValue();
                    sqlStatement.append("timestamp")
                        .append(" < ")
                        .append(lAfterTime);
                }
            }

            if (objectName != null) {
                if ( addTheWhere!=true ) {
                    sqlStatement.append( " WHERE " );
                    addTheWhere=true;
                }
                else
                    sqlStatement.append(" AND ");

                // handleWildCards returns either " = 'name'" or " LIKE 'pattern'".
                sqlStatement.append("object_name").append(handleWildCards(objectName));
            }

            if (severityRange != null) {
                if (severityRange.size() == 0)
                    return null;

                if ( addTheWhere!=true ) {
                    sqlStatement.append(" WHERE ");
                    addTheWhere=true;
                }
                else
                    sqlStatement.append(" AND ");

                // The severities are ORed inside parentheses so the group stays one term among the
                // ANDed clauses. Example: [A, B] gives "(severity = 'A' OR severity = 'B' )".
                int severityLimit = severityRange.size();
                for (int i = 0; i < severityLimit; i++) {
                    String s = (String) severityRange.elementAt(i);
                    if (i == 0) {
                        sqlStatement.append("(");
                    }
                    sqlStatement.append("severity")
                        .append(" = '")
                        .append(escapeQuotes(severityRange.elementAt(i)))
                        .append("'");
                    if (i < (severityLimit - 1)) {
                        sqlStatement.append(" OR ");
                    }
                }
                sqlStatement.append( " )" );
            }

            if (networkClasses != null)
            {
                if (networkClasses.size() == 0)
                	return null;

                if ( addTheWhere!=true ) {
                    sqlStatement.append( " WHERE " );
                    addTheWhere=true;
                }
                else
                    sqlStatement.append(" AND ");

                // Same OR group as for severities, here over object_class values.
                int severityLimit = networkClasses.size();

                for (int i = 0; i < severityLimit; i++) {
                    String s = (String) networkClasses.elementAt(i);
                    if (i == 0) {
                        sqlStatement.append("(");
                    }
                    sqlStatement.append("object_class")
                        .append(" = '")
                        .append(escapeQuotes(networkClasses.elementAt(i)))
                        .append("'");
                    if (i < (severityLimit - 1)) {
                        sqlStatement.append(" OR ");
                    }
                }
                sqlStatement.append( " )" );
            }

            // The timestamp clause is always added, so every statement has a WHERE.
            if ( addTheWhere!=true )
            	sqlStatement.append(" WHERE ");
            else
                sqlStatement.append(" AND ");
            sqlStatement.append( "timestamp" ); 

            switch(searchDirection) {
            case SEARCH_FORWARD:
            	// Forward keeps rows strictly after the base time, in ascending order.
            	sqlStatement.append(" > ").append(baseAlarm.getAlarmTime());
                break;
            case SEARCH_BACKWARD:
            	// Backward keeps rows strictly before the base time, in descending order, so FIRST
            	// n takes the n newest of them. Example: with base 1000 and n = 50, the result is
            	// the 50 latest alarms below 1000.
            	sqlStatement.append(" < ").append(baseAlarm.getAlarmTime());
                break;
        	default:
        	}
            sqlStatement.append(" ORDER BY ").append("timestamp");
            if(searchDirection == SEARCH_BACKWARD) {
            	sqlStatement.append(" DESC");
            }
            AlarmViewerAccessUtils.logger.
					log(AlarmViewerAccessLog.SQL,
						new LogMessageParameters(sqlStatement.toString()));
        	elapsedTime = System.currentTimeMillis() - elapsedTime;
            AlarmViewerAccessUtils.logger.
                	log(AlarmViewerAccessLog.OPERATION_END,
                		new LogMessageParameters("prepareStatement() executed in "
                    									+ elapsedTime + " ms"));
        } catch (Exception e) {
            // The partly built statement is logged to show how far construction got.
            AlarmViewerAccessUtils.logger.
					log(AlarmViewerAccessLog.SQL,
						new LogMessageParameters(sqlStatement.toString()));

            AlarmViewerAccessUtils.logger.
                    log(AlarmViewerAccessLog.RECOVERABLE_EXCEPTION,
                        														e); 
            throw new MetricaSystemException("Error in preparing query");
        }

        AlarmViewerAccessUtils.logger.
				log(AlarmViewerAccessLog.SQL,
					new LogMessageParameters(sqlStatement.toString()));

        return sqlStatement.toString();
    }

    /*
     * Looks up the name of the table holding the alarm data
     */
    private static String getAlarmTableName() {
    	// Get the alarm table name
    	String table = PropertyManager.
    						getProperty("com.renlalio.metrica.alarms.alarmservice",
    								"alarmservice_alarmStateTable").getValue();
    	// Check to see that it's valid
    	if(table == null) {
    		// This runs during static initialisation, so the exception surfaces as
    		// ExceptionInInitializerError and the class cannot be used.
    		throw new MetricaSystemException("The alarm state table name cannot be determined");
    	}
    	// Return it
    	return table;
    }

    /**
     *
     * @param objectName The object name parameter, potentially wild carded
     * @return A query string translating the < object name > parameters
     */
    private static String handleWildCards(String objectName) {
		// The object name parameter, ready to be shipped off to the database
		String translatedObjectParameter = "";
		// Handle the network parameter wildcards
		if(WildCardHandler.isWildcardedString(objectName)) {
			// The wildcard-translated pattern is quote-escaped before it is put inside the
			// literal.
			translatedObjectParameter = new StringBuffer(" LIKE ")
											.append("'")
											.append(escapeQuotes(WildCardHandler.translateParameterWildcards(objectName)))
											.append("'").toString();
		}
		else {
			translatedObjectParameter = new StringBuffer(" = ")
											.append("'")
											.append(escapeQuotes(objectName))
											.append("'").toString();
		}
		return translatedObjectParameter;

    }

    /*
     * Doubles single quotes so a value can be embedded in a quoted SQL literal
     */
    private static String escapeQuotes(Object value) {
        // Example: it's becomes it''s. A null value becomes the text "null".
        return String.valueOf(value).replace("'", "''");
    }

}
