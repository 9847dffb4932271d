/*
 * Reads log rows from a database table within a time range, turns each row into a
 * PreTranslationLogMessage, and then asks the translation service to fill in the message text. The
 * constructor reads the table name from the property service into a static field, and both
 * statement builders read that field, so a constructor must run before any unload call.
 * unload(long, long) prepares the query, extracts the rows, and closes the result set, the
 * statement and its connection before translating. Messages whose translation throws are logged
 * and left out of the returned vector.
 */
package com.renlalio.metrica.cs.logservice;

import com.renlalio.metrica.cs.logservice.cmdlinetool.PreTranslationLogMessage;
import com.renlalio.metrica.cs.logservice.cmdlinetool.utils.LogAccessUtils;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.translationservice.TranslationException;
import com.renlalio.metrica.cs.translationservice.TranslatorHome;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

public class LogMessageUnloader
{

    final String context = "com.renlalio.metrica.cs.logservice";

    
	private String _startDate = null;
	private com.renlalio.metrica.cs.translationservice.Translator _translator = null;
	private String _startTime = null;
	private String _endDate = null;
	private String _endTime = null;

	private Connection _connection = null;
	private PreparedStatement _preparedStatement = null;
	
	/**
	 * Column names that extractMessage reads from every row; they must match the columns of the
	 * configured table.
	 */
	public static final String DB_ROW_ID = "id";
	public static final String DB_COMPONENT_ID = "component_id";
	public static final String DB_LOGTIME = "logtime";
	public static final String DB_MESSAGE_LEVEL = "message_level";
	public static final String DB_MESSAGE_ID = "message_id";
	public static final String DB_PARAMETERS = "params";
	
	public static final String COMPONENT_NAME = "Component Name";
	public static final String LOGGING_TIME = "Logtime";
	public static final String SEVERITY = "Severity";
	public static final String MESSAGE = "Message";
	/**
	 * Static, so every instance shares it and it holds the value set by the most recently
	 * constructed instance.
	 */
	private static String _tableName = null;
	private static final String TABLE_PROPERTY_NAME = "logservice_logDatabaseTable";
	/**
	 * Each parameter in the params column sits between these markers, e.g.
	 * "<STARTPARAM>a<ENDPARAM><STARTPARAM>b<ENDPARAM>" becomes the array {"a", "b"}.
	 */
	private static final String START_DELIMITER = "<STARTPARAM>";
	private static final String STOP_DELIMITER = "<ENDPARAM>";
	private final static String DEFAULT_TABLE_NAME = "ls_data_applogs";

	public LogMessageUnloader(String context)
	{
        // A missing property throws, but a property that exists with a null value falls back to
        // DEFAULT_TABLE_NAME.
        Property p = PropertyServiceWrapper.getProperty(context, TABLE_PROPERTY_NAME);
		
        if (p != null)
            _tableName = p.getValue();
        else
            throw new MetricaSystemException("Cannot get the property [" + TABLE_PROPERTY_NAME + "] " + 
                                         "from the context [" + context + "]"); 	
        //if the property has no value then use the default table name
        if(_tableName == null)
            _tableName = DEFAULT_TABLE_NAME;
        
	}

	public void unload(
		String sDate,
		String sTime,
		String eDate,
		String eTime)
	{
		_startDate = sDate;
		_startTime = sTime;
		_endDate = eDate;
		_endTime = eTime;
		_preparedStatement = createPreparedStatement(sDate,sTime,eDate,eTime);
	}

	/**
	 * Both bounds are inclusive and are compared as numbers against the logtime column; an empty
	 * vector comes back when no row matches.
	 */
	public Vector unload(long startTimeInMillis, long endTimeInMillis)
		throws SQLException
	{
		_preparedStatement = createPreparedStatement(startTimeInMillis, endTimeInMillis);
		Vector preTranslationLogMessageV = new Vector();
		ResultSet queryResults = null;
		
		//Extract the messages, then translate them
		try
		{
			queryResults = _preparedStatement.executeQuery();
			preTranslationLogMessageV = extractMessage(queryResults);
		}
		finally
		{
			// The connection is taken from the statement before the statement closes, because the
			// statement is the only handle to the connection opened in createPreparedStatement.
			// The nested finally blocks still close the statement and connection if closing the
			// result set throws.
			Connection conn = _preparedStatement.getConnection();
			try
			{
				if(queryResults != null)
					queryResults.close();
			}
			finally
			{
				try
				{
					_preparedStatement.close();
				}
				finally
				{
					if(conn != null)
						conn.close();
				}
			}
		}
		// With no rows, the translation service is never looked up.
		if(preTranslationLogMessageV.size() > 0)
			preTranslationLogMessageV = translateMessage(preTranslationLogMessageV);
		return preTranslationLogMessageV;
			
	}
	
