package com.renlalio.metrica.cs.eventaccess;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseType;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseWrapper;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Vector;

/**
 * This class exposes the interface to the EventRepository in the Database.
 * It runs the queries used to read events, channels, event names and event
 * types from the event table.
 * 
 */
public class EventAccessDBInterface 
	implements EventTableColumns, Serializable
{
	//members
	private String _metricaSystemUser = null;
	private String _metricaSystemPassword = null;
	private String _tableName = null;

	private Connection _connection = null;
	private Statement _statement = null;
	private ResultSet _resultSet = null;
	
	//constants
	public static final int FORWARD_EVENT_QUERY = 0;
	public static final int BACKWARD_EVENT_QUERY = 1;

	/**
	 * Constructor - reads the database user, password and event table name
	 * from the properties.
	 */
	public EventAccessDBInterface()
		throws MetricaSystemException
	{
		//log creation
		EventAccessUtils.getLogger()
						.log(Log.DEBUG, "eventaccess_creating", 
							 new String[] {"EventAccessDBInterface"});
		
		//set database connection information
		_metricaSystemUser = EventAccessUtils.getProperty("cs_metricaSystemUser");
		_metricaSystemPassword = EventAccessUtils.getProperty("cs_metricaSystemPassword");
		_tableName = EventAccessUtils.getProperty("com.renlalio.metrica.cs.eventservice", 
												  "eventservice_eventDatabaseTable");
			
		// The constructor fails fast: an instance exists only if the user, the password and the
		// event table name were all found in the properties.
		if ( _metricaSystemUser == null || 
			 _metricaSystemPassword == null || 
			 _tableName == null )
		{
			throw new MetricaSystemException("Incomplete properties");
		}

		//log creation
		EventAccessUtils.getLogger()
						.log(Log.DEBUG, "eventaccess_created", 
							 new String[] {"EventAccessDBInterface"});
	}
	
	/**
	 * Utility method to execute a query that returns a list of all the
	 * unique channels currently available in the database.
	 * 
	 * @return Vector - list of channel names
	 * @throws MetricaSystemException if error retrieving the channels
	 */
	public Vector getUniqueChannels()
		throws MetricaSystemException
	{
		//count the execution time
		long startTime = System.currentTimeMillis();
		
		//return object
		Vector channels = new Vector();
		
		//query
		String query = new String("SELECT UNIQUE channel_id FROM " + _tableName);

		try
		{
			//log operation
			EventAccessUtils.getLogger()
							.log(Log.DEBUG, "eventaccess_operationStart", 
								 new String[] {"getUniqueChannels()"});
			
			//database call
			executeQuery(query);
			// _resultSet is an instance field set by executeQuery. An instance can therefore hold
			// only one open query at a time, and the rows must be read before any other query
			// runs.
			while(_resultSet.next())
	        {
	            channels.add(_resultSet.getString("channel_id"));
	        }
			// This closes the result set, the statement and the connection, so it must come after
			// every row has been read.
			closeDBConnection();
				
			//log operation
			long time = System.currentTimeMillis() - startTime;
			EventAccessUtils.getLogger()
							.log(Log.DEBUG, "eventaccess_operationEnd", 
								 new String[] {"getUniqueChannels() executed in " + time + " ms"});
		}
		catch(Exception e)
		{
			// Only the log keeps the underlying exception. The thrown MetricaSystemException
			// carries just a message.
			EventAccessUtils.getLogger().log(Log.ERROR, e, "eventaccess_exception");
			closeDBConnection();
			throw new MetricaSystemException("Error retrieving unique channels");
		}
		
		return channels;
	}

	/**
	 * Utility method that returns a Vector of the unique event types in the database.
	 * The event types are formatted like: [domain name][type name]
	 * 
	 * @return Vector - a list of event types
	 * @throws MetricaSystemException if error in retrieving the event types
	 */
	public Vector getUniqueEventTypes()
		throws MetricaSystemException
	{
		//count the execution time
		long startTime = System.currentTimeMillis();
		
		//return object
		Vector eventTypes = new Vector();
		
		//buffer for each of the event type Strings
		StringBuffer buffer = new StringBuffer();
		
		//sql query
		String query = new String("SELECT UNIQUE domain_name, type_name FROM " + _tableName);

		try
		{
			//log operation
			EventAccessUtils.getLogger()
							.log(Log.DEBUG, "eventaccess_operationStart", 
								 new String[] {"getUniqueEventTypes()"});
			
			//database call
			executeQuery(query);
			while(_resultSet.next())
	        {
				// One buffer is reused for every row, so it is emptied before each row is built.
				buffer.setLength(0);
				// Each entry has the form "[domain][type]", for example "[net][alarm]". This is
				// the same form that EventAccessFilter.setEventTypes parses back into domain and
				// type names.
				buffer.append("[").append(_resultSet.getString("domain_name")).append("]");
				buffer.append("[").append(_resultSet.getString("type_name")).append("]");
	            eventTypes.add(buffer.toString());
	        }
			closeDBConnection();
				
			//log operation
			long time = System.currentTimeMillis() - startTime;
			EventAccessUtils.getLogger()
							.log(Log.DEBUG, "eventaccess_operationEnd",
								 new String[] {"getUniqueEventTypes() executed in " + time + " ms"});
		}
		catch(Exception e)
		{
			EventAccessUtils.getLogger().log(Log.ERROR, e, "eventaccess_exception");
			closeDBConnection();
			throw new MetricaSystemException("Error retrieving unique event types");
		}
		
		return eventTypes;
	}

	/**
	 * Executes a database call to create the result set requested by the input filter.
	 * Returns an empty block if the filter has an empty restriction list.
	 * 
	 * @param filter - specifies any filters to be applied to the query
	 * @param event - reference point for query
	 * @param queryType - forward or backward (direction)
	 * @return Vector - the result of the query - a block of events
	 */
	public Vector getEventBlock(EventAccessFilter filter, Event event, int queryType)
		throws MetricaSystemException
	{
		//return object
		Vector eventBlock = new Vector();
		
		try
		{
			//log call
			EventAccessUtils.getLogger()
							.log(Log.DEBUG, "eventaccess_operationStart", 
								 new String[] {"getEventBlock()"});
			
			// A null query means one of the filter's restriction lists is set but empty. No row
			// could match, so the database is not called and an empty block is returned.
			String query = prepareStatement(filter, event, queryType);
			
			if ( query == null )
			{
				//log call
				EventAccessUtils.getLogger()
								.log(Log.DEBUG, "eventaccess_operationEnd", 
									 new String[] {"getEventBlock()"});
				return eventBlock;
			}
			
			//retrieve result set
			executeQuery(query);
			// extractEvents reads the _resultSet that executeQuery has just filled.
			eventBlock = extractEvents(filter, queryType);
			closeDBConnection();

			//log call
			EventAccessUtils.getLogger()
							.log(Log.DEBUG, "eventaccess_operationEnd", 
								 new String[] {"getEventBlock()"});
		}
		catch(Exception e)
		{
			EventAccessUtils.getLogger().log(Log.ERROR, e, "eventaccess_exception");
			closeDBConnection();
			throw new MetricaSystemException("Error in retrieving event block from database");
		}

		return eventBlock;
	}
	
	/**
	 * Return an event representing the "base event", whose id is one more
	 * than the id of the latest event at or before the given time. This event
	 * allows scrolling backwards or forwards through the events.
	 * 
	 * @param startTime - time on which the base event is based
	 * @return Event a special event representing the base event
	 * @throws MetricaSystemException
	 */
	public Event getBaseEvent(long startTime)
		throws MetricaSystemException
	{
		//return value
		Event baseEvent = null;
		
		//set first event id
		int maxId = -1;
		// Only the id of the base event is meaningful. Its time, names and channel stay at these
		// placeholder values.
		long minTime = -1;
		String minName = null;
		String minDomain = null;
		String minType = null;
		String minChannel = null;
		
		//log operation
		EventAccessUtils.getLogger()
						.log(Log.DEBUG, "eventaccess_operationStart", 
							 new String[] {"getBaseEvent()"});

		//query
		String query = new String("SELECT FIRST 1 " + 
				                  "id" + " FROM " + 
								  _tableName + " WHERE " +  
								  "eventtime" + "<=" + startTime + " ORDER BY " + 
								  "id" + " DESC");
		
		// FIRST 1 together with ORDER BY id DESC selects the highest id whose eventtime is at or
		// before startTime. This uses the same SQL dialect as UNIQUE and UPDATE STATISTICS
		// elsewhere in this class.
		EventAccessUtils.getLogger()
						.log(Log.DEBUG, "eventaccess_sql", 
			 				 new String[] {"prepared", query });

		//database call
		executeQuery(query);
		
		//parse out the result set
		try
		{
			//should only be one row
			while(_resultSet.next())
			{
				// If no event is at or before startTime, maxId stays -1 and the base event gets id
				// 0.
				maxId = _resultSet.getInt(1);
			}
		}
		catch(SQLException e)
		{
			EventAccessUtils.getLogger().log(Log.ERROR, e, "eventaccess_exception");
			closeDBConnection();
			throw new MetricaSystemException("Error retrieving base event");
		}
		closeDBConnection();
		
		//create the base event
		baseEvent = new Event(maxId + 1, 
							  minTime, 
							  minName, 
							  minDomain, 
							  minType, 
							  minChannel,
							  null);
		
		//log operation
		EventAccessUtils.getLogger()
						.log(Log.DEBUG, "eventaccess_operationEnd", 
							 new String[] {"getBaseEvent()"});

		// The base id is one past the latest id found. For example, if maxId is 41 the base id is
		// 42, so a backward query (id < 42) starts at event 41.
		return baseEvent;
	}

	/**
	 * Utility method to execute a query that returns a list of all the unique 
	 * event names in the Event Database.
	 * 
	 * @return Vector - list of unique event names
	 * @throws MetricaSystemException - if unable to retrieve unique event names
	 */
	public Vector getUniqueEventNames()
		throws MetricaSystemException
	{
		//count the execution time
		long startTime = System.currentTimeMillis();
		
		//return list
		Vector eventNames = new Vector();
		
		//query 
		String query = new String("SELECT UNIQUE " + "event_name" + 
								  " FROM " + _tableName);
		try
		{
			//log operation
			EventAccessUtils.getLogger()
							.log(Log.DEBUG, "eventaccess_operationStart", 
								 new String[] {"getUniqueEventNames()"});
			
			//database call
			executeQuery(query);
			while(_resultSet.next())
	        {
				eventNames.add(_resultSet.getString("event_name"));
	        }
			closeDBConnection();
			
			//log operation
			long time = System.currentTimeMillis() - startTime;
			EventAccessUtils.getLogger()
							.log(Log.DEBUG, "eventaccess_operationEnd", 
								 new String[] {"getUniqueEventNames() executed in " + time + " ms"});
		}
		catch(Exception e)
		{
			EventAccessUtils.getLogger().log(Log.ERROR, e, "eventaccess_exception");
			closeDBConnection();
			throw new MetricaSystemException("Error retrieving unique event names");
		}
		
		return eventNames;
	}

	/**
	 * This method obtains the database connection. It should be
	 * called before executing any queries.
	 * 
	 * @throws MetricaSystemException if error in obtaining the connection
	 */
	public void getDBConnection()
		throws MetricaSystemException
	{
		// Only MetricaSystemException is caught here. The "Incomplete properties" error is also
		// wrapped, and the original is kept as the cause.
		try
		{
			//log operation
			EventAccessUtils.getLogger()
							.log(Log.DEBUG, "eventaccess_operationStart", 
								 new String[] {"getDBConnection()"});
			

			//set database connection information
			if(_metricaSystemUser == null)
			{
				_metricaSystemUser = EventAccessUtils.getProperty("cs_metricaSystemUser");
			}
			if(_metricaSystemPassword == null)
			{
				_metricaSystemUser = EventAccessUtils.getProperty("cs_metricaSystemUser");
			}
			if(_tableName == null)
			{
				_tableName = EventAccessUtils.getProperty("com.renlalio.metrica.cs.eventservice", 
						  								  "eventservice_eventDatabaseTable");
			}
			
			if ( _metricaSystemUser == null || 
				 _metricaSystemPassword == null ||
				 _tableName == null )
			{
				throw new MetricaSystemException("Incomplete properties");
			}

			//go get the connection
			_connection = DatabaseWrapper.getDatabaseConnection(
								DatabaseType.MetricaSystem,
								_metricaSystemUser,
								_metricaSystemPassword);
			//log operation
			EventAccessUtils.getLogger()
							.log(Log.DEBUG, "eventaccess_operationEnd", 
								 new String[] {"getDBConnection()"});

		}
		catch(MetricaSystemException e)
		{
			EventAccessUtils.getLogger().log(Log.ERROR, e, "eventaccess_exception");
			throw new MetricaSystemException("Error obtaining JDBC 2 connection", e);
		}
	}

	/**
	 * This method is called by the user of the service to refresh the 
	 * statistics for optimal result speed on the database.
	 */
	public void optimizeDB()
	{
		//log operation
		EventAccessUtils.getLogger()
						.log(Log.DEBUG, "eventaccess_operationStart", 
							 new String[] {"optimizeDB()"});
		
		// This is the same database-specific SQL dialect used by the other queries in this class.
		try	
		{
			String query = 
				new String("UPDATE STATISTICS MEDIUM FOR TABLE " + _tableName);
			
			executeUpdate(query);
			closeDBConnection();
		}
		catch(MetricaSystemException e)
		{
			closeDBConnection();
			// Failures are logged and not rethrown, so optimizeDB never reports an error to its
			// caller.
			EventAccessUtils.getLogger()
							.log(Log.ERROR, "eventaccess_errorMsg", 
								 new String[] {"Database optimization failed"});
		}
		
		//log operation
		EventAccessUtils.getLogger()
						.log(Log.DEBUG, "eventaccess_operationEnd", 
							 new String[] {"optimizeDB()"});
	}
	
	/**
	 * Close all of the JDBC components when you are finished with the 
	 * query.
	 */
	public void closeDBConnection()
	{
		try
		{
			//log operation
			EventAccessUtils.getLogger()
							.log(Log.DEBUG, "eventaccess_operationStart", 
								 new String[] {"closeDBConnection()"});

			// Resources are closed in reverse order of creation: result set, then statement, then
			// connection.
			if(_resultSet != null) 
				_resultSet.close();
			
			if(_statement != null) 
				_statement.close();
			
			if(_connection != null) 
				_connection.close();
			
			//log operation
			EventAccessUtils.getLogger()
							.log(Log.DEBUG, "eventaccess_operationEnd", 
								 new String[] {"closeDBConnection()"});

		}
		catch(Exception e)
		{
			// Close errors are only logged, so this method never throws and can be called from any
			// cleanup path.
			EventAccessUtils.getLogger().log(Log.ERROR, e, "eventaccess_exception");
		}
	}

	/**
	 * Extracts the events from the database rows and packages each as an Event
	 * object. The parameters between the start and end parameter tags in the
	 * filterable body become the event's columns.
	 * 
	 * @return Vector - list of the events in the result set
	 */
	private Vector extractEvents(EventAccessFilter filter, int queryType)
		throws MetricaSystemException
	{
		//output list
		Vector eventBlock = new Vector();
		
		//event temporaries
		int id = -1;
		long time = -1;
		String name = null;
		String domain = null;
		String type = null;
		String channel = null;
		String filterableBody = null;
		String param = null;
		LinkedList events = new LinkedList();
		
		//extract parameters
		String dbStartParam = "<STARTPARAM>";
		String dbEndParam = "<ENDPARAM>";
		// The tag lengths are used to skip past the tags themselves. For example,
		// "<STARTPARAM>a<ENDPARAM><STARTPARAM>b<ENDPARAM>" yields the columns ["a", "b"].
		int startTag = dbStartParam.length();
		int endTag = dbEndParam.length();
		int startIndex = -1;
		int endIndex = -1;

		//count the execution time
		long startTime = System.currentTimeMillis();
		try
		{
			//log operation
			EventAccessUtils.getLogger()
							.log(Log.DEBUG, "eventaccess_operationStart", 
								 new String[] {"extractEvent()"});
			
			while(_resultSet.next())
			{
				// The temporaries are reset on every row so that no value from the previous row
				// carries over.
				id = -1;
				time = -1;
				name = null;
				domain = null;
				type = null;
				channel = null;
				param = null;

				ArrayList columns = new ArrayList();
				id = _resultSet.getInt("id");
				channel = _resultSet.getString("channel_id");
				time = _resultSet.getLong("eventtime");
				domain = _resultSet.getString("domain_name");
				type = _resultSet.getString("type_name");
				name = _resultSet.getString("event_name");
				filterableBody = _resultSet.getString("filterable_body");
				
				startIndex = -1;
				endIndex = -1;
				
				try
				{
					if ( filterableBody != null )
					{
						// Each pass cuts the body just after the end tag it consumed, so the next
						// indexOf finds the next tag pair.
						while ( (startIndex = filterableBody.indexOf(dbStartParam)) != -1 ) 
						{
							endIndex = filterableBody.indexOf(dbEndParam);
							param = filterableBody.substring(startIndex + startTag, endIndex);
							columns.add(param);
	
							filterableBody = filterableBody.substring(endIndex + endTag);
							startIndex = -1;
							endIndex = -1;
						}
					}
				}
				catch(Exception e)
				{
					// A parse error is logged without stopping the loop. The event is still built
					// with the columns collected before the error.
					EventAccessUtils.getLogger().log(Log.ERROR, e, "eventaccess_exception");
				}
				
				Event nextEvent = new Event(id, time, name, domain, type, channel, columns);
				
				//place event according to event queryType
				switch ( queryType ) 
				{
					case FORWARD_EVENT_QUERY:
						events.addLast(nextEvent);
						break;

					case BACKWARD_EVENT_QUERY:
						events.addFirst(nextEvent);
						break;
				}
			}
			eventBlock.addAll(events);
		}
		catch(Exception e)
		{
			EventAccessUtils.getLogger().log(Log.ERROR, e, "eventaccess_exception");
			throw new MetricaSystemException("Error in extracting events from database row ");
		}
		
		//log operation
		long elapsed = System.currentTimeMillis() - startTime;
		EventAccessUtils.getLogger()
						.log(Log.DEBUG, "eventaccess_operationEnd", 
							 new String[] {"extractEvents() extracted " +  eventBlock.size() + 
							 			   " events in " + elapsed + " ms" } );
			
		return eventBlock;
	}

	/**
	 * Doubles single quotes so a value can be placed inside an SQL string literal.
	 */
	private static String escapeSqlLiteral(Object value)
	{
		// null becomes the text "null". For example, it's becomes it''s, which the SQL literal
		// reads back as it's.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Creates the SQL statement for retrieving the appropriate event
	 * block from the database. Returns null if any set restriction list
	 * of the filter is empty.
	 * 
	 * @param filter - user defined filter for the query (can be empty)
	 * @param baseEvent - the event to be used as the starting point
	 * @param direction - forward or backward
	 * @return String the SQL statement for retrieving the appropriate block of events
	 */
	private String prepareStatement(EventAccessFilter filter, 
									Event baseEvent,
					   		 	    int direction) 
		throws MetricaSystemException
	{
		//sql statement
		StringBuffer statement = new StringBuffer();

		//boolean to specify appropriate keyword conjunction in the clause
		boolean isFirst = false;
		
		//database call parameters
		long compareTime = -1;
		Vector eventTypes = null;
		Vector eventNames = null;
		Vector channels = null;
		Vector domainNames = null;
		Vector typeNames = null;
		
		//count the execution time
		long startTime = System.currentTimeMillis();

		//set query restrictions
		eventNames = filter.getEventNames();
		eventTypes = filter.getEventTypes();
		channels = filter.getChannels();

		try
		{
			//log operation
			EventAccessUtils.getLogger()
							.log(Log.DEBUG, "eventaccess_operationStart", 
								 new String[] {"prepareStatement()"});
			
			//create the sql statement
			statement.append("SELECT FIRST ").append(50).append(" ");
			// extractEvents reads id, channel_id, eventtime, domain_name, type_name, event_name
			// and filterable_body by name, so this column list must include all of them.
			for(int i = 0; i < EventTableColumns.DB_AVAILABLE_COLUMN_NAMES.length; i++)
			{
				statement.append(EventTableColumns.DB_AVAILABLE_COLUMN_NAMES[i]);
				if(i < EventTableColumns.DB_AVAILABLE_COLUMN_NAMES.length - 1) 
					statement.append(", ");
			}
			statement.append(" FROM ").append(_tableName);
			
			//add event filter
			if(eventNames != null)
			{
				// A null list means no restriction on this column. An empty list means nothing can
				// match, which is signalled by returning null.
				if(eventNames.size() == 0) 
					return null;
				
				// isFirst records that WHERE has already been written, so every later clause is
				// joined with AND.
				isFirst = true;
				statement.append(" WHERE ").append("event_name").append(" IN (");
				for(int j = 0; j < eventNames.size(); j++)
				{
					statement.append("'").append(escapeSqlLiteral(eventNames.get(j))).append("'");
					if (j < eventNames.size() - 1)
						statement.append(", ");
				}
				statement.append(")");
			}
			
			//add type/domain filter
			if(eventTypes != null)
			{
				if(eventTypes.size() == 0) 
					return null;
				
				if (!isFirst)
				{
					statement.append(" WHERE ");
					isFirst = true;
				}	
				else
					statement.append(" AND ");

				// Domains and types are matched independently. A row matches when its domain is in
				// the domain list and its type is in the type list, using the lists derived by
				// EventAccessFilter.setEventTypes.
				domainNames = filter.getDomainNames();
				
				statement.append("domain_name").append(" IN (");
				for(int j = 0; j < domainNames.size(); j++)
				{
					statement.append("'").append(escapeSqlLiteral(domainNames.get(j))).append("'");
					if (j < domainNames.size() - 1)
						statement.append(", ");
				}
				statement.append(")");

				typeNames = filter.getTypeNames();				

				statement.append(" AND ").append("type_name").append(" IN (");
				for(int j = 0; j < typeNames.size(); j++)
				{
					statement.append("'").append(escapeSqlLiteral(typeNames.get(j))).append("'");
					if (j < typeNames.size() - 1)
						statement.append(", ");
				}
				statement.append(")");
			}
			
			//add channel filter
			if ( channels != null )
			{
				if(channels.size() == 0) 
					return null;
				
				if ( !isFirst )
				{
					statement.append(" WHERE ");
					isFirst = true;
				}
				else
					statement.append(" AND ");

				statement.append("channel_id").append(" IN (");
				for(int j = 0; j < channels.size(); j++)
				{
					statement.append("'").append(escapeSqlLiteral(channels.get(j))).append("'");
					if (j < channels.size() - 1)
						statement.append(", ");
				}
				statement.append(")");
			}
						
			//add event location
			if(isFirst == false)
			{
				statement.append(" WHERE ");
				isFirst = true;
			}
			else
				statement.append(" AND ");
			
			statement.append("id");
			
			//add the n events that are prior/after the of the specified event
			switch ( direction ) 
			{
				// The comparison is strict, so the row whose id equals the base id is not returned
				// in either direction.
				case FORWARD_EVENT_QUERY:
					statement.append(" > ").append(baseEvent.getRowId());
					break;

				case BACKWARD_EVENT_QUERY:
					statement.append(" < ").append(baseEvent.getRowId());
					break;
			}

			//add ordering
			statement.append(" ORDER BY ").append("id");
			// DESC makes FIRST 50 take the 50 rows nearest below the base id, not the 50 lowest
			// ids.
			if (direction == BACKWARD_EVENT_QUERY)
				statement.append(" DESC");
				
			//log operation
			long time = System.currentTimeMillis() - startTime;
			EventAccessUtils.getLogger()
							.log(Log.DEBUG, "eventaccess_operationEnd",
								 new String[] {"prepareStatement() executed in " + time + " ms"});
		}
		catch(Exception e)
		{
			// The partial statement is logged to show how far it was built before the failure.
			EventAccessUtils.getLogger()
							.log(Log.DEBUG, "eventaccess_sql", 
								 new String[] {"incomplete", statement.toString() });
			EventAccessUtils.getLogger().log(Log.ERROR, e, "eventaccess_exception");
			
			throw new MetricaSystemException("Error in preparing query");
		}
		
		EventAccessUtils.getLogger()
						.log(Log.DEBUG, "eventaccess_sql", 
			 				 new String[] {"prepared", statement.toString() });

		return statement.toString();
	}

	/**
	 * Executes the insert or delete or create query or any type 
	 * @param query - the sql statement
	 * @throws MetricaSystemException - if error in query execution
	 */
	private void executeUpdate(String query)
		throws MetricaSystemException
	{
		int rows = -1;
		
		//count the execution time
		long startTime = System.currentTimeMillis();

		try
		{
			//log operation
			EventAccessUtils.getLogger()
							.log(Log.DEBUG, "eventaccess_operationStart", 
								 new String[] {"executeUpdate()"});
			
			// Each update opens a new connection. The caller must call closeDBConnection
			// afterwards.
			getDBConnection();
			_statement = _connection.createStatement();
			rows = _statement.executeUpdate(query);
			
			//log operation
			long time = System.currentTimeMillis() - startTime;
			EventAccessUtils.getLogger()
							.log(Log.DEBUG, "eventaccess_operationEnd", 
								 new String[] {"executeUpdate() executed in " + time + " ms"});
		}
		catch(SQLException e)
		{
			EventAccessUtils.getLogger().log(Log.ERROR, e, "eventaccess_exception");
			throw new MetricaSystemException("Update execution failed");
		}
	}

	/**
	 * This method takes a String representing the SQL statement and
	 * creates a ResultSet result in the expected way.
	 * @param query - the sql statement
	 * @return ResultSet - the result of the query
	 */
	private ResultSet executeQuery(String query)
		throws MetricaSystemException
	{
		//count the execution time
		long startTime = System.currentTimeMillis();

		//log operation
		try
		{
			EventAccessUtils.getLogger()
							.log(Log.DEBUG, "eventaccess_operationStart", 
								 new String[] {"executeQuery()"});

			// Each query opens a new connection. The result is also kept in _resultSet, which the
			// callers read directly.
			getDBConnection();
			_statement = _connection.createStatement();
			_resultSet = _statement.executeQuery(query);
			
			//log operation
			long time = System.currentTimeMillis() - startTime;
			EventAccessUtils.getLogger()
							.log(Log.DEBUG, "eventaccess_operationEnd", 
								 new String[] {"executeQuery() executed in " + time + " ms"});
		}
		catch(SQLException e)
		{
			// Only SQLException is wrapped here. A MetricaSystemException from getDBConnection
			// passes through unchanged.
			EventAccessUtils.getLogger().log(Log.ERROR, e, "eventaccess_exception");
			closeDBConnection();
			throw new MetricaSystemException("Query execution failed.");
		}
		
		return _resultSet;
	}
}
