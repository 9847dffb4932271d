package com.renlalio.metrica.cs.selfreportingservice.persistence.dao;

import com.renlalio.metrica.cs.selfreportingservice.persistence.error.PersistenceSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.db.ResourceHelper;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseType;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseWrapper;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Base for the JDBC managers: obtains performance-database connections and closes resources.
 */
public abstract class JdbcManager
{
   /**
    * Protected constructor for the abstract class.
    */
   protected JdbcManager()
   {
   }

   /**
    * Get a connection to the performance database and return that
    * connection.
    * 
    * @return Connection - The JDBC connection
    * 
    * @throws PersistenceSystemException - thrown if there is a problem obtaining
    *            the connection
    */
   public Connection getConnection() throws PersistenceSystemException
   {
      // Every failure, checked or unchecked, surfaces as PersistenceSystemException with the cause
      // kept. Callers see one exception type.
      Connection connection = null;
      try
      {
         connection = DatabaseWrapper.getDatabaseConnection(DatabaseType.MetricaPerformance);
      }
      catch (Exception e)
      {
         // Catch any exceptions during set up of the connection and throw new
         // Persistence System Exception
         throw new PersistenceSystemException("Could not get database connection",
            e);
      }
      return connection;
   }

   /**
    * Close the database resources of ResultSet, Statement and Connection.
    * 
    * @param rset - the resultset
    * @param stmt - the JDBC statement
    * @param conn - the JDBC connection
    * 
    * @throws PersistenceSystemException - if there is a problem closing the resources
    */
   public void closeDBResources(ResultSet rset, Statement stmt, Connection conn)
      throws PersistenceSystemException
   {
      // Callers pass null for resources they did not open, as createMeasureDataElement does for
      // the ResultSet.
      try
      {
         ResourceHelper.closeDBResources(rset, stmt, conn);
      }
      catch (MetricaSystemException me)
      {
         throw new PersistenceSystemException("Error closing DB resources", me);
      }
   }
}
