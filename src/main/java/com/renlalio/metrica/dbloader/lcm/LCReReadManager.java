package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Manages database inserting into table. <code>lc_reread</code>.
 */
public class LCReReadManager
{
  /**
   * The one and only instance of this singleton class.
   */
  private static LCReReadManager _singletonInstance = null;

  /**
   * An object used in the lock when creating/reseting
   * <code>_singletonInstance</code>.  The only reason this is used
   * is when doing Junit tests, you can reset
   * <code>_singletonInstance</code> where in normal runtime, this
   * singleton should never be reset.
   */
  private static Object _lock = new Object();

  /**
   * The SQL statement to add a re-read entry into
   * <code>lc_reread</code>.
   */
  private static final String SQL_ADD_REREAD = new StringBuffer().
      append("INSERT INTO ").
      append(LCReReadTableDefinition.LC_REREAD_TABLE_NAME).
      append(" (").
      append(LCReReadTableDefinition.DATASOURE_ID_COL.getName()).
      append(", ").
      append(LCReReadTableDefinition.LAST_READ_COL.getName()).
      append(", ").
      append(LCReReadTableDefinition.ACTION_COL.getName()).
      append(") ").
      append(" VALUES (?,SYSDATE,?)").toString();

  /**
   * The <code>PreparedStatement</code> used to insert a new re-read
   * entry into the database table <code>lc_reread</code>.
   */
  private PreparedStatement _psAddReReadEntry = null;

  /**
   * Creates an instance and prepares the insert statement
   * on the <code>DatabaseManager</code> connection.
   */
  public LCReReadManager() throws MetricaCorbaSystemException
  {
    // The statement is prepared once on the shared DatabaseManager connection and reused for every
    // insert.
    try
    {
      Connection connection = DatabaseManager.getInstance().getConnection();
      _psAddReReadEntry = connection.prepareStatement(SQL_ADD_REREAD);
    }
    catch (SQLException sqlEx)
    {
      LCMUtils.logger.log(LCMLog.FATAL_EXCEPTION, sqlEx);
      throw new MetricaCorbaSystemException("LCM cannot create prepared statements");
    }
  }

  /**
   * Resets the singleton instance of <code>LCReReadManager</code>.
   * Normally you should never call this method, this is used to test
   * the class.  This method synchronizes on
   * <code>_lock</code>.
   */
  public static void resetInstance()
  {
    // After a reset, the next getInstance prepares a new statement.
    synchronized (_lock)
    {
      _singletonInstance = null;
    }
  }

  /**
   * Returns the one and only instance of <code>LCReReadManager</code>.
   * This method synchronizes on <code>_lock</code>.
   * @return the one and only instance of <code>LCReReadManager</code>
   * @throws MetricaCorbaSystemException if the database is unavailable
   * and a connection to it cannot be established
   */
  public static LCReReadManager getInstance() throws MetricaCorbaSystemException
  {
    // A failed construction leaves the instance null, so the next call tries again.
    synchronized (_lock)
    {
      if (_singletonInstance == null)
      {
        _singletonInstance = new LCReReadManager();
      }
      return _singletonInstance;
    }
  }

  /**
   * Creates an entry into the table entry
   * <code>lc_reread</code>.  The transaction is committed only if
   * <code>commitTransaction</code> is true; on a database error it is
   * rolled back.
   * @param datasourceID the datasource id of the data flow that needs to be re-read
   * @param action the loader needs to know what action to do
   * @param commitTransaction if TRUE, a COMMIT is done, FALSE a COMMIT isn't done
   * @throws MetricaCorbaBusinessException
   * @throws MetricaCorbaSystemException if there are any database update errors
   */
  public void addReRead(int datasourceID, String action, boolean commitTransaction) throws
      MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    // The shared statement and connection are used under the connection lock, so binding and
    // executing cannot interleave with other threads.
    synchronized (DatabaseManager.getInstance().getConnectionLock())
    {
      try
      {
        // last_read is filled by SYSDATE in the SQL, so only the datasource id and the action are
        // bound.
        _psAddReReadEntry.setInt(1, datasourceID);
        _psAddReReadEntry.setString(2, action);
        _psAddReReadEntry.executeUpdate();
        // Without a commit, the insert stays pending in the connection's open transaction.
        if (commitTransaction)
        {
          DatabaseManager.getInstance().commitTransaction();
        }
      }
      catch (SQLException e)
      {
        LCMUtils.logger.log(LCMLog.DATABASE_ERROR, e);
        DatabaseManager.getInstance().rollbackTransaction();
        throw new MetricaCorbaSystemException("Error creating lc_rehoming_attributes entry.");
      }
    }
  }
}
