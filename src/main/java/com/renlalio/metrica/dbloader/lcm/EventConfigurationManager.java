/*
 * Reads and writes a data source's event channel name in the lc_datasource table. Rows are keyed
 * by the data source serial ID that LoaderConfigurationManager resolves from a loader
 * configuration ID. A single lazily created instance prepares both statements once on the shared
 * DatabaseManager connection and reuses them. Every use of a statement happens while holding that
 * connection's lock, so calls from different threads cannot interleave parameter setting and
 * execution. Add and remove are both expressed as writes of the same column, with remove writing a
 * null name.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class EventConfigurationManager 
{
   /**
    * Prepared once in the constructor against the shared connection and reused by every read, with
    * its single parameter set under the connection lock.
    */
   private PreparedStatement _psGetEventChannelName = null;
   private PreparedStatement _psUpdateEventChannelName = null;
   public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
   
   private static EventConfigurationManager _singletonInstance = null;
   /**
    * Built at class load from the table definition's column names; the one placeholder takes the
    * data source ID.
    */
   private static final String SQL_GET_EVENT_CHANNEL_NAME = new StringBuffer()
      .append("SELECT ")
      .append(LCDataSourceTableDefinition.EVENT_CHANNEL_NAME_COL.getName())
      .append(" FROM ")
      .append("lc_datasource")
      .append(" WHERE ")
      .append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName())
      .append("=?")
      .toString();

   /**
    * Parameter 1 is the channel name and parameter 2 the data source ID, the order in which
    * updateEventConfiguration binds them.
    */
   private static final String SQL_UPDATE_EVENT_CHANNEL_NAME = new StringBuffer()
      .append("UPDATE lc_datasource SET ")
      .append(LCDataSourceTableDefinition.EVENT_CHANNEL_NAME_COL.getName())
      .append(" = ? ")
      .append(" WHERE ")
      .append(LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName())
      .append(" = ?")
      .toString();

   /**
    * Guards creation and reset of the singleton only; database work uses the connection lock
    * instead.
    */
   private static Object _lock = new Object();

   /**
    * Private so that instances come only from getInstance. A SQLException is logged as fatal and
    * rethrown as a MetricaCorbaSystemException; getInstance then leaves the singleton unset, so a
    * later call tries again.
    */
   private EventConfigurationManager() throws MetricaCorbaSystemException
   {
      try
      {
         Connection connection = DatabaseManager.getInstance().getConnection();
         _psGetEventChannelName = connection.prepareStatement(SQL_GET_EVENT_CHANNEL_NAME);
         _psUpdateEventChannelName = connection.prepareStatement(SQL_UPDATE_EVENT_CHANNEL_NAME);
      }
      catch (SQLException sqlEx)
      {
         LCMUtils.logger.log(LCMLog.FATAL_EXCEPTION, sqlEx);

         throw new MetricaCorbaSystemException(
                  "LCM cannot create prepared statements");
      }
   }

   /**
    * Resolves the data source ID and runs the query, both under the connection lock. Returns null
    * when no row matches. When the row exists but the column is SQL NULL, the result carries an
    * empty string instead. The result set is closed in finally on every path, including the early
    * return.
    */
   public EventConfiguration getEventConfiguration(LoaderConfigurationID loaderConfigId)
      throws MetricaCorbaBusinessException, MetricaCorbaSystemException
   {
      ResultSet resultSet = null;
      String eventChannelName = null;

      try
      {
         synchronized (DatabaseManager.getInstance().getConnectionLock())
         {
            // A lookup failure here throws a business or system exception that is not caught
            // below, so it reaches the caller unchanged.
            int dataSourceId = 
               LoaderConfigurationManager.getInstance().getDataSourceSerialID(loaderConfigId);

            _psGetEventChannelName.setInt(1, dataSourceId);
            resultSet = _psGetEventChannelName.executeQuery();
                   
            if (resultSet.next())
            { 
               eventChannelName = resultSet.getString(1);
            }
            else
            {
               return null;
            }
         }
      }
      catch (SQLException sqlEx)
      {
         LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);

         throw new MetricaCorbaSystemException(
                  "Database error occur while retrieving Event Configuration");
      }
      finally
      {
         // always close the result set
         WmSqlUtil.close(resultSet);
      }

      return new EventConfiguration((eventChannelName == null ? "" : eventChannelName));
   }

   /**
    * Adding is the same single-column update as updateEventConfiguration, so no existence check is
    * made here.
    */
   public void addEventConfiguration(LoaderConfigurationID loaderConfigId,
                                     EventConfiguration newEventConfiguration,
                                     boolean commitTransaction)
      throws MetricaCorbaBusinessException, MetricaCorbaSystemException
   {
      updateEventConfiguration(loaderConfigId, newEventConfiguration,
         commitTransaction);
   }

   /**
    * Writes an EventConfiguration whose channel name is null; how that null reaches the column is
    * decided by DatabaseManager.setPreparedStmtINParameter.
    */
   public void removeEventConfiguration(LoaderConfigurationID loaderConfigID,
                                        boolean commitTransaction)
      throws MetricaCorbaBusinessException, MetricaCorbaSystemException
   {
      updateEventConfiguration(loaderConfigID, new EventConfiguration(null),
         commitTransaction);
   }

   /**
    * The ID lookup and the write share one hold of the connection lock, so no other thread can
    * rebind the statement between setting parameters and executing it. The commit flag lets a
    * caller group this write with others into one transaction. On a SQLException the transaction
    * is rolled back and a system exception is thrown.
    */
   public void updateEventConfiguration(LoaderConfigurationID loaderConfigId,
                                        EventConfiguration eventConfiguration,
                                        boolean commitTransaction)
      throws MetricaCorbaBusinessException, MetricaCorbaSystemException
   {
      synchronized (DatabaseManager.getInstance().getConnectionLock())
      {
         // This lookup sits outside the try, so its exceptions propagate without a rollback.
         int dataSourceId =
            LoaderConfigurationManager.getInstance().getDataSourceSerialID(loaderConfigId);

         try
         {
            DatabaseManager.setPreparedStmtINParameter(_psUpdateEventChannelName, 1,
               eventConfiguration.eventChannelName, LCDataSourceTableDefinition.EVENT_CHANNEL_NAME_COL);

            _psUpdateEventChannelName.setInt(2, dataSourceId);
            _psUpdateEventChannelName.executeUpdate(); 

            if (commitTransaction)
            {
               DatabaseManager.getInstance().commitTransaction();
            }
         }
         catch (SQLException sqlEx)
         {
            LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);

            DatabaseManager.getInstance().rollbackTransaction();

            throw new MetricaCorbaSystemException(
                     "Database error occur while updating Event Configuration");
         } // end try
      } // end synchronize
   }

   /**
    * Closes all the open prepared statements
    *
    * @throws SQLException 
    */
   public void closePreparedStatements() throws SQLException
   {
      DatabaseManager.closePreparedStatement(_psGetEventChannelName);
      DatabaseManager.closePreparedStatement(_psUpdateEventChannelName);
   }

   /**
    * Drops only the reference; the old instance's prepared statements stay open unless
    * closePreparedStatements was called on it first.
    */
   public static void resetInstance()
   {
      synchronized(_lock)
      {
         _singletonInstance = null;
      }
   }

   /**
    * Creation happens under _lock, so concurrent first calls build one instance. If the
    * constructor throws, the field stays null and the exception goes to the caller.
    */
   public static EventConfigurationManager getInstance()
      throws MetricaCorbaSystemException
   {
      synchronized (_lock)
      {
         if (_singletonInstance == null)
         {
            _singletonInstance = new EventConfigurationManager();
         }
         return _singletonInstance;
      }
   }
}