	/**
	 * Looks up the home through EJBHomeFactory and creates a new Translator on every call,
	 * overwriting _translator. Any failure is logged and rethrown as MetricaSystemException with
	 * its own message.
	 */
	private com.renlalio.metrica.cs.translationservice.Translator getTranslator()
		throws MetricaSystemException
	{
		try
		{
			TranslatorHome translatorHome =
					(TranslatorHome) EJBHomeFactory.getFactory()
					.lookup("metrica/cs/translationservice/Translator",TranslatorHome.class);
			_translator = translatorHome.create();
		}
		catch (Exception e)
		{
			LogAccessUtils.getLogger().log(Log.ERROR,e, "Exception");
			throw new MetricaSystemException(
				"Cannot obtain Translation Service home interface");
		}
		return _translator;
	}
	
	/**
	 * Calls getTranslator once per message, so each message gets a fresh lookup. Results keep the
	 * input order, minus messages whose processing threw.
	 */
	private Vector translateMessage(Vector queryResultV)
	{
		Vector traslatedQueryResultV = new Vector(); 
	    long time1 = -1;
	    long msTimeTaken = 0;
	    long start = -1;
		
        
        LogAccessUtils.getLogger().log(Log.DEBUG,"trans_operationStart", new String[] { "translateMessage()" });
        
        start = System.currentTimeMillis();
		for (int i=0; i< queryResultV.size() ; i++)
		{
			
			try
			{
				PreTranslationLogMessage preTranslationLogMessage = (PreTranslationLogMessage)queryResultV.get(i);
				String messageId = preTranslationLogMessage.getMessageId();
				String[] params = preTranslationLogMessage.getParameters();
				String translatedMessage = null;
					
				String messageText = null;
				String stackTrace = null;
				// if parameter array is empty make call without the last parameter
				if(params.length == 0)
				{
		    		translatedMessage = getTranslator().getMessage(messageId);
		    	}
		    	else
		    	{
					translatedMessage = getTranslator().getMessage(messageId, params);
		    	}
				// A null translation is not treated as an error: the message is kept, with text
				// naming the missing id.
				if(translatedMessage != null)
				{
				  	// split message text and exception at the "%e" token
				  	String token = "%e";
				  	int tokenIndex = -1;
				  	// The text before the token also loses the character just ahead of "%e".
				  	// Example: "Disk full %etrace" has "%e" at index 10, so the message becomes
				  	// substring(0, 9) = "Disk full" and the exception becomes substring(12) =
				  	// "trace".
				  	if((tokenIndex = translatedMessage.indexOf(token)) > -1)
				  	{
						messageText = translatedMessage.substring(0, tokenIndex - 1);
						stackTrace = translatedMessage.substring(tokenIndex + 2);
				  		preTranslationLogMessage.setException(stackTrace.toString());
				  		preTranslationLogMessage.setMessage(messageText);
				  	}
				  	else
				  	{  	
				  		preTranslationLogMessage.setMessage(translatedMessage);
			    	}
		    	}
		    	else
		    	{
					preTranslationLogMessage.setMessage
						("Cannot translate message. Message id " + messageId + " is not in the message catalogue");
		    	}
				//add completed object to vector
				traslatedQueryResultV.add(preTranslationLogMessage);
					
			}
			catch(TranslationException translationException)
			{	
				LogAccessUtils.getLogger().log( Log.ERROR,"trans_error", new String[]{"Metrica Translation error in message " })  ;
				LogAccessUtils.getLogger().log( Log.ERROR,translationException,"trans_exception") ; 
			}
			catch(Exception e)
			{
				LogAccessUtils.getLogger().log(Log.ERROR,"trans_error", new String[]{ "Other translation error " })  ;
				LogAccessUtils.getLogger().log( Log.ERROR,e,"trans_exception") ;     
			}
		}

      msTimeTaken = System.currentTimeMillis() - start;
		
		LogAccessUtils.getLogger().log(Log.DEBUG,"trans_operationEnd", new String[]{ "translateMessage() executed in " + msTimeTaken + " ms" })  ;
		
		return traslatedQueryResultV;
		
	}

