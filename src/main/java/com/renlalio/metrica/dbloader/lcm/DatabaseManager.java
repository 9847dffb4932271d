package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import oracle.jdbc.driver.OracleDriver;

/**
 * The main method for getting database connection, executing a SQL and closing the database connection in this database manager class
 * The LCM interacts with the Metrica repository through this class 
 */	

public class DatabaseManager {
	
	/**
	 * The version information string
	 */
	public final static String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
	
	private static Object _lock = new Object();;
	private static DatabaseManager _singletonInstance = null;
	private static Connection _dbConnection = null;
	
	private static InitialContext _initialContext;
	private static boolean _registeredDriver = false;
	
	public static final int  NEW_CONNECTION_PREFETCH_SIZE = 500;
	public static final int CONNECTION_TIMEOUT = 60;
	
	//Try initialize the initial context. If failed, the FATAL_EXCEPTION log will be displayed
	static {
		try {
			_initialContext =	new InitialContext();		
		} catch (NamingException e) {
			LCMUtils.logger.log (LCMLog.FATAL_EXCEPTION, e);
		}
	}
	
	/**
	 * Constructs the database manager. First, get a JDBC2 connection from the data source. 
	 * If the connection was not returned, the MetricaCorbaSystemException will be thrown.
	 * Then set the autoCommit to false for the connection. 
	 * If the autocommit status could not be set, the MetricaCorbaSystemException will be thrown
	 * 
	 *  
     * @throws MetricaCorbaSystemException If the LCM cannot get a JDBC2 connection,
     * 										or the LCM cannot turn off the connection's auto-commit
     */
	
	private DatabaseManager () throws MetricaCorbaSystemException
	{
		try{
			_dbConnection = WmDataSourceUtil.getConnection ();
		}
		catch (Throwable e) {
			LCMUtils.logger.log (LCMLog.FATAL_EXCEPTION, e);
			throw new MetricaCorbaSystemException ("LCM cannot get a JDBC2 connection");
		}
		try {
			_dbConnection.setAutoCommit (false); 
			// explicitly rollback in the case of an error condition/exception
		} catch (SQLException sqlEx) {
			LCMUtils.logger.log (LCMLog.DATABASE_ERROR, sqlEx);
			try {
				_dbConnection.close ();
			} catch (SQLException closeEx) {
				LCMUtils.logger.log (LCMLog.RECOVERABLE_EXCEPTION, closeEx);
			}
			_dbConnection = null;
			throw new MetricaCorbaSystemException ("Cannot turn off the connection's auto-commit"); 
		} 		
	}

	/**
	 * Registered the Oracle Driver. 
	 * If it could not be registered, the MetricaSystemException will be thrown
	 * 
     * @throws LocalizedException If the driver cannot be registered
     *   
     */
	protected static void registerDriver () throws LocalizedException
	{
		if (!_registeredDriver)
		{
			try{
				DriverManager.registerDriver (new OracleDriver ());
				_registeredDriver = true;
			}catch (SQLException e) {
				String exceptionMessage = "Could not register Oracle Driver.";
				throw new MetricaSystemException (exceptionMessage, e);
			}
		}
	}
	
	/**
	 * Return the lock for synchronizing the access to the Oracle connection 
	 * @return _lock The static lock object
	 */
	public Object getConnectionLock(){
		return _lock;
	}
	
	/**
	 * Returned the Metrica connection
	 * @return _dbConnection The JDBC2 connection to the Metrica database
	 */
	public Connection getConnection(){
		return _dbConnection;
	}	
	
	/**
	 * Return the row count of a specific query for verification or validation processing
	 * @param stmt Existing statement
	 * @param sql The sql string for the SQL query
	 * @param closeStmt The flag to close the statement that is passed into this method
	 * @return The number of rows in the query
	 * @throws SQLException If the JDBC2 cannot execute the query
	 * @throws MetricaCorbaSystemException  If the database manager instance cannot be created
	 */	
	public int getRowCount (Statement stmt,  String sql, boolean closeStmt) throws SQLException, MetricaCorbaSystemException  {		
		Statement statement = stmt;
		int rows = 0;
		synchronized (this.getConnectionLock()) {
			if( stmt == null) {
				statement = this.getInstance().getConnection ().createStatement();			
			}
			ResultSet resultSet = null;
			try {
				resultSet = statement.executeQuery (sql);
				resultSet.next ();
				rows = resultSet.getInt (1);
			} catch (SQLException sqlEx) {
				closeResultSet(resultSet);
				if (stmt == null) {
					closeStatement(statement);
				}
				throw sqlEx;
			}
			closeResultSet(resultSet);
			
			if (stmt != null) {
				if (closeStmt) {
					closeStatement(statement);
				}
			}
			else{
				closeStatement(statement);	
			}
		}
		return rows;		
	}
	
