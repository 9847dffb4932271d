package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * This class is used to create a LoadmapManager that can be used to retrieve, update, create and delete loadmap
 * entries from the database. Only one instance of LoadmapManager will be created.
 * 
 */
public class LoadmapManager
{
    /**
     * These statements are prepared once in the constructor and reused on every call. Bound
     * parameters persist between executions, so every path that uses them does so while holding
     * DatabaseManager's connection lock.
     */
    private PreparedStatement _psAddLoadmapEntry                        = null;
    private PreparedStatement _psAddLoadMapEntryWithCustomisedFlag      = null;
    private PreparedStatement _psUpdateLoadmapEntryWithRulesetID        = null;
    private PreparedStatement _psUpdateLoadmapEntryWithoutRulesetID     = null;
    private PreparedStatement _psCountLoadmapEntriesWithRulesetID  = null;
    private PreparedStatement _psCountLoadmapEntriesWithoutRulesetID  = null;
    private PreparedStatement _psRemoveLoadmapEntryWithRulesetID        = null;
    private PreparedStatement _psRemoveAllLoadmapEntriesWithRulesetID   = null;
    private PreparedStatement _psRemoveLoadmapEntryWithoutRulesetID     = null;
    private PreparedStatement _psRemoveLoadmapEntries                   = null;
    private PreparedStatement _psCustomiseLoadmapEntry                  = null;
    private PreparedStatement _psGetUniqueLoadmapEntry                  = null;

    public final static String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

    /** A reference to the only instance of this class. */
    private static LoadmapManager _singletonInstance = null;

    /** A lock used for synchronisation purposes. */
    private static Object _lock = new Object();

