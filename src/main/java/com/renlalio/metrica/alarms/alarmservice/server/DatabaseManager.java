package com.renlalio.metrica.alarms.alarmservice.server;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseType;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseWrapper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Base class for database access; holds the database connection.
 */

public abstract class DatabaseManager
{
    /* tag that is used to insert the table's name into a SQL statement */
    protected static final String TABLE_NAME_EXPANSION_TAG = "%table_name%";
    
    /** database connection */
    protected Connection _dbConn;
    
    /**  determines if we are using an existing database connection or if we have opened 
        a new one */
    private boolean _usingExistingConnection = false;    
    
    /**
        Constructor used to reuse connects already opened.  
    
        <p>Calling the finish() method does not close this connection.</p>
        @param connection database connection
    */
    public DatabaseManager(Connection connection)
    throws PropertyNotFoundException
    {
        // A supplied connection is borrowed, not owned. finish() leaves it open for the caller to
        // close.
        this._dbConn = connection;
        this._usingExistingConnection = true;
        
    }    

    /**
        Constructor used to create a new database connection.
    
        <p>Calling the finish() method closes the connection.</p>
        @param databaseType the type of database
    */    
    public DatabaseManager(DatabaseType databaseType)
    throws SQLException
    {
        // The new connection is owned by this object, so finish() closes it.
        this.getNewDatabaseConnection(databaseType);
    }

    /**
        Returns a connection of the data source, which the caller closes (used for the duration
        of one message by MessagingBean).
    */
    public static Connection getPooledConnection()
    throws SQLException, LocalizedException
    {
        return WmDataSourceUtil.getConnection();
    }

    /**
        Returns the connection that is used to query the database.
    */
    public Connection getConnection()
    {
        return this._dbConn;
    }

    /**
        Allows the creation of a new database connection.  Closes the current database connection.
        
        @param dbType the type of database
        @return a new database connection
    */
    public Connection getNewDatabaseConnection(DatabaseType dbType)
    throws SQLException
    {
        // close current connections
        this.finish();

        // get the new connection
        this._dbConn = DatabaseWrapper.getDatabaseConnection(dbType);
        
        // The new connection is owned even if the previous one was borrowed, so a later finish()
        // closes it. The finish() call above must run before _dbConn is replaced, because it can
        // close only the old owned connection.
        this._usingExistingConnection = false;

        return this._dbConn;
    }

    /**
        finish closes the connections that this data source created.
    */
    public void finish()
    throws SQLException
    {
        // Borrowed connections are never closed here, and a null connection is skipped.
        if(false == this._usingExistingConnection)
        {
            // only try to close a database connection opened by this client
            if(null != this._dbConn){
                this._dbConn.close();
            }
        }
    }
    
    //************************************************************************
    // HELPER METHODS
    //************************************************************************
    
    /**
        Closes a prepared statement releasing all associated resources.  Never close the
        database connections using this method.
        
        @param preparedStatement an open prepared statement to close
        
        @exception throws a SQLException if an error occurs while closing the prepared statement
    */
    protected void closePreparedStatement(PreparedStatement preparedStatement)
    throws SQLException
    {
        // Null is accepted and ignored, so callers can pass a statement that was never prepared.
        if(null != preparedStatement)
        {
            preparedStatement.close();
        }
    }
    
    /**
        Retrieves a configuration parameter from the PropertyService server.
        
        @param propertyName name of the property to retrieve
        
        @return the value of the property
        
        @exception PropertyNotFoundException if the property is not found
    */
    protected final String getProperty(String propertyName)
    throws PropertyNotFoundException
    {
	    // Properties are always looked up under the alarm service's scope name.
	    Property property = null;
	    
	    if(null == property)
	    {
		    property = PropertyManager.getProperty(
		    "com.renlalio.metrica.alarms.alarmservice", propertyName);
	    }
	
	    // A missing property is reported as PropertyNotFoundException, never returned as null.
	    if(null == property)
		throw new PropertyNotFoundException(propertyName);
	
	    return property.getValue();
    }

    /**
        This method is used to replace the TABLE_NAME_EXPANSION_TAG with the given
        tableName in the SQL statement and return the expanded SQL statement.
    */
    protected final String insertTableName(String sql, String tableName)
    {
        return DatabaseManager.substituteTag(sql, TABLE_NAME_EXPANSION_TAG, tableName);
    }

    /**
        This method does not merely search for the first occurrence of the tag; it searches for
        all occurrences of the tag.
    */
    private static String substituteTag(String inputSql, String tag, String newTagValue)
    {
        // Replaces every occurrence. For example, "SELECT * FROM %table_name% a, %table_name% b"
        // with "ALARMS" gives "SELECT * FROM ALARMS a, ALARMS b".
        String outputSql = inputSql;
        int matchIndexSql = outputSql.indexOf(tag);
        while(-1 != matchIndexSql)
        {
            StringBuffer sb = new StringBuffer(outputSql);
            sb.replace(matchIndexSql, matchIndexSql + tag.length(), newTagValue);
            outputSql = sb.toString();

            // The next search starts one character past where the substituted value begins.
            matchIndexSql = outputSql.indexOf(tag, matchIndexSql + 1);
        }
        return outputSql;
    }
    
}