	/**
	 * Return the row count of a specific query method for verification or validation processing using prepared statement
	 * @param statement The prepared statement
	 * @return The number of rows retrieved from the query
	 * @throws SQLException If the JDBC2 cannot execute the query
	 */
	public int getRowCount (PreparedStatement statement) throws SQLException{
		ResultSet resultSet = statement.executeQuery ();		
		int rowCount = 0; 
		if(resultSet.next ())
		{
			rowCount = resultSet.getInt (1);
		}
		closeResultSet(resultSet);
		return rowCount;
	}

	/**
	 * Closed the JDBC2 connection to the Metrica database
     * @throws SQLException If the JDBC2 connection cannot be closed
	 */
	public void closeConnection () throws SQLException {		
		synchronized (_lock) {
			_dbConnection.close ();
			_dbConnection = null;
			_singletonInstance = null;
		}
	}
	
	/**
	 *  Rollback the transaction in the case of an error condition
	 */
	public void rollbackTransaction () {	
		try {
			_dbConnection.rollback ();
		} catch (SQLException rollbackEx) {	
			LCMUtils.logger.log (LCMLog. TRANSACTION_ROLLBACK_FAILED, rollbackEx);
		}
	}
	
	/**
	 *  Committed the transaction; if the commit fails, the transaction is rolled back
	 * @throws MetricaCorbaSystemException  The transaction could not be committed
	 */
	public void commitTransaction () throws MetricaCorbaSystemException {
		try {
			_dbConnection.commit ();			
		} catch (SQLException ex) {
			LCMUtils.logger.log (LCMLog.COMMIT_FAILED);
			LCMUtils.logger.log (LCMLog.FATAL_EXCEPTION, ex);
			rollbackTransaction ();
			throw new MetricaCorbaSystemException ("Cannot commit the database transaction");
		}
	}
	
	/**
	 * Set the value for a prepared statement for the column name.
	 * If the column must have a value and the value for that column was not set, an exception will be thrown 
	 *  @param statement The prepared statement
	 *  @param parameterIndex For a prepared SQL there will be many "?". Each of these is numbered from left to right starting with 1. So this will be 1 for the first "?". 
	 *  @param value The value of string data type to be set in the prepared statement
	 *  @param column The column definition object
	 *  @throws SQLException If JDBC2 cannot set the parameter of the prepared statement
	 *  @throws MetricaCorbaBusinessException The column must have a value but none was set	
	 */
	public static void setPreparedStmtINParameter (PreparedStatement statement, int parameterIndex, String value,
			DBColumnDefinition column) throws SQLException, MetricaCorbaBusinessException {
		if (LCMUtils.checkForDefaultString (value) && column.mustHaveValue ()) {
			String errorString = new StringBuffer().append("Column ")
				.append(column.getFullyQualifiedName()).append(" must have a value.")
				.toString();
			LCMUtils.logger.log(LCMLog.FATAL_ERROR, new LogMessageParameters("setPreparedStmtINParameter(): "
					+ errorString));
			MetricaCorbaBusinessException bsException = new MetricaCorbaBusinessException (errorString);
			throw bsException;
		} else {
			statement.setString (parameterIndex, value);			
		}
	}
	
	/**	 
	 *  @param statement The prepared statement
	 *  @param parameterIndex For a prepared SQL there will be many "?". Each of these is numbered from left to right starting with 1. So this will be 1 for the first "?". 
	 *  @param value The value of string data type to be set in the prepared statement
	 *  @param name The name of the property 
	 *  @param mustBeSet The indicator for the property value that must valued in the table
	 *  @throws SQLException If JDBC2 cannot set the parameter of the prepared statement
	 *  @throws MetricaCorbaBusinessException The property must be set but no value was given
	 */
	public static void setPreparedStmtINParameter (PreparedStatement statement, int parameterIndex, String value,
			String name, boolean mustBeSet) throws SQLException, MetricaCorbaBusinessException {
		if (LCMUtils.checkForDefaultString (value) && mustBeSet) {
			throw new MetricaCorbaBusinessException (new StringBuffer().append("The ").append(name)
				.append(" must be set.").toString());
		} else {
			statement.setString (parameterIndex, value);			
		}
	}
	