	/**
	 * Turns each row into a PreTranslationLogMessage in query order, splitting the params column
	 * into a String array. Any failure while reading a row discards every row read so far and
	 * throws MetricaSystemException.
	 */
	private Vector extractMessage(ResultSet queryResults)
		throws MetricaSystemException
    {
	    long time1 = -1;
	    int num = 0;
	    long startTime = -1;
	    long timerStart = -1;
		Vector tempLogMessageV = new Vector();
		String[] sParams = null;
		int id = -1;
		short level = -1;
		String compId = null, msgId = null, params = null;
		long time = -1;
			
		Vector managerV = new Vector();
		LinkedList linkedList = new LinkedList();
		String startDelim = START_DELIMITER;
		String stopDelim = STOP_DELIMITER;
		
		int startDelimLength = startDelim.length();
		int stopDelimLength = stopDelim.length();

		try
		{
            timerStart = System.currentTimeMillis();
			
			while(queryResults.next())
			{
		        id = -1;
				compId = null;
				time = -1;
				level = -1;
				msgId = null;
				params = null;

			  	// A fresh vector for each row keeps one row's parameters out of the next.
			  	managerV = new Vector();
				
				id = queryResults.getInt(DB_ROW_ID);
				compId = queryResults.getString(DB_COMPONENT_ID);
				time = queryResults.getLong(DB_LOGTIME);
				level = queryResults.getShort(DB_MESSAGE_LEVEL);
				msgId = queryResults.getString(DB_MESSAGE_ID);
				params = queryResults.getString(DB_PARAMETERS);
				
				try
				{
				    int intStart = -1;				    
				    int intStop = -1 ;

					if(params != null)
					{
				    	// Each pass takes the text between the first start marker and the first
				    	// stop marker, then cuts the string just after that stop marker. A start
				    	// marker with no stop marker makes substring throw; the catch below then
				    	// keeps the parameters already found.
				    	while((intStart = params.indexOf(startDelim)) != -1)
				    	{
							intStop = params.indexOf(stopDelim);				    		
							managerV.add(params.substring(intStart + startDelimLength, intStop));
							params = params.substring(intStop + stopDelimLength);
				    	}
                  	}
			    }
			   	catch(Exception e)
			   	{
			    	// malformed parameter strings are ignored
			   	}

				//copy parameters into an array
				sParams = new String[managerV.size()];
				int x = 0;
				Iterator iterator = managerV.iterator();
				
				while(iterator.hasNext())
				{
				    sParams[x] = (String)iterator.next();
				    ++x;
                }
                
                linkedList.add(new PreTranslationLogMessage(id, compId, time, level , msgId, sParams));
				
				}
            
			// Rows gathered in the linked list are copied into the vector only after every row has
			// been read.
			tempLogMessageV.addAll(linkedList);
			} 
		catch(Exception ex)
			{
			LogAccessUtils.getLogger().log(Log.ERROR,ex, "Exception");
			throw new MetricaSystemException("Error in extracting message from database row ");
			}

				    
		return tempLogMessageV;	
	}
	
	 private static PreparedStatement createPreparedStatement(
											String sDate, 
											String sTime,
											String eDate,
											String eTime)
	{
		try {
				Connection conn = DBConnectionWrapper.getDBConnection(null);
				String sqlText = "SELECT * FROM "+ _tableName +" WHERE logtime"+">"+"=";
				PreparedStatement ps =
					conn.prepareStatement(sqlText);
				return ps;
			} catch (SQLException sqle)
			{
				 throw new MetricaSystemException("SQL Exeception: ",sqle);
			}
		
	}
	
	/**
	 * The numeric bounds are written straight into the SQL text. The connection from
	 * DBConnectionWrapper is reachable only through the returned statement, and unload closes it
	 * through getConnection. An SQLException is wrapped in MetricaSystemException.
	 */
	private static PreparedStatement createPreparedStatement(long startTime, long endTime)
	{
		try
		{
			String sqlText = "SELECT * FROM  " + _tableName + " WHERE LOGTIME >= " + startTime + " AND LOGTIME <= " + endTime;
								
			PreparedStatement ps = DBConnectionWrapper.getDBConnection(null).prepareStatement(sqlText);
			return ps;
		}
		catch(SQLException e)
		{
			throw new MetricaSystemException("SQL Exeception: ", e);
		}
	
	}


}
