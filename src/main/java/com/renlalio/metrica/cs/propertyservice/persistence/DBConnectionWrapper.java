/*
 * Hands out JDBC connections from WmDataSourceUtil and closes them together with their statements
 * and result sets, turning every checked failure into the unchecked MetricaSystemException. A
 * single static lock serializes instance creation, each connection fetch and each connection close
 * across threads. Callers such as ContextDatabaseWrapper obtain a connection, use it, and pass all
 * of its resources to closeDBResources in a finally block.
 */
package com.renlalio.metrica.cs.propertyservice.persistence;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class DBConnectionWrapper {
    
    /**
     * Shared by getInstance, getConnection and closeConnection, so a slow data source blocks every
     * other fetch and close while it runs.
     */
    private static Object _lock = new Object();
    private static DBConnectionWrapper _singletonInstance = null;
    
       
    
    private DBConnectionWrapper() {
        // Singleton ensures that this can only be created through getInstance()            
    }
    
    /**
     * A LocalizedException from the data source is rethrown as MetricaSystemException with the
     * original as its cause.
     */
    public Connection getConnection() {
        
        Connection connection = null;                
        
        synchronized(_lock){            
            try {
                connection = WmDataSourceUtil.getConnection();
            } catch (LocalizedException e) {
                String exceptionMessage = "The Property service cannot get a JDBC2 connection";            
                throw new MetricaSystemException(exceptionMessage, e);
            }
        }        
        
        return connection;
    }
    
   
    
    /**
     * A null connection is skipped, so callers can close in a finally block even when
     * getConnection threw before assigning one.
     */
    public void closeConnection(Connection connection){
        
        synchronized(_lock){
            try {
                if (connection != null) {
                    connection.close();
                }
            } catch (SQLException e) {
                String exceptionMessage =
                    "The Property service cannot close a JDBC2 connection";            
                throw new MetricaSystemException(exceptionMessage, e);
            }
        }
    }


    public static DBConnectionWrapper getInstance() {
        synchronized(_lock) {
            if (_singletonInstance == null) {
                _singletonInstance = new DBConnectionWrapper();
            }
        }
        return _singletonInstance;
    }
    
    /**
     * Closes the result set, then the statement, then the connection; the nested finally blocks
     * make each later close run even if an earlier one throws, although an exception from a later
     * close replaces the earlier one.
     */
    protected void closeDBResources(ResultSet results, Statement statement, Connection connection){
        try {
            closeResultSet(results);
        } finally {
            try {
                closeStatement(statement);
            } finally {
                closeConnection(connection);
            }
        }
    }
    
    

    /**
     * Uses the same order for callers that have no result set: the statement, then the connection.
     */
    protected void closeDBResources(Statement statement, Connection connection) {
        try {
            closeStatement(statement);
        } finally {
            closeConnection(connection);
        }
    }
    
    
    /**
     * A null result set is skipped, and a SQLException on close becomes MetricaSystemException.
     */
    protected void closeResultSet(ResultSet results) {
        try {
            if (results != null){
                results.close();
            }
            
        } catch (SQLException e) {
            String exceptionMessage = "The Property service cannot close a result set";            
            throw new MetricaSystemException(exceptionMessage, e);
        } finally {
            results = null;
        }
    }

    /**
     * A null statement is skipped, and a SQLException on close becomes MetricaSystemException.
     */
    protected void closeStatement(Statement statement) {
        try {
            if (statement != null){
                statement.close();
            }
        } catch (SQLException e) {
            String exceptionMessage = "The Property service cannot close a statement";            
            throw new MetricaSystemException(exceptionMessage, e);
        } finally {
            statement = null;
        }
    }
}