	/**
	 * This method is used to reset the singleton instance and Oracle connection of DatabaseManager object to null. 
	 */
	public static void resetInstance () {
		synchronized (_lock) {
		_singletonInstance = null;
		_dbConnection = null;
		}
	} 
	
	/**
	 * This is the accessor for getting an Instance of the DatabaseManager. 
	 * When the DatabaseManager is instantiated, it will be immediately initialized.
	 * @return _singletonInstance The singleton instance of the DatabaseManager
     * @throws MetricaCorbaSystemException If the database manager cannot be created
     */
	public static DatabaseManager getInstance () throws MetricaCorbaSystemException {
		synchronized (_lock) {
			if (_singletonInstance == null) {
				_singletonInstance = new DatabaseManager ();
			}
			return _singletonInstance;
		}
	}
	
	/**
	 * Search for the first token character "?" in the sql
	 * If none was found, the exception will be thrown
	 * Check if the table column must have a value to replace that Token and then if the value is null
	 * Use NULL value for the sql if the value to replace the token was empty and the column did not have to have a value
	 * @param sql The SQL string
	 * @param value The value to replace the token
	 * @param isString The value to indicate whether the token value is string
	 * @param column The DBColumnDefinition definition object for the token value
	 * @param inWhere The value to indicate whether the token is in the where clause
	 * @return A new SQL string with the first token replaced by the value
	 * @throws MetricaCorbaBusinessException No token was found in the SQL string  Or
	 * The SQL must have value to replace the token, but nothing was provided
	 */
	public static String substituteFirstTokenInSql (String sql, String value, 
	                                              boolean isString, 
	                                              DBColumnDefinition column,
	                                              boolean inWhere) 
	                                              throws MetricaCorbaBusinessException {
		String subStrBeforeToken = null;
		String subStrAfterToken = null;	
		
		int index = sql.indexOf ("?");		
		if (index != -1)
		{
			subStrBeforeToken = sql.substring (0, index);
			subStrAfterToken = sql.substring (index + 1);	
			
			if (column.mustHaveValue() && isString 
		        && LCMUtils.checkForDefaultString(value)) {
		    	throw new MetricaCorbaBusinessException(
		        new StringBuffer().append("Column ")
		        .append(column.getFullyQualifiedName())
				.append(" must have a value.").toString());
			}
		    
		    if (inWhere && (value == null || value.equals(""))) {
		    	int eqIndex = sql.lastIndexOf("=", index);
				subStrBeforeToken = subStrBeforeToken = sql.substring(0, eqIndex);
				value = " IS NULL";
				isString = false;
		    }
			
		    if (isString && value != null) {
		    // single quotes inside the literal are doubled so the value cannot end it
		    return new String(new StringBuffer().append(subStrBeforeToken)
					.append("'").append(value == null ? value : value.replace("'", "''")).append("'").append(
							subStrAfterToken).toString());
		    } else {
		    	return new String(subStrBeforeToken + value +
		    			subStrAfterToken);
		    }
		}
		
		else
		{		
			throw new MetricaCorbaBusinessException ("No token character is found in the SQL string");	
		}
	}
	
	public static void closePreparedStatement (PreparedStatement preparedStatement) throws SQLException {	
		if (null != preparedStatement)
		{
			preparedStatement.close();
		}
	}
	
	public static void closeStatement (Statement statement) {	
		if (statement != null)
		{
			try {
				statement.close();
			} catch (SQLException recoverableEx) {				
				LCMUtils.logger.log (LCMLog.RECOVERABLE_EXCEPTION, recoverableEx);
			}
		}
	}
	
	public static void closeResultSet (ResultSet resultSet) {
		if (resultSet != null) {
			try {
				resultSet.close();
			} catch (SQLException recoverableEx) {				
				LCMUtils.logger.log (LCMLog.RECOVERABLE_EXCEPTION, recoverableEx);
			}
		}
	}
}
