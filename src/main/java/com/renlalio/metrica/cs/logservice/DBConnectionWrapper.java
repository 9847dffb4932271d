/*
 * Opens a JDBC connection using a URL taken either from the property service or from a map the
 * caller supplies. The Informix driver is registered once, when the class is loaded. A missing URL
 * raises CannotFindPropertyException, and failures to load the driver or to connect are rethrown
 * as MetricaSystemException.
 */
package com.renlalio.metrica.cs.logservice;

import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Map;

public class DBConnectionWrapper 
{
    /**
     * A static initializer cannot throw checked exceptions, so these are rethrown unchecked, and a
     * failure here makes class initialisation fail with ExceptionInInitializerError.
     */
    static
    {
        try 
        {
            Class.forName("com.informix.jdbc.IfxDriver").newInstance();
        } 
        catch (ClassNotFoundException e) 
        {
            throw new MetricaSystemException( "Error loading JDBC driver", e );
        }
        catch (IllegalAccessException e) 
        {
            throw new MetricaSystemException( "Error loading JDBC driver", e );
        }
        catch (InstantiationException e) 
        {
            throw new MetricaSystemException( "Error loading JDBC driver", e );
        }
    }

	public static Connection getDBConnection(Map properties)
    {
        String dbUrl = null;

        // With no map, the URL comes from the property service under the log-service context. With
        // a map, only that map is consulted, with no fallback to the property service.
        if (properties == null)
		{
            Property dbUrlProperty = 
                PropertyServiceWrapper.getProperty(LoggerImpl.getLogServiceContext(), 
                                                   LoggerJDBCImpl.getURLPropertyName());

            if (dbUrlProperty == null)
            {
                throw new CannotFindPropertyException(LoggerJDBCImpl.getURLPropertyName());
            }
            else
            {
                dbUrl = dbUrlProperty.getValue();
            }
		}
		else
		{
            dbUrl = LoggerImpl.getPropertyValueFromProperties(LoggerJDBCImpl.getURLPropertyName(), properties); 
            
            if (dbUrl == null)
            {
                throw new CannotFindPropertyException(LoggerJDBCImpl.getURLPropertyName());
            }
		}

        Connection conn = null;
		try 
		{
			// Each call opens a new connection that the caller owns and must close.
			conn = DriverManager.getConnection(dbUrl);
            return conn;
		}
		catch (SQLException e) 
		{
            throw new MetricaSystemException( "Cannot make connection", e );
		}
	}
}
