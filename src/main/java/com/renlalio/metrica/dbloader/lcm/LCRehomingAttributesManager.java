package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Manages database inserting into tables <code>lc_rehoming_attributes</code>.
 */
public class LCRehomingAttributesManager
{
  /**
   * The one and only instance of this singleton class.
   */
  private static LCRehomingAttributesManager _singletonInstance = null;

  /**
   * An object used in the lock when creating/reseting
   * <code>_singletonInstance</code>.  The only reason this is used
   * is when doing Junit tests, you can reset
   * <code>_singletonInstance</code> where in normal runtime, this
   * singleton should never be reset.
   */
  private static Object _lock = new Object();

  /**
   * The SQL statement used to insert a single rehoming attribute entry into
   * <code>lc_rehoming_attributes</code>.
   */
  private static final String SQL_ADD_REHOMING_ATTRIBUTE_ENTRY =
      "MERGE INTO lc_rehoming_attributes" +
      /* Use a query as the source, set the 2 bind variables */
      " lcra USING (SELECT ? tn, ? cn  from dual) m " +
      /* Match on the table/column combination */
      "ON (lcra.table_name = m.tn and lcra.column_name = m.cn) " +
      /* Nothing to update so insert with sequence.nextval for attribute id */
      "WHEN NOT MATCHED THEN INSERT (  lcra.rehoming_attribute_id, lcra.table_name, lcra.column_name)" +
      "VALUES ( lc_rehoming_attributes_seq.nextval, m.tn,  m.cn)";

  /**
   * The SQL statement used insert entries for default rehoming attributes.
   * Note: this statement requires 1 bind variable representing
   * the rulset id.
   */
  private static final String SQL_ADD_DEFAULT_REHOMING_ATTRIBUTES =
      "MERGE INTO lc_rehoming_attributes lra USING (  " +
      "SELECT DISTINCT utc.table_name AS table_name, utc.column_name AS column_name  " +
      "FROM   user_tab_columns utc,         lc_relations     lr  " +
      "WHERE  utc.table_name = UPPER(lr.nc_tabname)    " +
      "AND  UPPER(lr.nc_tabname) IN (SELECT UPPER(lm.tabname)                         " +
      "FROM   lc_loadmap lm                                  " +
      "WHERE  ruleset_id = ? )    " +
      "AND  utc.column_id > (SELECT utc1.column_id                          " +
      "FROM   user_tab_columns utc1                          " +
      "WHERE  utc1.table_name = utc.table_name                            " +
      "AND  utc1.column_name = UPPER(lr.access_key))    " +
      "AND  utc.column_id < (SELECT utc2.column_id                          " +
      "FROM   user_tab_columns utc2                          " +
      "WHERE  utc2.table_name = utc.table_name                            " +
      "AND  utc2.column_name = 'TIMESTAMP') " +
      "ORDER BY 1, 2" +
      ") m ON (UPPER(lra.table_name) = m.table_name AND UPPER(lra.column_name) = m.column_name) " +
      "WHEN NOT MATCHED THEN INSERT (lra.table_name, lra.column_name) VALUES (m.table_name, m.column_name)";

  /**
   * The <code>PreparedStatement</code> used to insert
   * entries in the database table <code>lc_rehoming_attributes</code>.
   * This will be used to add entries into
   * <code>lc_rehoming_attributes</code> table when defining a single
   * rehoming attribute.
   * @see LCRehomingAttributesManager#SQL_ADD_REHOMING_ATTRIBUTE_ENTRY
   */
  private PreparedStatement _psAddRehomingAttributeEntry = null;

  /**
   * The <code>PreparedStatement</code> used to
   * insert entries in the database table
   * <code>lc_rehoming_attributes</code>.  This will be used to
   * add entries into <code>lc_rehoming_attributes</code> table
   * that are already the "defaults" for the system.
   * @see LCRehomingAttributesManager#SQL_ADD_DEFAULT_REHOMING_ATTRIBUTES
   */
  private PreparedStatement _psAddDefaultRehomingAttributes = null;