    /**
     * This insert has 14 placeholders and no customised flag. It pairs with setAllINParameters
     * only when the entry's customisedFlag is null or empty, because a non-empty flag binds a 15th
     * parameter.
     */
    private static final String SQL_ADD_LOADMAP_ENTRY = new StringBuffer()
            .append("INSERT INTO lc_loadmap")
                .append(" (")
                .append(LCLoadmapTableDefinition.RULESET_ID_COL.getName()).append(", ")
                .append(LCLoadmapTableDefinition.BLOCK_NAME_COL.getName()).append(", ")
                .append(LCLoadmapTableDefinition.TABLE_NAME_COL.getName()).append(", ")
                .append(LCLoadmapTableDefinition.COLUMN_NAME_COL.getName()).append(", ")
                .append(LCLoadmapTableDefinition.COLUMN_ALIAS_COL.getName()).append(", ")
                .append(LCLoadmapTableDefinition.COLUMN_TYPE_COL.getName()).append(", ")
                .append(LCLoadmapTableDefinition.COLUMN_ORDER_COL.getName()).append(", ")
                .append(LCLoadmapTableDefinition.UPDATE_FLAG_COL.getName()).append(", ")
                .append(LCLoadmapTableDefinition.REHOME_COL.getName()).append(", ")
                .append(LCLoadmapTableDefinition.EXPRESSION_COL.getName()).append(", ")
                .append(LCLoadmapTableDefinition.DEFAULT_COL.getName()).append(", ")
		.append(LCLoadmapTableDefinition.VALIDATION_RULE_COL.getName()).append(", ")
                .append(LCLoadmapTableDefinition.UPDATE_COL.getName()).append(", ")
                .append(LCLoadmapTableDefinition.ACTIVE_COL.getName()).append(")")
                .append(" VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
            .toString();

    /**
     * This is the same insert plus the customised flag as the 15th placeholder.
     * customiseLoadmapEntries sets the flag to "A" before binding, so the 15th parameter is always
     * filled.
     */
    private static final String SQL_ADD_LOADMAP_ENTRY_WITH_CUSTOMISED_FLAG = new StringBuffer()
            .append("INSERT INTO lc_loadmap")
                .append(" (")
                .append(LCLoadmapTableDefinition.RULESET_ID_COL.getName()).append(", ")
                .append(LCLoadmapTableDefinition.BLOCK_NAME_COL.getName()).append(", ")
                .append(LCLoadmapTableDefinition.TABLE_NAME_COL.getName()).append(", ")
                .append(LCLoadmapTableDefinition.COLUMN_NAME_COL.getName()).append(", ")
                .append(LCLoadmapTableDefinition.COLUMN_ALIAS_COL.getName()).append(", ")
                .append(LCLoadmapTableDefinition.COLUMN_TYPE_COL.getName()).append(", ")
                .append(LCLoadmapTableDefinition.COLUMN_ORDER_COL.getName()).append(", ")
                .append(LCLoadmapTableDefinition.UPDATE_FLAG_COL.getName()).append(", ")
                .append(LCLoadmapTableDefinition.REHOME_COL.getName()).append(", ")
                .append(LCLoadmapTableDefinition.EXPRESSION_COL.getName()).append(", ")
                .append(LCLoadmapTableDefinition.DEFAULT_COL.getName()).append(", ")
		.append(LCLoadmapTableDefinition.VALIDATION_RULE_COL.getName()).append(", ")
                .append(LCLoadmapTableDefinition.UPDATE_COL.getName()).append(", ")
                .append(LCLoadmapTableDefinition.ACTIVE_COL.getName()).append(", ")
		.append(LCLoadmapTableDefinition.CUSTOMISED_FLAG_COL.getName()).append(")")
                .append(" VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
            .toString();

    /**
     * Placeholder order is ruleset id, block, table, column. This matches
     * setWhereClauseINParameters when the ruleset id is not -1.
     */
    private static final String SQL_REMOVE_LOADMAP_ENTRY_WITH_RULESET_ID = new StringBuffer()
            .append("DELETE FROM lc_loadmap")
                .append(" WHERE ").append(LCLoadmapTableDefinition.RULESET_ID_COL.getName())
                .append("=? AND ")
                .append(LCLoadmapTableDefinition.BLOCK_NAME_COL.getName()).append("=? AND ")
                .append(LCLoadmapTableDefinition.TABLE_NAME_COL.getName()).append("=? AND ")
                .append(LCLoadmapTableDefinition.COLUMN_NAME_COL.getName()).append("=?")
            .toString();

    private static final String SQL_REMOVE_ALL_LOADMAPS_WITH_RULESETID = new StringBuffer()
            .append("DELETE FROM lc_loadmap")
	    	.append(" WHERE ").append(LCLoadmapTableDefinition.RULESET_ID_COL.getName())
                .append("=?")
           .toString();

    /**
     * This variant has no ruleset placeholder and is used when the ruleset id is -1. Block, table
     * and column take indexes 1 to 3.
     */
    private static final String SQL_REMOVE_LOADMAP_ENTRY_WITHOUT_RULESET_ID = new StringBuffer()
            .append("DELETE FROM lc_loadmap")
                .append(" WHERE ")
                .append(LCLoadmapTableDefinition.BLOCK_NAME_COL.getName()).append("=? AND ")
                .append(LCLoadmapTableDefinition.TABLE_NAME_COL.getName()).append("=? AND ")
                .append(LCLoadmapTableDefinition.COLUMN_NAME_COL.getName()).append("=?")
            .toString();

    private static final String SQL_REMOVE_LOADMAP_ENTRIES = new StringBuffer()
            .append("DELETE FROM lc_loadmap")
                .append(" WHERE ").append(LCLoadmapTableDefinition.RULESET_ID_COL.getName()).append("=?")
            .toString();

    /**
     * This is a base query with no WHERE. constructWhereClause supplies " WHERE ..." with its own
     * leading space, so the strings can be concatenated directly.
     */
    private static final String SQL_GET_ALL_LOADMAP_ENTRIES = "SELECT * FROM lc_loadmap";

    /**
     * This lookup is used by checkRowExists, which binds an int ruleset id at index 1 and three
     * strings at indexes 2 to 4.
     */
    private static final String SQL_GET_UNIQUE_LOADMAP_ENTRY= new StringBuffer()
	    .append("SELECT * FROM lc_loadmap")
		.append(" WHERE ").append(LCLoadmapTableDefinition.RULESET_ID_COL.getName()).append("=?")
		.append(" AND ").append(LCLoadmapTableDefinition.BLOCK_NAME_COL.getName()).append("=?")
		.append(" AND ").append(LCLoadmapTableDefinition.TABLE_NAME_COL.getName()).append("=?")
		.append(" AND ").append(LCLoadmapTableDefinition.COLUMN_NAME_COL.getName()).append("=?")
	    .toString();

    /**
     * This is a base count with no WHERE. getLoadmapEntries and getCustomisedLoadmapEntries append
     * the same WHERE clause to this and to the select, so the count and the fetched rows match the
     * same criteria.
     */
    private static final String SQL_COUNT_ALL_LOADMAP_ENTRIES = "SELECT COUNT(*) FROM lc_loadmap";

    /**
     * findLoadmapEntries uses this count when the ruleset id is not -1. Only zero versus non-zero
     * is tested, so duplicates matching the key count the same as one row.
     */
    private static final String SQL_COUNT_LOADMAP_ENTRIES_WITH_RULESET_ID = new StringBuffer()
            .append("SELECT COUNT(*) FROM lc_loadmap")
                .append(" WHERE ").append(LCLoadmapTableDefinition.RULESET_ID_COL.getName())
                .append("=? AND ")
                .append(LCLoadmapTableDefinition.BLOCK_NAME_COL.getName()).append("=? AND ")
                .append(LCLoadmapTableDefinition.TABLE_NAME_COL.getName()).append("=? AND ")
                .append(LCLoadmapTableDefinition.COLUMN_NAME_COL.getName()).append("=?")
            .toString();

    /**
     * This is the count used by findLoadmapEntries when the ruleset id is -1. It matches a block,
     * table and column key under any ruleset.
     */
    private static final String SQL_COUNT_LOADMAP_ENTRIES_WITHOUT_RULESET_ID = new StringBuffer()
            .append("SELECT COUNT(*) FROM lc_loadmap")
                .append(" WHERE ")
                .append(LCLoadmapTableDefinition.BLOCK_NAME_COL.getName()).append("=? AND ")
                .append(LCLoadmapTableDefinition.TABLE_NAME_COL.getName()).append("=? AND ")
                .append(LCLoadmapTableDefinition.COLUMN_NAME_COL.getName()).append("=?")
            .toString();

    private static final String SQL_UPDATE_LOADMAP_ENTRY_WITH_RULESET_ID = new StringBuffer()
            .append("UPDATE lc_loadmap SET ")
                .append(LCLoadmapTableDefinition.RULESET_ID_COL.getName()).append("=?, ")
                .append(LCLoadmapTableDefinition.BLOCK_NAME_COL.getName()).append("=?, ")
                .append(LCLoadmapTableDefinition.TABLE_NAME_COL.getName()).append("=?, ")
                .append(LCLoadmapTableDefinition.COLUMN_NAME_COL.getName()).append("=?, ")
                .append(LCLoadmapTableDefinition.COLUMN_ALIAS_COL.getName()).append("=?, ")
                .append(LCLoadmapTableDefinition.COLUMN_TYPE_COL.getName()).append("=?, ")
                .append(LCLoadmapTableDefinition.COLUMN_ORDER_COL.getName()).append("=?, ")
                .append(LCLoadmapTableDefinition.UPDATE_FLAG_COL.getName()).append("=?, ")
                .append(LCLoadmapTableDefinition.EXPRESSION_COL.getName()).append("=?, ")
                .append(LCLoadmapTableDefinition.DEFAULT_COL.getName()).append("=?, ")
		        .append(LCLoadmapTableDefinition.VALIDATION_RULE_COL.getName()).append("=?, ")
                .append(LCLoadmapTableDefinition.UPDATE_COL.getName()).append("=?, ")
		        .append(LCLoadmapTableDefinition.CUSTOMISED_FLAG_COL.getName()).append("=?, ")
                .append(LCLoadmapTableDefinition.ACTIVE_COL.getName()).append("=? ")
            .append(" WHERE ")
                .append(LCLoadmapTableDefinition.RULESET_ID_COL.getName()).append("=? AND ")
                .append(LCLoadmapTableDefinition.BLOCK_NAME_COL.getName()).append("=? AND ")
                .append(LCLoadmapTableDefinition.TABLE_NAME_COL.getName()).append("=? AND ")
                .append(LCLoadmapTableDefinition.COLUMN_NAME_COL.getName()).append("=?")
            .toString();

    private static final String SQL_UPDATE_LOADMAP_ENTRY_WITHOUT_RULESET_ID = new StringBuffer()
            .append("UPDATE lc_loadmap SET ")
                .append(LCLoadmapTableDefinition.BLOCK_NAME_COL.getName()).append("=?, ")
                .append(LCLoadmapTableDefinition.TABLE_NAME_COL.getName()).append("=?, ")
                .append(LCLoadmapTableDefinition.COLUMN_NAME_COL.getName()).append("=?, ")
                .append(LCLoadmapTableDefinition.COLUMN_ALIAS_COL.getName()).append("=?, ")
                .append(LCLoadmapTableDefinition.COLUMN_TYPE_COL.getName()).append("=?, ")
                .append(LCLoadmapTableDefinition.COLUMN_ORDER_COL.getName()).append("=?, ")
                .append(LCLoadmapTableDefinition.UPDATE_FLAG_COL.getName()).append("=?, ")
                .append(LCLoadmapTableDefinition.REHOME_COL.getName()).append("=?, ")
                .append(LCLoadmapTableDefinition.EXPRESSION_COL.getName()).append("=?, ")
                .append(LCLoadmapTableDefinition.DEFAULT_COL.getName()).append("=?, ")
		.append(LCLoadmapTableDefinition.VALIDATION_RULE_COL.getName()).append("=?, ")
                .append(LCLoadmapTableDefinition.UPDATE_COL.getName()).append("=?, ")
                .append(LCLoadmapTableDefinition.ACTIVE_COL.getName()).append("=?, ")
                .append(LCLoadmapTableDefinition.CUSTOMISED_FLAG_COL.getName()).append("=? ")
            .append("WHERE ")
                .append(LCLoadmapTableDefinition.BLOCK_NAME_COL.getName()).append("=? AND ")
                .append(LCLoadmapTableDefinition.TABLE_NAME_COL.getName()).append("=? AND ")
                .append(LCLoadmapTableDefinition.COLUMN_NAME_COL.getName()).append("=?")
            .toString();

    /**
     * Only expression, active and the customised flag are changed. SET takes indexes 1 to 3 and
     * the key takes 4 to 7, in the order customiseLoadmapEntries binds them.
     */
    private static final String SQL_CUSTOMISE_LOADMAP_ENTRY = new StringBuffer()
            .append("UPDATE lc_loadmap SET ")
		                          .append(LCLoadmapTableDefinition.EXPRESSION_COL.getName()).append(" =?, ")
		                          .append(LCLoadmapTableDefinition.ACTIVE_COL.getName()).append(" =?, ")
                                  .append(LCLoadmapTableDefinition.CUSTOMISED_FLAG_COL.getName()).append("=?")
            .append(" WHERE ")
                .append(LCLoadmapTableDefinition.RULESET_ID_COL.getName()).append("=? AND ")
                .append(LCLoadmapTableDefinition.BLOCK_NAME_COL.getName()).append("=? AND ")
                .append(LCLoadmapTableDefinition.TABLE_NAME_COL.getName()).append("=? AND ")
                .append(LCLoadmapTableDefinition.COLUMN_NAME_COL.getName()).append("=?")
            .toString();

    /**
     * Creates an instance of this class. This constructor creates the required prepared statements.
     *
     * @throws MetricaCorbaSystemException If LCM cannot create the required prepared statements.
     */
    private LoadmapManager()
        throws MetricaCorbaSystemException
    {
        try
        {
            // Every statement is prepared on the connection returned here and stays bound to it.
            // resetInstance lets the next getInstance prepare a fresh set.
            Connection connection = DatabaseManager.getInstance().getConnection();
            _psAddLoadmapEntry                    = connection.  
                prepareStatement(SQL_ADD_LOADMAP_ENTRY);
            _psAddLoadMapEntryWithCustomisedFlag  = connection.
                prepareStatement(SQL_ADD_LOADMAP_ENTRY_WITH_CUSTOMISED_FLAG);
            _psCountLoadmapEntriesWithoutRulesetID = connection.
                prepareStatement(SQL_COUNT_LOADMAP_ENTRIES_WITHOUT_RULESET_ID);
            _psCountLoadmapEntriesWithRulesetID = connection. 
                prepareStatement(SQL_COUNT_LOADMAP_ENTRIES_WITH_RULESET_ID);
            _psUpdateLoadmapEntryWithoutRulesetID = connection.
                prepareStatement(SQL_UPDATE_LOADMAP_ENTRY_WITHOUT_RULESET_ID);
            _psUpdateLoadmapEntryWithRulesetID    = connection.
                prepareStatement(SQL_UPDATE_LOADMAP_ENTRY_WITH_RULESET_ID);
            _psRemoveLoadmapEntryWithoutRulesetID = connection.
                prepareStatement(SQL_REMOVE_LOADMAP_ENTRY_WITHOUT_RULESET_ID);
            _psRemoveLoadmapEntryWithRulesetID    = connection.
                prepareStatement(SQL_REMOVE_LOADMAP_ENTRY_WITH_RULESET_ID);
            _psRemoveAllLoadmapEntriesWithRulesetID = connection.
                prepareStatement(SQL_REMOVE_ALL_LOADMAPS_WITH_RULESETID);
            _psRemoveLoadmapEntries               = connection.
                prepareStatement(SQL_REMOVE_LOADMAP_ENTRIES);
            _psCustomiseLoadmapEntry              = connection.
                prepareStatement(SQL_CUSTOMISE_LOADMAP_ENTRY);
            _psGetUniqueLoadmapEntry              = connection.
		prepareStatement(SQL_GET_UNIQUE_LOADMAP_ENTRY);
        }
        catch (SQLException sqlEx)
        {
            // The SQLException is logged here because only a fixed message reaches the caller.
            LCMUtils.logger.log(LCMLog.FATAL_EXCEPTION, sqlEx);
            throw new MetricaCorbaSystemException("LCM cannot create prepared statements");
        }
    }

    /**
     * Retrieves loadmap entries from the database according to the criteria specified by the four arguments: a data
     * source id, a block name, a table name and a column name.
     *
     * Use the NULL value ("") to indicate the data source id, block name, table name or column name does not apply in
     * your look-up e.g. to retrieve all loadmap entries for data sources with a block name of "Test Block" the data
     * source id would be DEFAULT_DATA_SOURCE_ID, the blockName would be "Test Block", tableName and columnName would be
     * NULL (i.e. an empty string).
     *
     * @param dataSourceId The id of the data source containing the loadmap entries to be retrieved.
     * @param blockName    The block name of the loadmap entries to be retrieved.
     * @param tableName    The table name of the loadmap entries to be retrieved.
     * @param columnName   The column name of the loadmap entries to be retrieved.
     *
     * @return The loadmap entries which match the specified criteria, or null if none match.
     *
     * @throws MetricaCorbaBusinessException If none of the criteria is set.
     * @throws MetricaCorbaSystemException If a database error occurs during look-up.
     */
    public LoadmapEntry[] getLoadmapEntries(DataSourceID dataSourceId, String blockName, String tableName,
                                            String columnName)
        throws MetricaCorbaBusinessException,
               MetricaCorbaSystemException
    {
        // Result to be returned
        LoadmapEntry[] loadmapEntries = null;

        // SQL query strings
        String sqlCountLoadmapEntries = null;
        String sqlGetLoadmapEntries   = null;

        int rows = 0;



        // SQL and JDBC variables
        PreparedStatement countStatement = null;
        PreparedStatement statement   = null;
        ResultSet resultSet   = null;

        try
        {
            // The count, the select and their closing all happen under one lock. This stops this
            // manager's other calls on the shared connection from running between sizing the array
            // and filling it.
            synchronized(DatabaseManager.getInstance().getConnectionLock())
            {
                // Generate the WHERE part of the SQL query
                String whereClause = constructWhereClause(dataSourceId, blockName, tableName, columnName);

                // Count how many loadmap entries match the criteria in case the result set is large
                sqlCountLoadmapEntries = new String(new StringBuffer()
                    .append(SQL_COUNT_ALL_LOADMAP_ENTRIES).append(whereClause)
                    .toString());
                // This statement is prepared per call rather than kept as a field, because the
                // WHERE clause varies with which criteria are set.
                countStatement = DatabaseManager.getInstance().getConnection().prepareStatement(sqlCountLoadmapEntries);
                // Only block, table and column are bound. The ruleset id is already written into
                // the WHERE text by constructWhereClause, so binding starts at index 1.
                setWhereClauseValues(countStatement, blockName, tableName, columnName);
                rows = DatabaseManager.getInstance().getRowCount(countStatement);
                DatabaseManager.closePreparedStatement(countStatement);
                // With no matching rows this returns null. getCustomisedLoadmapEntries returns an
                // empty array in the same case.
                if (rows == 0)
                {
                    return null;
                }

                // Get the loadmap entries which math the criteria
                sqlGetLoadmapEntries = new String(new StringBuffer()
                    .append(SQL_GET_ALL_LOADMAP_ENTRIES).append(whereClause)
                    .toString());
                statement = DatabaseManager.getInstance().getConnection().prepareStatement(sqlGetLoadmapEntries);
                setWhereClauseValues(statement, blockName, tableName, columnName);
                resultSet = statement.executeQuery();
                // The array is sized from the count. If the select yields more rows than that it
                // overflows, and fewer rows leave trailing null elements.
                loadmapEntries = extractLoadmapEntries(resultSet, rows);
                DatabaseManager.closePreparedStatement(statement);
            }

            return loadmapEntries;
        }
        catch (SQLException sqlEx)
        {
            LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
            DatabaseManager.closeStatement(countStatement);
            DatabaseManager.closeStatement(statement);
            throw new MetricaCorbaSystemException("Database error occur while retrieving loadmap entries");
        }
    }
	
    /**
     * Retrieves customised loadmap entries from the database according to the criteria specified by the four arguments: a data
     * source id, a block name, a table name and a column name.
     *
     * Use the NULL value ("") to indicate the data source id, block name, table name or column name does not apply in
     * your look-up e.g. to retrieve all loadmap entries for data sources with a block name of "Test Block" the data
     * source id would be DEFAULT_DATA_SOURCE_ID, the blockName would be "Test Block", tableName and columnName would be
     * NULL (i.e. an empty string).
     *
     * @param dataSourceId The id of the data source containing the loadmap entries to be retrieved.
     * @param blockName    The block name of the loadmap entries to be retrieved.
     * @param tableName    The table name of the loadmap entries to be retrieved.
     * @param columnName   The column name of the loadmap entries to be retrieved.
     *
     * @return The customised loadmap entries which match the specified criteria, or an empty array if none match.
     *
     * @throws MetricaCorbaBusinessException If none of the criteria is set.
     * @throws MetricaCorbaSystemException If a database error occurs during look-up.
     */
    public LoadmapEntry[] getCustomisedLoadmapEntries(DataSourceID dataSourceId, String blockName, String tableName,
                                            String columnName)
        throws MetricaCorbaBusinessException,
               MetricaCorbaSystemException
    {
        // Result to be returned
        LoadmapEntry[] loadmapEntries = null;

        // SQL query strings
        String sqlCountLoadmapEntries = null;
        String sqlGetLoadmapEntries   = null;

        // This stays null until constructWhereClause has run. If that call throws, no statement is
        // prepared.
        String whereClause            = null;
        // Only entries flagged as modified ('Y') or added ('A')
        String andCustomisedClause    = new StringBuffer()
                .append(" AND (")
                .append(LCLoadmapTableDefinition.CUSTOMISED_FLAG_COL.getName()).append(" ='Y'")
                .append(" OR ")
                .append(LCLoadmapTableDefinition.CUSTOMISED_FLAG_COL.getName()).append(" ='A') ")
                .toString();



        // SQL and JDBC variables
        PreparedStatement countStatement = null;
        PreparedStatement statement   = null;
        ResultSet resultSet   = null;
        
        // Count of rows found in select
        int rows = 0;
        
        // DataSourceId as string
        String dsName = LCMUtils.dataSourceIDToString(dataSourceId);

        try
        {
            synchronized(DatabaseManager.getInstance().getConnectionLock())
            {
                // Generate the WHERE part of the SQL query
                whereClause = constructWhereClause(dataSourceId, blockName, tableName, columnName);

                // log the sql for debugging purposes
                String query = new StringBuffer()
                        .append(SQL_COUNT_ALL_LOADMAP_ENTRIES).append(whereClause).append(andCustomisedClause)
                        .toString();
                // The logged text is the same SQL that is prepared below. The customised clause
                // adds no placeholders, so it does not shift the binding indexes.
                LCMUtils.logger.log(LCMLog.GENERIC_DEBUG_MESSAGE,
                        new LogMessageParameters("getCustomisedLoadmapEntries() executing query: " + query));
                // Count how many customised loadmap entries match the criteria in case the result set is large
                sqlCountLoadmapEntries = new String(new StringBuffer()
                    .append(SQL_COUNT_ALL_LOADMAP_ENTRIES).append(whereClause).append(andCustomisedClause)
                    .toString());
                // The customised condition is appended after the WHERE clause. It relies on
                // constructWhereClause always returning a non-empty condition, which it does
                // because it throws when no criterion is set.
                countStatement = DatabaseManager.getInstance().getConnection().prepareStatement(sqlCountLoadmapEntries);
                setWhereClauseValues(countStatement, blockName, tableName, columnName);
                rows = DatabaseManager.getInstance().getRowCount(countStatement);
                DatabaseManager.closePreparedStatement(countStatement);
                if (rows == 0){
                    LCMUtils.logger.log(LCMLog.GENERIC_DEBUG_MESSAGE,    
                            new LogMessageParameters("getCustomisedLoadmapEntries() no customized entries found for data source " + dsName));
                    // This returns an empty array rather than null, so callers can iterate without
                    // a null check.
                    return new LoadmapEntry[0];
                }
                else{
                    LCMUtils.logger.log(LCMLog.GENERIC_DEBUG_MESSAGE,    
                            new LogMessageParameters("getCustomisedLoadmapEntries() " + rows + " customizations for " + dsName));
                }
                // Get the customised loadmap entries which match the criteria
                sqlGetLoadmapEntries = new String(new StringBuffer()
                    .append(SQL_GET_ALL_LOADMAP_ENTRIES).append(whereClause).append(andCustomisedClause)
                    .toString());
                statement = DatabaseManager.getInstance().getConnection().prepareStatement(sqlGetLoadmapEntries);
                setWhereClauseValues(statement, blockName, tableName, columnName);
                resultSet = statement.executeQuery();
                loadmapEntries = extractLoadmapEntries(resultSet, rows);
                DatabaseManager.closePreparedStatement(statement);
            }

            return loadmapEntries;
        }
        catch (SQLException sqlEx)
        {
            LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
            DatabaseManager.closeStatement(countStatement);
            DatabaseManager.closeStatement(statement);
            throw new MetricaCorbaSystemException("Database error occur while retrieving loadmap entries");
        }
    }

    /**
     * Creates the new loadmap entries of a rule set.
     *
     * @param rulesetID          The ID of the rule set owning the loadmap entries.
     * @param newLoadmapEntrySeq The loadmap entries to be created.
     * @param commitTransaction  Boolean indicating if the DB transaction should be committed. Set this to "false" if
     *                           this method is being used as part of a larger DB transaction.
     *
     * @throws MetricaCorbaBusinessException If the loadmap entries being created already exist.
     * @throws MetricaCorbaSystemException If a database error occurs.
     */
    public void addLoadmapEntries(int rulesetID, LoadmapEntry[] newLoadmapEntrySeq, boolean commitTransaction)
        throws MetricaCorbaBusinessException,
               MetricaCorbaSystemException
    {
        // The connection lock is reentrant for the same thread. This lets updateLoadmapEntries and
        // overWriteLoadmaps call this method while already holding it.
        synchronized(DatabaseManager.getInstance().getConnectionLock())
        {
            // Check to see if any of the loadmap entries already exist
            findLoadmapEntries(rulesetID, newLoadmapEntrySeq, false);

            // Variable to indicate if rehoming attributes have been set in lc_rehoming_attributes table (based on loadmap
            // entries being added)
            boolean haveRehomingAttributesBeenSet = false;

            try
            {
                // Add loadmap entries
                for (int k = 0; k < newLoadmapEntrySeq.length; k++)
                {
                    // Null elements are skipped here and in findLoadmapEntries, so an array with
                    // gaps is accepted.
                    if (newLoadmapEntrySeq[k] != null)
                    {
                        // Entries carrying a customised flag use the insert with the 15th placeholder
                        PreparedStatement addStmt = (newLoadmapEntrySeq[k].customisedFlag != null
                                && newLoadmapEntrySeq[k].customisedFlag.length() > 0) ?
                                _psAddLoadMapEntryWithCustomisedFlag : _psAddLoadmapEntry;

                        // Set the IN parameters of the prepared statement
                        setAllINParameters(addStmt, newLoadmapEntrySeq[k], rulesetID, false);

                        // Execute the prepared statement
                        addStmt.executeUpdate();

                
                        // Set the rehoming attributes (if applicable)
                        if (newLoadmapEntrySeq[k].rehome.toLowerCase().equals("true"))
                        {
                            // The rehome test is case-insensitive: "TRUE" and "True" both count. A
                            // null rehome throws NullPointerException.
                            LCRehomingAttributesManager.getInstance().addRehomingAttribute(newLoadmapEntrySeq[k].tableName,
                                                                                           newLoadmapEntrySeq[k].columnName,
                                                                                           false);
                            haveRehomingAttributesBeenSet = true;
                        }
                    }
                }

                // Add default values for rehoming attributes
                if(!haveRehomingAttributesBeenSet)
                {
                    // Defaults are added only when no entry in the batch had rehome set to true. A
                    // batch with at least one rehoming entry gets no defaults.
                    LCRehomingAttributesManager.getInstance().addDefaultRehomingAttributes(rulesetID, false);
                }

                // Commit the transaction
                if (commitTransaction)
                {
                    // With commitTransaction false, the inserts stay pending for the caller's
                    // enclosing transaction to commit or roll back.
                    DatabaseManager.getInstance().commitTransaction();
                }
            }
            catch (SQLException ex)
            {
                // Rollback the transaction ...
                LCMUtils.logger.log(LCMLog.DATABASE_ERROR, ex);
                // The rollback undoes every pending change on the connection, including work the
                // caller did earlier in the same transaction.
                DatabaseManager.getInstance().rollbackTransaction();
                throw new MetricaCorbaSystemException("Error creating loadmap entries.");
            }
            catch (MetricaCorbaBusinessException corbaEx)
            {
                // Rollback the transaction ...
                DatabaseManager.getInstance().rollbackTransaction();
                // The business exception is rethrown unchanged after rollback, so its reason text
                // reaches the caller.
                throw corbaEx;
            }
        }
    }

    /**
     * Removes the loadmap entries identified by the rulesetID.
     *
     * @param rulesetID         The ruleset id of the loadmap entries to be removed.
     * @param loadmapEntrySeq   The loadmap entries to be removed.
     * @param commitTransaction Boolean indicating if the DB transaction should be committed. Set this to "false" if
     *                          this method is being used as part of a larger DB transaction.
     *
     * @throws MetricaCorbaBusinessException If any of the loadmap entries specified do not exist.
     * @throws MetricaCorbaSystemException If a database error occurs.
     */
    public void removeLoadmapEntries(int rulesetID, LoadmapEntry[] loadmapEntrySeq, boolean commitTransaction)
        throws MetricaCorbaBusinessException,
               MetricaCorbaSystemException
    {
        synchronized(DatabaseManager.getInstance().getConnectionLock())
        {
            try
            {
                // A ruleset id of -1 means the entries are matched by block, table and column
                // across all rulesets. An empty array then removes nothing.
                if (rulesetID == -1)
                {
                    // If loadmap entrySeq is empty, the loadmap entries in the lc_loadmap table should not be removed
                    if (loadmapEntrySeq.length != 0)
                    {
                        // Check all of the specified loadmap entries exist in the database
                        findLoadmapEntries(-1, loadmapEntrySeq, true);

                        // Delete the specified loadmap entries
                        for (int i = 0; i < loadmapEntrySeq.length; i++)
                        {
                            // Set the WHERE clause Input parameters
                            setWhereClauseINParameters(_psRemoveLoadmapEntryWithoutRulesetID, loadmapEntrySeq[i], -1, 1);

                            // Exeute query
                            _psRemoveLoadmapEntryWithoutRulesetID.executeUpdate();
                        }
                    }
                }
                else
                {
                    // Remove only the specified loadmap entries; an empty loadmapEntrySeq removes all loadmap
                    // entries of the specified ruleset id.
                    if (loadmapEntrySeq.length != 0)
                    {
                        // Check all of the specified loadmap entries exist in the database
                        findLoadmapEntries(rulesetID, loadmapEntrySeq, true);

                        // Delete the specified loadmap entries
                        for (int k = 0; k < loadmapEntrySeq.length; k++)
                        {
                                // Set the WHERE clause Input parameters
                            setWhereClauseINParameters(_psRemoveLoadmapEntryWithRulesetID, loadmapEntrySeq[k], rulesetID, 1);
                            
                            // Execute the query
                            _psRemoveLoadmapEntryWithRulesetID.executeUpdate();
                            
                            
                        }   // end for
                    }
                    else
                    {
                        // delete all loadmap entry table for the given ruleset_id
                        _psRemoveLoadmapEntries.setInt(1, rulesetID);
                        // An empty array with a real ruleset id deletes every entry of that
                        // ruleset. updateLoadmapEntries relies on this to clear the ruleset before
                        // re-adding.
                        _psRemoveLoadmapEntries.executeUpdate();    
                    }
                }

                // Commit the transaction
                if (commitTransaction)
                {
                    // Existence of every entry is checked before the first delete. An unknown
                    // entry therefore fails the call before anything is removed.
                    DatabaseManager.getInstance().commitTransaction();
                }
            }
            catch (SQLException ex)
            {
                // Rollback the transaction ...
                LCMUtils.logger.log(LCMLog.DATABASE_ERROR, ex);
                // The log comes before the rollback so the original SQLException is recorded even
                // if the rollback fails.
                DatabaseManager.getInstance().rollbackTransaction();
                throw new MetricaCorbaSystemException("Error updating loadmap entries.");
            }
            catch (MetricaCorbaBusinessException corbaBusinessEx)
            {
                 // Rollback the transaction ...
                 DatabaseManager.getInstance().rollbackTransaction();
                 throw corbaBusinessEx;
            }
            catch (MetricaCorbaSystemException corbaSysEx)
            {
                 // Rollback the transaction ...
                 DatabaseManager.getInstance().rollbackTransaction();
                 throw corbaSysEx;
            }
        }
    }

    /**
     * Updates the loadmap entries. For a ruleset id other than -1 this is achieved by removing all loadmap entries of
     * the ruleset in the LC_LOADMAP table and adding the loadmap entries specified in the loadmapEntrySeq parameter.
     * For a ruleset id of -1 the specified loadmap entries are updated in place.
     *
     * @param rulesetID         The ruleset id of the loadmap entries that need updating.
     * @param loadmapEntrySeq   The updated loadmap entries.
     * @param commitTransaction Indicated whether the database transaction should be committed.
     *
     * @throws MetricaCorbaBusinessException If any input errors prevent a successful update.
     * @throws MetricaCorbaSystemException If any database errors prevent a successful update.
     */
    public void updateLoadmapEntries(int rulesetID, LoadmapEntry[] loadmapEntrySeq, boolean commitTransaction)
        throws MetricaCorbaBusinessException,
               MetricaCorbaSystemException
    {
        synchronized(DatabaseManager.getInstance().getConnectionLock())
        {
            try
            {
                // For a real ruleset id the update is a full replace: delete all, then insert.
                // Entries left out of loadmapEntrySeq are dropped.
                if (rulesetID != -1)
                {
                    // Remove loadmap entries in the loadmap entries table
                    removeLoadmapEntries(rulesetID, new LoadmapEntry[0], false);

                    // Add the updated loadmap entries
                    if (loadmapEntrySeq.length != 0)
                    {
                        // Both nested calls pass false, so the delete and the inserts commit
                        // together below or not at all. An empty array leaves the ruleset with no
                        // entries.
                        addLoadmapEntries(rulesetID, loadmapEntrySeq, false);
                    }
                }
                else
                {
                    // For -1, every non-null entry must already exist by block, table and column,
                    // otherwise nothing is updated.
                    findLoadmapEntries(-1, loadmapEntrySeq, true);

                    for (int i = 0; i < loadmapEntrySeq.length; i++)
                    {
                        if (loadmapEntrySeq[i] != null)
                        {
                            // Set the IN parameters of the prepared statement
                            setAllINParameters(_psUpdateLoadmapEntryWithoutRulesetID, loadmapEntrySeq[i], -1, true);

                            // Execute the prepared statement
                            _psUpdateLoadmapEntryWithoutRulesetID.executeUpdate();
                        }
                    }
                }

                // Commit the transaction
                if (commitTransaction)
                {
                    // The nested calls roll back themselves before rethrowing. The catches below
                    // then roll back again on the same connection.
                    DatabaseManager.getInstance().commitTransaction();
                }
            }
            catch (SQLException ex)
            {
                // Rollback the transaction ...
                LCMUtils.logger.log(LCMLog.DATABASE_ERROR, ex);
                DatabaseManager.getInstance().rollbackTransaction();
                throw new MetricaCorbaSystemException("Error updating loadmap entries.");
            }
            catch (MetricaCorbaBusinessException corbaBusinessEx)
            {
                 // Rollback the transaction ...
                 DatabaseManager.getInstance().rollbackTransaction();
                 throw corbaBusinessEx;
            }
            catch (MetricaCorbaSystemException corbaSysEx)
            {
                 // Rollback the transaction ...
                 DatabaseManager.getInstance().rollbackTransaction();
                 throw corbaSysEx;
            }
        }
    }

/**
 	* Purpose: To Encapsulate overwriting all lc_loadmap entries for one RuleSet/DataSource
 	*
 	* @param dataSource		The data source whose loadmap entries replace the current ones.
 	* @param commitTransaction	Whether transaction should be explicitly
 	*					committed by this method or not.
 	*
 	* @throws MetricaCorbaBusinessException If the mapping/entity cannot be found
 	*         MetricaCorbaSystemException If a database exception is caught
*******************************************************************************/
	public void overWriteLoadmaps ( DataSource dataSource, boolean commitTransaction) 
		throws MetricaCorbaBusinessException,
			MetricaCorbaSystemException,
			java.sql.SQLException
	{
		// The ruleset id is looked up inside the lock, and the delete and insert both run while it
		// is held.
		synchronized( DatabaseManager.getInstance().getConnectionLock() )
		{
			int 	    ruleSets;
			try
			{

				// Convert name to RuleSetID	
				ruleSets = DataSourceManager.getInstance().getRulesetID(dataSource.dataSrcId);

				// All existing entries of the ruleset are deleted before the new ones are
				// inserted. If the insert then fails, the rollback inside addLoadmapEntries also
				// discards this delete.
				_psRemoveAllLoadmapEntriesWithRulesetID.setInt(1,ruleSets);
				_psRemoveAllLoadmapEntriesWithRulesetID.executeUpdate();

				// commitTransaction is passed through, so with true the new entries are committed
				// inside addLoadmapEntries. The commit below then runs a second time.
				getInstance().addLoadmapEntries(ruleSets, dataSource.loadmapEntries, commitTransaction);

				// Commit the transaction
				if (commitTransaction)
				{
		    			DatabaseManager.getInstance().commitTransaction();
				}
			}
			catch(MetricaCorbaBusinessException e)
			{
				// Rethrown exceptions keep only the reason text. The original stack trace is not
				// carried over.
				throw new MetricaCorbaBusinessException(e.reason) ;
			}
			catch(MetricaCorbaSystemException e)
			{
				throw new MetricaCorbaSystemException(e.reason) ;
			}
			catch(java.sql.SQLException e)
			{
				throw new java.sql.SQLException(e.getMessage()) ;
			}
		}
	 }


    /**
     * Closes all prepared statements of this manager.
     *
     * @throws SQLException If the prepared statements cannot be closed successfully.
     */
    public void closePreparedStatements()
        throws SQLException
    {
        DatabaseManager.closePreparedStatement(_psAddLoadmapEntry);
        DatabaseManager.closePreparedStatement(_psAddLoadMapEntryWithCustomisedFlag);
        DatabaseManager.closePreparedStatement(_psUpdateLoadmapEntryWithRulesetID);
        DatabaseManager.closePreparedStatement(_psUpdateLoadmapEntryWithoutRulesetID);
        DatabaseManager.closePreparedStatement(_psCountLoadmapEntriesWithRulesetID);
        DatabaseManager.closePreparedStatement(_psCountLoadmapEntriesWithoutRulesetID);
        DatabaseManager.closePreparedStatement(_psRemoveLoadmapEntryWithRulesetID);
        DatabaseManager.closePreparedStatement(_psRemoveAllLoadmapEntriesWithRulesetID);
        DatabaseManager.closePreparedStatement(_psRemoveLoadmapEntryWithoutRulesetID);
        DatabaseManager.closePreparedStatement(_psRemoveLoadmapEntries);
        DatabaseManager.closePreparedStatement(_psGetUniqueLoadmapEntry);
        DatabaseManager.closePreparedStatement(_psCustomiseLoadmapEntry);
    }


    /**
     * Sets all IN parameters of the specified prepared statement.
     *
     * @param stmt               The prepared statement containing the SQL to be used.
     * @param loadmapEntry       The loadmap entry containing the loadmap values to be used for the IN parameters.
     * @param rulesetId          The rulesetID to be used, unless it is -1.
     * @param includeWhereClause Boolean indicating if the WHERE clause will need to have its IN parameter(s) set.
     *
     * @throws SQLException If the SQL statement cannot be executed properly.
     * @throws MetricaCorbaBusinessException If one of the arguments is an empty string.
     */
    private void setAllINParameters(PreparedStatement stmt, LoadmapEntry loadmapEntry, int rulesetId,
                                    boolean includeWhereClause)
        throws SQLException,
               MetricaCorbaBusinessException
    {
        // SET parameters come first and WHERE parameters continue from the same index. With a
        // ruleset id, the insert binds ruleset 1, block 2, up to active 14 and flag 15. With -1
        // every index shifts down by one.
        int parameterIndex = 1;

        //
        // First of all set the parameters of the SET clause
        //

        // IN parameter 1 is used for the rulesetID
        if (rulesetId != -1)
        {
            stmt.setInt(parameterIndex++, rulesetId);
        }

        // IN parameter 2 is used for the blockName
        DatabaseManager.setPreparedStmtINParameter(stmt, parameterIndex++, loadmapEntry.blockName, LCLoadmapTableDefinition.BLOCK_NAME_COL);

        // IN parameter 3 is used for the tableName
        DatabaseManager.setPreparedStmtINParameter(stmt, parameterIndex++, loadmapEntry.tableName, LCLoadmapTableDefinition.TABLE_NAME_COL);

        // IN parameter 4 is used for the columnName
        DatabaseManager.setPreparedStmtINParameter(stmt, parameterIndex++, loadmapEntry.columnName, LCLoadmapTableDefinition.COLUMN_NAME_COL);

        // IN parameter 5 is used for the columnAlias
        DatabaseManager.setPreparedStmtINParameter(stmt, parameterIndex++, loadmapEntry.columnAlias, LCLoadmapTableDefinition.COLUMN_ALIAS_COL);

        // IN parameter 6 is used for the columnType
        DatabaseManager.setPreparedStmtINParameter(stmt, parameterIndex++, loadmapEntry.columnType, LCLoadmapTableDefinition.COLUMN_TYPE_COL);

        // IN parameter 7 is used for the columnOrder
        stmt.setInt(parameterIndex++, loadmapEntry.columnOrder);

        // IN parameter 8 is used for the updateFlag
        stmt.setInt(parameterIndex++, loadmapEntry.updateFlag);

        // IN parameter 9 is used for the rehome
        String isRehome = loadmapEntry.rehome.toLowerCase().equals("true") ? 
                            "Y" : "N";
        // The rehome value is stored as "Y" for any case of "true" and "N" for anything else,
        // including "yes".
        DatabaseManager.setPreparedStmtINParameter(stmt, parameterIndex++, isRehome, LCLoadmapTableDefinition.REHOME_COL);

        // IN parameter 10 is used for the expression
        DatabaseManager.setPreparedStmtINParameter(stmt, parameterIndex++, loadmapEntry.expression, LCLoadmapTableDefinition.EXPRESSION_COL);

        // IN parameter 11 is used for the default
        DatabaseManager.setPreparedStmtINParameter(stmt, parameterIndex++, loadmapEntry.defaultValue, LCLoadmapTableDefinition.DEFAULT_COL);

        // IN parameter 12 is used for the validationRule
	    DatabaseManager.setPreparedStmtINParameter(stmt, parameterIndex++, loadmapEntry.validationRule, LCLoadmapTableDefinition.VALIDATION_RULE_COL);

        // IN parameter 13 is used for the update  
        DatabaseManager.setPreparedStmtINParameter(stmt, parameterIndex++, loadmapEntry.update, LCLoadmapTableDefinition.UPDATE_COL);

        // IN parameter 14 is used for the "active" boolean value
        stmt.setBoolean(parameterIndex++, loadmapEntry.active);

        // IN parameter 15 is used for the customisedFlag
		if(loadmapEntry.customisedFlag != null && loadmapEntry.customisedFlag.length() > 0 )
		{
			// The flag is bound only when it is non-empty. Its presence must match whether the
			// statement has a 15th placeholder.
			DatabaseManager.setPreparedStmtINParameter(stmt, parameterIndex++, loadmapEntry.customisedFlag,
				                   LCLoadmapTableDefinition.CUSTOMISED_FLAG_COL);
		}

        //
        // Then set the parameters of the WHERE clause
        //
        if (includeWhereClause)
        {
            // The WHERE parameters start right after the last SET parameter, wherever
            // parameterIndex ended.
            setWhereClauseINParameters(stmt, loadmapEntry, rulesetId, parameterIndex);
        }
    }

    /**
     * Sets the IN parameters of the WHERE clause for the specified prepated statement.
     *
     * @param stmt             The prepared statement containing the SQL to be used.
     * @param loadmapEntry     The loadmap entry containing the loadmap values to be used for the IN parameters.
     * @param rulesetId        The rulesetID to be used, unless it is -1.
     * @param paramStartIndex  The starting index of the WHERE clause IN parameters.
     *
     * @throws SQLException If the SQL statement cannot be executed properly.
     * @throws MetricaCorbaBusinessException If one of the arguments is an empty string.
     */
    private void setWhereClauseINParameters(PreparedStatement stmt, LoadmapEntry loadmapEntry, int rulesetId,
                                            int paramStartIndex)
        throws SQLException,
               MetricaCorbaBusinessException
    {
        // Variable used to index the IN paramters of the WHERE clause
        int parameterIndex = paramStartIndex;

        // IN parameter 1 is used for the rulesetID
        if (rulesetId != -1)
        {
            // The ruleset id is bound only when it is not -1, matching the statements chosen for
            // each case. With -1, block, table and column move up one index.
            stmt.setInt(parameterIndex++, rulesetId);
        }

        // IN parameter 2 is used for the blockName
        DatabaseManager.setPreparedStmtINParameter(stmt, parameterIndex++, loadmapEntry.blockName, LCLoadmapTableDefinition.BLOCK_NAME_COL);

        // IN parameter 3 is used for the tableName
        DatabaseManager.setPreparedStmtINParameter(stmt, parameterIndex++, loadmapEntry.tableName, LCLoadmapTableDefinition.TABLE_NAME_COL);
                
        // IN parameter 4 is used for the columnName
        DatabaseManager.setPreparedStmtINParameter(stmt, parameterIndex, loadmapEntry.columnName, LCLoadmapTableDefinition.COLUMN_NAME_COL);
    }

    /**
     * Checks if the loadmap entries in the given array exist in the database.
     *
     * @param rulesetId      The rulesetId of the loadmap entries to be checked.
     * @param loadmapEntries The loadmap entries to check for.
     * @param throwExceptionIfOneOfTheLoadmapEntriesIsNotFound
     *                       A boolean indiciating wheter the loadmap entries specified must already exist in the
     *                       database (TRUE) or must not exist yet (FALSE).
     *
     * @throws MetricaCorbaBusinessException If a specified loadmap entry does not exist and the
     *                                       throwExceptionIfOneOfTheLoadmapEntriesIsNotFound argument is TRUE, or if
     *                                       it already exists and the argument is FALSE.
     * @throws MetricaCorbaSystemException If a database error occurs.
     */
    private void findLoadmapEntries(int rulesetId, LoadmapEntry[] loadmapEntries,
                                    boolean throwExceptionIfOneOfTheLoadmapEntriesIsNotFound)
        throws MetricaCorbaBusinessException,
               MetricaCorbaSystemException
    {

        // Prepared statement variables
        PreparedStatement stmt = null;

        // The statement is chosen once from the ruleset id, and each entry rebinds the same
        // statement in turn.
        stmt = (rulesetId != -1) ?
                _psCountLoadmapEntriesWithRulesetID : _psCountLoadmapEntriesWithoutRulesetID;

        try
        {
            // Check for each loadmap entry
            for (int i = 0; i < loadmapEntries.length; i++)
            {
                LoadmapEntry loadmapEntry = loadmapEntries[i];
                // Null entries are neither checked nor reported.
                if (loadmapEntry != null)
                {
                    // Set the IN parameters of the prepared statement by setting the WHERE clause
                    // Note: The rulesetID will be included in the WHERE clause if it is not -1
                    setWhereClauseINParameters(stmt, loadmapEntry, rulesetId, 1);

                    // Look for one or more loadmap entries which match the criteria
                    int count = DatabaseManager.getInstance().getRowCount(stmt);

                    // Throw an exception if necessary
                    if (throwExceptionIfOneOfTheLoadmapEntriesIsNotFound)
                    {
                        // The check stops at the first failing entry. The message names that
                        // entry's key, and the ruleset id is included only when it is not -1.
                        if (count == 0)
                        {
                            // If count == 0, no loadmap entries were found
                            StringBuffer sb = new StringBuffer(
                                    "The loadmap entry specified by ");
                            if (rulesetId != -1)
                                sb.append("rulesetId=\"").append(rulesetId).append("\", ");
                            sb.append("blockname=\"").append(loadmapEntry.blockName).append("\", ");
                            sb.append("tablename=\"").append(loadmapEntry.tableName).append("\" and ");
                            sb.append("columnname=\"").append(loadmapEntry.columnName).append("\" ");
                            sb.append("does not exist.");
                            throw new MetricaCorbaBusinessException(sb.toString());
                        }
                    }
                    else if (count != 0)
                    {
                        // If one or more loadmap entries were found, then it already exists
                        StringBuffer sb = new StringBuffer(
                             "The loadmap entry specified by ");
                        if (rulesetId != -1)
                            sb.append("rulesetId=\"").append(rulesetId).append("\", ");
                        sb.append("blockname=\"").append(loadmapEntry.blockName).append("\", ");
                        sb.append("tablename=\"").append(loadmapEntry.tableName).append("\" and ");
                        sb.append("columnname=\"").append(loadmapEntry.columnName).append("\" ");
                        sb.append("already exists.");
                        throw new MetricaCorbaBusinessException(sb.toString());
                    }
                }
               
            }   // end for loadmapEntries
        }
        catch (SQLException ex)
        {
            LCMUtils.logger.log(LCMLog.DATABASE_ERROR, ex);
            throw new MetricaCorbaSystemException("Database error occur during loadmap entries look-up.");
        }
    }

    /**
     * Checks whether a loadmap entry with the given rulesetId, block name, table name and column name exists.
     */
    private boolean checkRowExists(int ruleset_id, String blockName, String tableName, String columnName)
        throws MetricaCorbaBusinessException,
               MetricaCorbaSystemException
    {

        // Prepared statement variables
        PreparedStatement stmt = _psGetUniqueLoadmapEntry;

	ResultSet rs = null;

	boolean rowExists = false;

        try
        {
		// The parameters are bound with setString directly rather than through
		// setPreparedStmtINParameter, so no column-specific handling is applied here.
		stmt.setInt(1, ruleset_id);

                stmt.setString(2, blockName);

                stmt.setString(3, tableName);

                stmt.setString(4, columnName);

                stmt.execute();

		rs = stmt.getResultSet();
		// Any single row counts as existing, and no further rows are read.
		if(rs.next())
		{
			rowExists = true;
		}
		else
		{
			rowExists = false;
		}
        }
        catch (SQLException ex)
        {
            LCMUtils.logger.log(LCMLog.DATABASE_ERROR, ex);
            throw new MetricaCorbaSystemException("Database error occur during loadmap entries look-up.");
        }

	return rowExists;
    }

    /**
     * Constructs the WHERE part of an SQL query using the specified criteria.
     *
     * @param dataSourceId DS_ID column filter value ie data source id.
     * @param blockName    BLOCK_NAME column filter value ie data source name.
     * @param tableName    TABLE_NAME column filter value.
     * @param columnName   COLUMN_NAME column filter value.
     *
     * @return The WHERE part of an SQL query which filters according to the values specified by the arguments.
     *
     * @throws MetricaCorbaBusinessException If the data source id cannot be matched to a rule set ID or, if all four
     *                                       arguments are set to the default NULL value.
     * @throws MetricaCorbaSystemException If a database or cached data error occurs.
     */
    private String constructWhereClause(DataSourceID dataSourceId, String blockName, String tableName,
                                        String columnName)
        throws MetricaCorbaBusinessException,
               MetricaCorbaSystemException
    {
        // Flags to indicate whether the DS_ID, BLOCK_NAME, TABLE_NAME and/or COLUMN_NAME filters will be used
        boolean blockNameIsSet    = ! LCMUtils.checkForAnyString(blockName);
        // A value for which LCMUtils.checkForAnyString returns true counts as unset, and its
        // filter is left out.
        boolean tableNameIsSet    = ! LCMUtils.checkForAnyString(tableName);
        boolean columnNameIsSet   = ! LCMUtils.checkForAnyString(columnName);
        // The data source counts as set unless it equals DEFAULT_DATA_SOURCE_ID.
        boolean dataSourceIdIsSet = ! LCMConstants.DEFAULT_DATA_SOURCE_ID.equals(dataSourceId);

        // At least one criterion is required, so the callers never run an unfiltered query over
        // the whole table.
        if ( ! (blockNameIsSet || tableNameIsSet || columnNameIsSet || dataSourceIdIsSet))
        {
            throw new MetricaCorbaBusinessException("The argument parameter(s) must be set");
        }

        // Generate the WHERE part of the SQL query
        String whereClause = new String(" WHERE ");

        // True if "AND" is required before the next column value look-up e.g. COLUMN_NAME=?
        boolean addAndKeyword = false;

        // The ruleset id is written into the SQL text rather than bound, and it always comes
        // first. Example: a data source plus tableName "T" and columnName "C" gives the ruleset
        // condition, then TABLE_NAME=? at index 1 and COLUMN_NAME=? at index 2.
        if (dataSourceIdIsSet)
        {
            // This lookup may throw a business exception when the data source has no ruleset, and
            // no SQL is built in that case.
            int rulesetId = DataSourceManager.getInstance().getRulesetID(dataSourceId);
            whereClause = LCMUtils.appendIntColumnAndValueToSqlQuery(whereClause,
                                                                     LCLoadmapTableDefinition.RULESET_ID_COL.getName(),
                                                                     rulesetId, addAndKeyword);
            addAndKeyword = true;
        }

        if (blockNameIsSet)
        {
            // The order must stay block, table, column. setWhereClauseValues binds in the same
            // order with the same "is set" test.
            whereClause = whereClause + (addAndKeyword ? " AND " : "")
                          + LCLoadmapTableDefinition.BLOCK_NAME_COL.getName() + "=?";
            addAndKeyword = true;
        }

        if (tableNameIsSet)
        {
            whereClause = whereClause + (addAndKeyword ? " AND " : "")
                          + LCLoadmapTableDefinition.TABLE_NAME_COL.getName() + "=?";
            addAndKeyword = true;
        }

        if (columnNameIsSet)
        {
            whereClause = whereClause + (addAndKeyword ? " AND " : "")
                          + LCLoadmapTableDefinition.COLUMN_NAME_COL.getName() + "=?";
        }

        return whereClause;
    }

    /**
     * Binds the block name, table name and column name values of a WHERE clause built by constructWhereClause.
     */
    private void setWhereClauseValues(PreparedStatement stmt, String blockName, String tableName, String columnName)
        throws SQLException,
               MetricaCorbaBusinessException,
               MetricaCorbaSystemException
    {
        // The index advances only for values that are set, mirroring constructWhereClause.
        // Example: only columnName set binds it at index 1.
        int parameterIndex = 1;
        if (! LCMUtils.checkForAnyString(blockName))
        {
            stmt.setString(parameterIndex++, blockName);
        }
        if (! LCMUtils.checkForAnyString(tableName))
        {
            stmt.setString(parameterIndex++, tableName);
        }
        if (! LCMUtils.checkForAnyString(columnName))
        {
            stmt.setString(parameterIndex, columnName);
        }
    }

    /**
     * Extracts loadmap entries from the specified result set.
     *
     * @param resultSet The result set containing the loadmap entries to be extracted.
     * @param rows      A count of the number fo rows in the result set
     *
     * @return The loadmap entries contained in the result set.
     *
     * @throws SQLException If the loadmap entries cannot be extracted properly from the specified result set.
     */
    private LoadmapEntry[] extractLoadmapEntries(ResultSet resultSet, int rows)
        throws SQLException
    {
        int count = 0;
	
        // The array length comes from the caller's count and is not checked against the rows read.
        LoadmapEntry[] loadmapEntries = new LoadmapEntry[rows];

        while (resultSet.next())
        {
            String blockName         = resultSet.getString(LCLoadmapTableDefinition.BLOCK_NAME_COL.getName());
            String tableName         = resultSet.getString(LCLoadmapTableDefinition.TABLE_NAME_COL.getName());
            String columnName        = resultSet.getString(LCLoadmapTableDefinition.COLUMN_NAME_COL.getName());
            String columnAlias       = resultSet.getString(LCLoadmapTableDefinition.COLUMN_ALIAS_COL.getName());
            String columnType        = resultSet.getString(LCLoadmapTableDefinition.COLUMN_TYPE_COL.getName());
            int    columnOrder       = resultSet.getInt(LCLoadmapTableDefinition.COLUMN_ORDER_COL.getName());
            int    updateFlag        = resultSet.getInt(LCLoadmapTableDefinition.UPDATE_FLAG_COL.getName());
            // rehome is passed through unchanged and may be null. Every other string column is
            // replaced by "" when null.
            String rehome            = resultSet.getString(LCLoadmapTableDefinition.REHOME_COL.getName());
            String defaultValue      = resultSet.getString(LCLoadmapTableDefinition.DEFAULT_COL.getName());
            String validationRule    = resultSet.getString(LCLoadmapTableDefinition.VALIDATION_RULE_COL.getName());
            String update            = resultSet.getString(LCLoadmapTableDefinition.UPDATE_COL.getName());
            boolean active           = resultSet.getBoolean(LCLoadmapTableDefinition.ACTIVE_COL.getName());
            String expression        = resultSet.getString(LCLoadmapTableDefinition.EXPRESSION_COL.getName());
            String customisedFlag    = resultSet.getString(LCLoadmapTableDefinition.CUSTOMISED_FLAG_COL.getName());
      
            // The constructor's argument order differs from the read order above, with expression
            // and customisedFlag last.
            loadmapEntries[count++] = new LoadmapEntry((blockName  != null) ? blockName  : "",
                                                       (tableName  != null) ? tableName : "",
                                                       (columnName != null) ? columnName: "",
                                                       (columnAlias != null) ? columnAlias: "",
                                                       (columnType!= null) ? columnType : "",
                                                       columnOrder, updateFlag, rehome,
                                                       (defaultValue != null) ? defaultValue: "",
                                                       (validationRule != null) ? validationRule : "",
						                                (update != null) ? update : "",
						                                 active,
						                                (expression != null) ? expression : "",
						                                (customisedFlag != null) ?
						                                 customisedFlag : "");
       
        }

        // Only the result set is closed here. Its statement is closed by the caller.
        DatabaseManager.closeResultSet(resultSet);
        return loadmapEntries;
    }

/**
 * Customises specified loadmap entries which has matching rulesetId, blockname, tablename
 * and columnname with this specified loadMaps entry attributes (customised flag 'Y'). Otherwise Adds the specified
 * Loadmap entries as a new row with Customised Flag 'A'.
 *
 * @param dataSourceId      The id of the data source owning the loadmap entries.
 * @param loadmapEntrySeq   The loadmap entries to be customised or added.
 * @param commitTransaction boolean to indicate whether the transaction is committed after each entry
 *
 * @throws MetricaCorbaBusinessException If the data source cannot be matched to a rulesetID.
 * @throws MetricaCorbaSystemException If a database error occurs.
 */
    public void customiseLoadmapEntries(DataSourceID dataSourceId, LoadmapEntry[] loadmapEntrySeq, boolean commitTransaction)
    	throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        PreparedStatement stmt = null;
		String customisedFlag  = null;
        int rulesetID = -1;

        int result = -1;
        int lastResult = -1;


        // The ruleset lookup runs before the lock is taken.
        rulesetID=DataSourceManager.getInstance().getRulesetID(dataSourceId);
		// A ruleset id of 0 is treated as "no match" and rejected before any database change.
		if(rulesetID == 0)
        {
    		throw new MetricaCorbaBusinessException("Could not match ." + dataSourceId.id.name + " to a rulesetID.") ;
        }

        synchronized(DatabaseManager.getInstance().getConnectionLock())
        {
            try
            {
                // Each entry is decided separately. An existing key is updated in place with flag
                // "Y", and a new key is inserted with flag "A".
                for (int i = 0; i < loadmapEntrySeq.length; i++)
                {
		            //
                    // Determine if row exists with criteria specified by the rulesetID, blockName,
                    // tableName, columnName i.e. if it exists then we have a modification
                    // of an existing loadmap entry, otherwise a new entry is added
                    //

		            if (checkRowExists(rulesetID, loadmapEntrySeq[i].blockName, loadmapEntrySeq[i].tableName, loadmapEntrySeq[i].columnName) )
                    {
			            stmt = _psCustomiseLoadmapEntry;
			            customisedFlag = "Y";
			            // The caller's entry objects are modified, because their customisedFlag is
			            // overwritten.
			            loadmapEntrySeq[i].customisedFlag =  customisedFlag;
			            stmt.setString(1,loadmapEntrySeq[i].expression);
			            stmt.setBoolean(2,loadmapEntrySeq[i].active);
			            stmt.setString(3,loadmapEntrySeq[i].customisedFlag);
			            stmt.setInt(4,rulesetID);
			            stmt.setString(5,loadmapEntrySeq[i].blockName);
			            stmt.setString(6,loadmapEntrySeq[i].tableName);
			            stmt.setString(7,loadmapEntrySeq[i].columnName);
		            }
		            else
                    {
			            customisedFlag = "A";
			            stmt = _psAddLoadMapEntryWithCustomisedFlag;
			            // The flag is set before setAllINParameters so that the 15th parameter is
			            // bound for the 15-placeholder insert.
			            loadmapEntrySeq[i].customisedFlag =  customisedFlag ;
                        setAllINParameters(stmt, loadmapEntrySeq[i], rulesetID, false);
                    }
                    //
                    // Now that we have the prepared statement set and the parameters in place, we can execute.
                    //
        	        stmt.executeUpdate();
                    // With commitTransaction true, each entry is committed on its own. A later
                    // failure rolls back only the current entry, and earlier entries stay saved.
                    if( commitTransaction )
                    {
                        DatabaseManager.getInstance().commitTransaction();
                    }
                }
            }
            catch (SQLException ex)
            {
                // Rollback the transaction ...
                LCMUtils.logger.log(LCMLog.DATABASE_ERROR, ex);
                DatabaseManager.getInstance().rollbackTransaction();
                throw new MetricaCorbaSystemException("Error updating loadmap entries.");
            }
            catch (MetricaCorbaSystemException corbaSysEx)
            {
                 // Rollback the transaction ...
                 DatabaseManager.getInstance().rollbackTransaction();
                 throw corbaSysEx;
            }
        }
    }
/**
 * Resets the singleton instance so that the next call to getInstance() creates a new one
 * with new prepared statements.
 */
   static public void resetInstance()
   {
          // Dropping the reference does not close the old statements; closePreparedStatements is a
          // separate call.
          synchronized(_lock)
          {
              _singletonInstance = null;
          }
   }

    /**
     * Retrieves the singleton LoadmapManager instance.
     *
     * @return The sngleton LoadmapManager instance.
     *
     * @throws MetricaCorbaSystemException If an initialisation error occurs.
     */
    public static LoadmapManager getInstance()
        throws MetricaCorbaSystemException
    {
        // Creation happens inside the lock so that concurrent first calls build only one instance.
        // If the constructor throws, the field stays null and the next call tries again.
        synchronized(_lock)
        {
            if (_singletonInstance == null)
            {
                _singletonInstance = new LoadmapManager();
            }
            return _singletonInstance;
        }
    }


}