  /**
   * Creates an instance of <code>LCRehomingAttributesManager</code>
   * which is use to add entries into the
   * <code>lc_rehoming_attributes</code> database table.  This
   * constructor is private so that only one instance of this object
   * can exist. The <code>LCRehomingAttributesManager</code> uses the
   * <code>DatabaseManager</code>.
   */
  private LCRehomingAttributesManager() throws MetricaCorbaSystemException
  {
    try
    {
      /* Get a connection to the database */
      Connection connection = DatabaseManager.getInstance().getConnection();
      // Both statements are prepared once on the shared connection and reused by every call.
      _psAddRehomingAttributeEntry = connection.prepareStatement(
          SQL_ADD_REHOMING_ATTRIBUTE_ENTRY);
      // Picks, for each ruleset table present in lc_relations, the columns lying strictly between
      // its access_key column and its TIMESTAMP column. E.g. ID(1), KEY(2), A(3), B(4),
      // TIMESTAMP(5) with access_key KEY yield A and B. A table lacking either column yields
      // nothing, since comparing with a null position is never true.
      _psAddDefaultRehomingAttributes = connection.prepareStatement(
          SQL_ADD_DEFAULT_REHOMING_ATTRIBUTES);
    }
    catch (SQLException sqlEx)
    {
      LCMUtils.logger.log(LCMLog.FATAL_EXCEPTION, sqlEx);
      throw new MetricaCorbaSystemException("LCM cannot create prepared statements");
    }
  }

  /**
   * Resets the singleton instance of
   * <code>LCRehomingAttributesManager</code>.  Normally you should
   * never call this method, this is used to test the class.  This
   * method synchronizes on <code>_lock</code>.
   */
  public static void resetInstance()
  {
    synchronized (_lock)
    {
      _singletonInstance = null;
    }
  }

  /**
   * Returns the one and only instance of
   * <code>LCRehomingAttributesManager</code>.  This method
   * synchronizes on <code>_lock</code>.
   * @return the one and only instance of
   * <code>LCRehomingAttributesManager</code>
   * @throws MetricaCorbaSystemException if the database is unavailable
   * and a connection to it cannot be established
   */
  public static LCRehomingAttributesManager getInstance() throws MetricaCorbaSystemException
  {
    synchronized (_lock)
    {
      if (_singletonInstance == null)
      {
        // If construction fails, the instance stays null, so a later call tries again.
        _singletonInstance = new LCRehomingAttributesManager();
      }
      return _singletonInstance;
    }
  }

  /**
   * Creates an entry into the table
   * <code>lc_rehoming_attributes</code> unless the table/column
   * combination already exists.  The transaction is committed only if
   * <code>commitTransaction</code> is true; on a database error it is
   * rolled back.
   * @param tableName the name of the table that <code>columnName</code> resides
   * @param columnName the name of the column that is the rehoming attribute
   * @param commitTransaction if TRUE, a COMMIT is done, FALSE a COMMIT isn't done
   * @throws MetricaCorbaBusinessException
   * @throws MetricaCorbaSystemException if there are any database update errors
   */
  public void addRehomingAttribute(String tableName, String columnName, boolean commitTransaction) throws
      MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    // Held so that other threads cannot rebind the shared statement or commit in between.
    synchronized (DatabaseManager.getInstance().getConnectionLock())
    {
      try
      {
        // Binds follow the order of "? tn, ? cn" in the USING select: table name first, then
        // column name.
        DatabaseManager.setPreparedStmtINParameter(
            _psAddRehomingAttributeEntry,
            1,
            tableName,
            LCRehomingAttributesTableDefinition.TABLE_NAME_COL);
        DatabaseManager.setPreparedStmtINParameter(
            _psAddRehomingAttributeEntry,
            2,
            columnName,
            LCRehomingAttributesTableDefinition.COLUMN_NAME_COL);

        // Inserts only when the exact table/column pair is absent, so repeating a call changes
        // nothing. This match is case-sensitive, unlike the default-attribute merge, which
        // compares upper-cased names.
        _psAddRehomingAttributeEntry.executeUpdate();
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

  /**
   * Adds default rehoming attributes for the tables loaded by the
   * given ruleset into the <code>lc_rehoming_attributes</code>
   * database table.
   * @param rulesetID the ruleset id for the rehoming attributes
   * @param commitTransaction if TRUE, a COMMIT is done, FALSE a COMMIT isn't done
   * @throws MetricaCorbaBusinessException
   * @throws MetricaCorbaSystemException if there are any database update errors
   */
  public void addDefaultRehomingAttributes(int rulesetID, boolean commitTransaction) throws
      MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    synchronized (DatabaseManager.getInstance().getConnectionLock())
    {
      try
      {
        // The only bind is the ruleset id matched against lc_loadmap.
        _psAddDefaultRehomingAttributes.setInt(1, rulesetID);
        _psAddDefaultRehomingAttributes.execute();
      }
      catch (SQLException e)
      {
        LCMUtils.logger.log(LCMLog.DATABASE_ERROR, e);
        throw new MetricaCorbaSystemException("Error populating lc_rehoming_attributes with default entries.");
      }
      // The commit is reached only after the merge succeeded, because the catch always throws.
      if (commitTransaction)
      {
        DatabaseManager.getInstance().commitTransaction();
      }
    }
  }
}
