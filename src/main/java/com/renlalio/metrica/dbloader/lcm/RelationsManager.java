/*
 * Keeps the lc_relations table in step with callers' RelationsEntry arrays, where each row is four
 * strings: source table name, nc table name, access key and master table name. Reads count the
 * matching rows first and then select them into an array of that size. Writes first ask
 * findRelationsEntries whether each entry exists, then run one SQL string per entry on a shared
 * Statement and commit, rolling back on failure. Each public database method holds
 * DatabaseManager's connection lock throughout, so count and select, or check and writes, never
 * interleave with other holders of that lock.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

//
// RelationsManager
//
// A single instance of this class handles all
// methods relating to the management of Relations entries.
//

public class RelationsManager
{
    public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

    // singleton instance reference & synchronization lock object
    private static RelationsManager _singletonInstance = null;
    /**
     * Guards only the lazy creation of the singleton in getInstance; database work is serialized
     * on DatabaseManager's connection lock instead, so holding this lock gives no protection for
     * queries.
     */
    private static Object _lock = new Object();

    // SQL statements for Relations entry methods
    private static final String SQL_GET_ALL_RELATION_ENTRIES =
                                    "SELECT * FROM lc_relations";

    /**
     * Used on its own by getAllRelationsEntries, and as the prefix that constructWhereClause
     * output is appended to in getRelationsEntries and in the pattern branch of
     * findRelationsEntries; an empty WHERE clause therefore counts the whole table.
     */
    private static final String SQL_COUNT_ALL_RELATION_ENTRIES =
                                    "SELECT COUNT(*) FROM lc_relations";

    /**
     * The four ? marks are never bound as JDBC parameters: the SQL runs through a plain Statement,
     * so substituteAllTokensInSqlWhereClause must replace them in the text first, in the column
     * order source, nc, access key, master that this string uses.
     */
    private static final String SQL_COUNT_RELATION_ENTRIES =
                                    new StringBuffer("SELECT COUNT(*) FROM ")
                                        .append("lc_relations")
                                        .append(" WHERE ")
                                        .append(LCRelationsTableDefinition.SOURCE_TABLE_NAME_COL.getName())
                                            .append("=").append("?")
                                        .append(" AND ")
                                        .append(LCRelationsTableDefinition.NC_TABLE_NAME_COL.getName())
                                            .append("=").append("?")
                                        .append(" AND ")
                                        .append(LCRelationsTableDefinition.ACCESS_KEY_COL.getName())
                                            .append("=").append("?")
                                        .append(" AND ")
                                        .append(LCRelationsTableDefinition.MASTER_TABLE_NAME_COL.getName())
                                            .append("=").append("?")
                                        .toString();

    /**
     * Its four VALUES placeholders follow the same column order as the column list, which is the
     * order in which substituteAllTokensInSql fills them; changing the column order here without
     * changing that method would store values in the wrong columns.
     */
    private static final String SQL_ADD_RELATION_ENTRY =
                                    new StringBuffer("INSERT INTO ")
                                        .append("lc_relations")
                                        .append(" (")
                                        .append(LCRelationsTableDefinition.SOURCE_TABLE_NAME_COL.getName())
                                            .append(", ")
                                        .append(LCRelationsTableDefinition.NC_TABLE_NAME_COL.getName())
                                            .append(", ")
                                        .append(LCRelationsTableDefinition.ACCESS_KEY_COL.getName())
                                            .append(", ")
                                        .append(LCRelationsTableDefinition.MASTER_TABLE_NAME_COL.getName())
                                        .append(")  ")
                                        .append("VALUES (")
                                        .append("?")
                                            .append(", ")
                                        .append("?")
                                            .append(", ")
                                        .append("?")
                                            .append(", ")
                                        .append("?")
                                        .append(")")
                                        .toString();

    /**
     * Holds eight placeholders: four in the SET list, then four in the WHERE list.
     * substituteAllTokensInSql with includeWhereClause true fills the SET four and then the WHERE
     * four, both times from the same entry's four values.
     */
    private static final String SQL_UPDATE_RELATION_ENTRY =
                                    new StringBuffer("UPDATE ")
                                        .append("lc_relations")
                                        .append(" SET ")
                                        .append(LCRelationsTableDefinition.SOURCE_TABLE_NAME_COL.getName())
                                            .append("=").append("?")
                                        .append(", ")
                                        .append(LCRelationsTableDefinition.NC_TABLE_NAME_COL.getName())
                                            .append("=").append("?")
                                        .append(", ")
                                        .append(LCRelationsTableDefinition.ACCESS_KEY_COL.getName())
                                            .append("=").append("?")
                                        .append(", ")
                                        .append(LCRelationsTableDefinition.MASTER_TABLE_NAME_COL.getName())
                                            .append("=").append("?")
                                        .append(" WHERE ")
                                        .append(LCRelationsTableDefinition.SOURCE_TABLE_NAME_COL.getName())
                                            .append("=").append("?")
                                        .append(" AND ")
                                        .append(LCRelationsTableDefinition.NC_TABLE_NAME_COL.getName())
                                            .append("=").append("?")
                                        .append(" AND ")
                                        .append(LCRelationsTableDefinition.ACCESS_KEY_COL.getName())
                                            .append("=").append("?")
                                        .append(" AND ")
                                        .append(LCRelationsTableDefinition.MASTER_TABLE_NAME_COL.getName())
                                            .append("=").append("?")
                                        .toString();

    /**
     * Matches a row only when all four columns equal the entry's values, unlike the pattern delete
     * that removeRelationsEntries builds when useUniqueKey is false.
     */
    private static final String SQL_REMOVE_RELATION_ENTRY =
                                    new StringBuffer("DELETE FROM ")
                                        .append("lc_relations")
                                        .append(" WHERE ")
                                        .append(LCRelationsTableDefinition.SOURCE_TABLE_NAME_COL.getName())
                                            .append("=").append("?")
                                        .append(" AND ")
                                        .append(LCRelationsTableDefinition.NC_TABLE_NAME_COL.getName())
                                            .append("=").append("?")
                                        .append(" AND ")
                                        .append(LCRelationsTableDefinition.ACCESS_KEY_COL.getName())
                                            .append("=").append("?")
                                        .append(" AND ")
                                        .append(LCRelationsTableDefinition.MASTER_TABLE_NAME_COL.getName())
                                            .append("=").append("?")
                                        .toString();

    /**
     * Has no WHERE clause, so it deletes every row regardless of content;
     * removeAllRelationsEntries runs it without any prior existence check.
     */
    private static final String SQL_REMOVE_ALL_RELATION_ENTRIES =
                                    "DELETE FROM lc_relations";


    //=============================================================================
    // no-args constructor
    //=============================================================================

    private RelationsManager() throws MetricaCorbaSystemException
    {

    }


    //=============================================================================
    // getRelationsEntries() method
    // Get all the entries stored in the table matching the specified details.
    // [For a wildcard to be used for one of the input parameters, pass *]
    //=============================================================================

    public RelationsEntry[] getRelationsEntries(String sourceTableName, String ncTableName,
                                                    String accessKey, String masterTableName)
                                throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        // Stays null unless at least one row matches, and that null is what the method returns in
        // that case.
        RelationsEntry[] relationsEntrySeq = null;

        String sqlCountRelationsEntries = null;
        String sqlGetRelationsEntries = null;
        String whereClause = null;

        Statement statement = null;
        ResultSet resultSet = null;
        int rows = 0;

        // Only SQLException is caught here; a MetricaCorbaSystemException from DatabaseManager
        // passes straight to the caller without the Statement being closed by this method.
        try
        {
            // critical section so synchronize on Connection lock
            synchronized (DatabaseManager.getInstance().getConnectionLock())
            {
                //***************************************
                // count how many entries in this table
                //***************************************

                // construct WHERE clause
                whereClause = constructWhereClause(sourceTableName, ncTableName, accessKey, masterTableName);

                // construct count SQL statement
                sqlCountRelationsEntries = new String(
                                                new StringBuffer(SQL_COUNT_ALL_RELATION_ENTRIES)
                                                    .append(whereClause)
                                                    .toString()
                                            );

                // get row count
                rows = DatabaseManager.getInstance().getRowCount(null, sqlCountRelationsEntries, true);

                // if no entries exist then return now!
                if (rows == 0)
                {
                    // Returns null, not an empty array, when nothing matches, so callers of this
                    // method must test for null; getAllRelationsEntries differs and returns a
                    // zero-length array for an empty table.
                    return null;
                }

                //***************************************
                // get and return the entries
                //***************************************

                // construct SELECT statement
                sqlGetRelationsEntries = new String(
                                            new StringBuffer(SQL_GET_ALL_RELATION_ENTRIES)
                                                .append(whereClause)
                                                .toString()
                                         );

                // perform query
                statement = DatabaseManager.getInstance().getConnection().createStatement();
                // The select reuses the same WHERE clause as the count, so the array sized by rows
                // matches this result set as long as no other holder of the connection lock writes
                // in between, which the enclosing synchronized block prevents.
                resultSet = statement.executeQuery(sqlGetRelationsEntries);

                // extract entries
                relationsEntrySeq = extractRelationsEntries(resultSet, rows);

                // close Statement (will close ResultSet)
                DatabaseManager.closeStatement(statement);
            }
        }
        catch (SQLException ex)
        {
            // Logs the underlying cause before it is replaced by a generic system exception, since
            // the thrown exception carries only a fixed message.
            LCMUtils.logger.log(LCMLog.DATABASE_ERROR, ex);
            // statement is still null when the failure happened before createStatement, so
            // closeStatement is expected to cope with a null argument here.
            DatabaseManager.closeStatement(statement);
            // The SQLException is not chained into the new exception; its details survive only in
            // the log entry written just above.
            throw new MetricaCorbaSystemException("Database error occur while retrieving Relations Entries");
        }

        // Reached only after a successful select; for example three matching rows give an array of
        // length three filled in result-set order.
        return relationsEntrySeq;
    }

    //=============================================================================
    // getAllRelationsEntries() method
    // Get all the entries stored in the table.
    //=============================================================================

    public RelationsEntry[] getAllRelationsEntries() throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        // Filled only when the table has rows; the empty case returns early with a fresh
        // zero-length array instead.
        RelationsEntry[] relationsEntrySeq = null;

        Statement statement = null;
        ResultSet resultSet = null;
        int rows = 0;

        try
        {
            // critical section so synchronize on Connection lock
            synchronized (DatabaseManager.getInstance().getConnectionLock())
            {
                //***************************************
                // count how many entries in this table
                //***************************************

                // get row count
                rows = DatabaseManager.getInstance().getRowCount(null, SQL_COUNT_ALL_RELATION_ENTRIES, true);

                // if no entries exist then return now!
                if (rows == 0)
                {
                    // Gives callers an empty array to iterate over rather than null, unlike
                    // getRelationsEntries with all four fields wildcarded, which runs the same SQL
                    // but returns null when the table is empty.
                    return new RelationsEntry[0];
                }

                //***************************************
                // get and return the entries
                //***************************************

                // perform query
                statement = DatabaseManager.getInstance().getConnection().createStatement();
                // Runs without a WHERE clause, so every row is read; the count taken just before
                // under the same lock sizes the array that extractRelationsEntries fills.
                resultSet = statement.executeQuery(SQL_GET_ALL_RELATION_ENTRIES);

                // extract entries
                relationsEntrySeq = extractRelationsEntries(resultSet, rows);

                // close Statement (will close ResultSet)
                DatabaseManager.closeStatement(statement);
            }
        }
        catch (SQLException ex)
        {
            // Same handling as getRelationsEntries: log the cause, close whatever Statement
            // exists, then report a generic system exception.
            LCMUtils.logger.log(LCMLog.DATABASE_ERROR, ex);
            DatabaseManager.closeStatement(statement);
            throw new MetricaCorbaSystemException("Database error occur while retrieving all Relations Entries");
        }

        return relationsEntrySeq;
    }

    //=============================================================================
    // addRelationsEntries() method
    // Add the new list of entries in the parameter list.
    //=============================================================================

    public void addRelationsEntries(RelationsEntry[] newRelationsEntrySeq)
                                throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        // Created inside the try so that one Statement executes every INSERT in the loop; it stays
        // null if the existence check throws first.
        Statement stmt = null;

        // critical section so synchronize on Connection lock
        synchronized (DatabaseManager.getInstance().getConnectionLock())
        {
            //***************************************
            // check to see if any of the entries exists.
            // throws MetricaCorbaBusinessException if so.
            //***************************************
            findRelationsEntries(newRelationsEntrySeq, true, false);

            //***************************************
            // entries do not exist so add new ones
            //***************************************
            try
            {
                // create Statement
                stmt = DatabaseManager.getInstance().getConnection().createStatement();

                // loop through entries
                for (int i = 0; i < newRelationsEntrySeq.length; i++)
                {
                    // Null elements are skipped here, and findRelationsEntries skips them too, so
                    // a null slot neither blocks nor adds anything.
                    RelationsEntry relationsEntry = newRelationsEntrySeq[i];

                    // The array itself must be non-null: findRelationsEntries reads its length
                    // before this loop runs, and a zero-length array leads straight to the commit
                    // with nothing inserted.
                    if (relationsEntry != null)
                    {
                        // substitute tokens into SQL statement
                        String sqlAddRelationsEntry = substituteAllTokensInSql(SQL_ADD_RELATION_ENTRY,
                                                                               relationsEntry,
                                                                               false);

                        // execute query
                        stmt.executeUpdate(sqlAddRelationsEntry);
                    }
                }

                // tidy up DB structures
                DatabaseManager.getInstance().commitTransaction();
                // Commit runs once, after every insert in the array has been issued; if any insert
                // fails the loop stops and the catch blocks roll back instead of committing.
                DatabaseManager.closeStatement(stmt);
            }
            catch (SQLException ex)
            {
                // Only the SQLException path is logged here; the business and system paths below
                // rethrow without logging.
                LCMUtils.logger.log(LCMLog.DATABASE_ERROR, ex);

                // tidying up
                DatabaseManager.closeStatement(stmt);
                // Rollback follows closing the Statement, so inserts already issued in this call
                // are discarded when the connection is not auto-committing.
                DatabaseManager.getInstance().rollbackTransaction();

                // Replaces the SQL error with a generic system exception; the original cause is
                // available only through the log entry above.
                throw new MetricaCorbaSystemException("Error creating Relation Entries.");
            }
            catch (MetricaCorbaBusinessException corbaBusinessEx)
            {
                // tidying up
                DatabaseManager.closeStatement(stmt);
                // A business exception here can come from substituteAllTokensInSql, which declares
                // it; the rollback undoes any rows inserted earlier in the loop before it is
                // rethrown unchanged.
                DatabaseManager.getInstance().rollbackTransaction();

                // rethrow exception
                throw corbaBusinessEx;
            }
            catch (MetricaCorbaSystemException corbaSystemEx)
            {
                // tidying up
                DatabaseManager.closeStatement(stmt);
                // Covers system exceptions raised by DatabaseManager calls inside the try, rolling
                // back before rethrowing so no partial batch is committed.
                DatabaseManager.getInstance().rollbackTransaction();

                // rethrow exception
                throw corbaSystemEx;
            }
        }
    }

    //=============================================================================
    // removeRelationsEntries() method
    // Remove entry(s) from the table as specified by the key given in the
    // array.  The entries can also be found using the non-unique-key combination
    // of sourceTableName, ncTableName, accessKey and masterTableName which in this
    // case would match potentially more than one entry.
    // Throw MetricaCorbaBusinessException if not all of the entries exist for the
    // key specified.
    //=============================================================================

    public void removeRelationsEntries(RelationsEntry[] relationsEntrySeq, boolean useUniqueKey)
                                    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        // Reused across loop iterations; each entry overwrites it with its own DELETE text before
        // execution.
        Statement stmt = null;
        // Holds the DELETE built for the current entry, from either the exact-match constant or a
        // pattern WHERE clause depending on useUniqueKey.
        String sqlRemoveRelationsEntry = null;

        // critical section so synchronize on Connection lock
        synchronized (DatabaseManager.getInstance().getConnectionLock())
        {
            //***************************************
            // check that all of the entries exist.
            // throws MetricaCorbaBusinessException if not.
            //***************************************
            findRelationsEntries(relationsEntrySeq, useUniqueKey, true);

            //***************************************
            // entries do exist so remove them
            //***************************************
            try
            {
                // create Statement
                stmt = DatabaseManager.getInstance().getConnection().createStatement();

                // loop through entries
                for (int i = 0; i < relationsEntrySeq.length; i++)
                {
                    // The useUniqueKey passed here is the same one given to findRelationsEntries
                    // above, so each entry is deleted by the same kind of match that proved it
                    // exists.
                    RelationsEntry relationsEntry = relationsEntrySeq[i];

                    // Null slots are skipped, mirroring the existence check, so they neither need
                    // to exist nor cause a delete.
                    if (relationsEntry != null)
                    {
                        // remove entry using wildcard or non-unique key matching
                        if (useUniqueKey == true)
                        {
                            // create the SQL statement
                            sqlRemoveRelationsEntry = substituteAllTokensInSqlWhereClause(
                                                        SQL_REMOVE_RELATION_ENTRY,
                                                        relationsEntry
                                                      );
                        }
                        else
                        {
                            // Pattern mode: fields for which checkForAnyString returns true drop
                            // out of the clause, so one entry may delete many rows; if all four
                            // drop out the clause is empty and the DELETE removes every row of the
                            // table.
                            String whereClause = constructWhereClause(relationsEntry.sourceTableName,
                                                                      relationsEntry.ncTableName,
                                                                      relationsEntry.accessKey,
                                                                      relationsEntry.masterTableName);
                            // Builds the same DELETE text as the unique-key constant's prefix but
                            // appends the pattern clause, which already begins with its own
                            // leading space and WHERE keyword.
                            sqlRemoveRelationsEntry = new StringBuffer("DELETE FROM ")
                                                            .append("lc_relations")
                                                            .append(whereClause).toString();
                        }

                        // execute statement
                        stmt.executeUpdate(sqlRemoveRelationsEntry);
                    }
                }

                // tidy up DB structures
                DatabaseManager.getInstance().commitTransaction();
                // All deletes in this call are committed together here after the loop; a failure
                // part way through goes to the catch blocks, which roll back.
                DatabaseManager.closeStatement(stmt);
            }
            catch (SQLException ex)
            {
                // Log the database failure before the Statement is closed and the work is rolled
                // back.
                LCMUtils.logger.log(LCMLog.DATABASE_ERROR, ex);

                // tidying up
                DatabaseManager.closeStatement(stmt);
                // Discards deletes already issued in this call before reporting the failure.
                DatabaseManager.getInstance().rollbackTransaction();

                // Generic message; the SQL details are only in the log entry written above.
                throw new MetricaCorbaSystemException("Error removing Relation Entries.");
            }
            catch (MetricaCorbaBusinessException corbaBusinessEx)
            {
                // tidying up
                DatabaseManager.closeStatement(stmt);
                // Business exceptions inside the try can come from
                // substituteAllTokensInSqlWhereClause; rolling back first keeps earlier deletes in
                // this call from being committed.
                DatabaseManager.getInstance().rollbackTransaction();

                // rethrow exception
                throw corbaBusinessEx;
            }
            catch (MetricaCorbaSystemException corbaSystemEx)
            {
                // tidying up
                DatabaseManager.closeStatement(stmt);
                // Rolls back before rethrowing a system exception raised inside the try, matching
                // the other failure paths.
                DatabaseManager.getInstance().rollbackTransaction();

                // rethrow exception
                throw corbaSystemEx;
            }
        }
    }

    //=============================================================================
    // removeAllRelationsEntries() method
    // Remove all entries from the Relations table.
    //=============================================================================

    public void removeAllRelationsEntries() throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        // Stays null if obtaining the connection fails, in which case the catch blocks close
        // nothing.
        Statement stmt = null;

        // critical section so synchronize on Connection lock
        synchronized (DatabaseManager.getInstance().getConnectionLock())
        {
            //***************************************
            // remove all entries in Relations table
            //***************************************
            try
            {
                // create Statement
                stmt = DatabaseManager.getInstance().getConnection().createStatement();

                // execute statement
                stmt.executeUpdate(SQL_REMOVE_ALL_RELATION_ENTRIES);

                // tidy up DB structures
                DatabaseManager.getInstance().commitTransaction();
                // Commits the table-wide delete; succeeds equally when the table was already
                // empty, as no existence check is made.
                DatabaseManager.closeStatement(stmt);
            }
            catch (SQLException ex)
            {
                // Log the cause; the thrown exception below carries only a fixed message.
                LCMUtils.logger.log(LCMLog.DATABASE_ERROR, ex);

                // tidying up
                DatabaseManager.closeStatement(stmt);
                // Undoes the table-wide delete if it was issued but the commit path did not
                // complete.
                DatabaseManager.getInstance().rollbackTransaction();

                // Reports the failure as a generic system exception without chaining the
                // SQLException.
                throw new MetricaCorbaSystemException("Error removing all Relation Entries.");
            }
            catch (MetricaCorbaSystemException corbaSystemEx)
            {
                // tidying up
                DatabaseManager.closeStatement(stmt);
                // Only system exceptions need handling here, since this method runs no token
                // substitution that could raise a business exception.
                DatabaseManager.getInstance().rollbackTransaction();

                // rethrow exception
                throw corbaSystemEx;
            }
        }
    }

    //=============================================================================
    // updateRelationsEntries() method
    // Update the entries stored in the table.
    // Throw an exception if not all of the required entries (according to their
    // unique key) to be updated exist in the table.
    //=============================================================================

    public void updateRelationsEntries(RelationsEntry[] relationsEntrySeq)
                                throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        // One Statement runs every UPDATE in the loop and is closed on each exit path.
        Statement stmt = null;

        // critical section so synchronize on Connection lock
        synchronized (DatabaseManager.getInstance().getConnectionLock())
        {
            //***************************************
            // make sure all entries exist.
            // throws MetricaCorbaBusinessException if any do not.
            //***************************************
            findRelationsEntries(relationsEntrySeq, true, true);

            //***************************************
            // update all entries
            //***************************************
            try
            {
                // create Statement
                stmt = DatabaseManager.getInstance().getConnection().createStatement();

                // loop through entries
                for (int i = 0; i < relationsEntrySeq.length; i++)
                {
                    // Entries are matched by exact key, since the check above passes true for
                    // useUniqueKey; each must already exist or the check throws before any update
                    // runs.
                    RelationsEntry relationsEntry = relationsEntrySeq[i];

                    // Null slots are skipped here as in findRelationsEntries, so they are neither
                    // checked nor updated.
                    if (relationsEntry != null)
                    {
                        // substitute tokens into SQL statement
                        String sqlUpdateRelationEntry = substituteAllTokensInSql(SQL_UPDATE_RELATION_ENTRY,
                                                                                 relationsEntry,
                                                                                 true);

                        // execute query
                        stmt.executeUpdate(sqlUpdateRelationEntry);
                    }
                }

                // tidy up DB structures
                DatabaseManager.getInstance().commitTransaction();
                // Commit once after all updates; a failure anywhere in the loop is handled by
                // rollback in the catch blocks instead.
                DatabaseManager.closeStatement(stmt);
            }
            catch (SQLException ex)
            {
                // Log the database failure before cleanup, since the thrown exception drops the
                // cause.
                LCMUtils.logger.log(LCMLog.DATABASE_ERROR, ex);

                // tidying up
                DatabaseManager.closeStatement(stmt);
                // Rolls back updates already issued in this call before reporting the failure.
                DatabaseManager.getInstance().rollbackTransaction();

                // Generic message only; the SQL details are in the log entry above.
                throw new MetricaCorbaSystemException("Error updating Relation Entries.");
            }
            catch (MetricaCorbaBusinessException corbaBusinessEx)
            {
                // tidying up
                DatabaseManager.closeStatement(stmt);
                // A business exception from substituteAllTokensInSql is rolled back and then
                // passed on unchanged.
                DatabaseManager.getInstance().rollbackTransaction();

                // rethrow exception
                throw corbaBusinessEx;
            }
            catch (MetricaCorbaSystemException corbaSystemEx)
            {
                // tidying up
                DatabaseManager.closeStatement(stmt);
                // System exceptions raised inside the try are likewise rolled back and rethrown.
                DatabaseManager.getInstance().rollbackTransaction();

                // rethrow exception
                throw corbaSystemEx;
            }
        }
    }

    //=============================================================================
    // constructWhereClause() method
    // Constructs the SQL WHERE for a query on the Relations table using the
    // parameter list passed in.  If one contains a * then this is searched for.
    // if *all* of the input parameters contain *, then no WHERE is constructed.
    //=============================================================================

    private String constructWhereClause(String sourceTableName, String ncTableName, String accessKey, String masterTableName)
    {
        // handle wildcarded strings
        boolean sourceTableNameIsSet = !LCMUtils.checkForAnyString(sourceTableName);
        // Each flag is true when checkForAnyString returns false for the value, meaning that field
        // contributes a condition to the clause.
        boolean ncTableNameIsSet     = !LCMUtils.checkForAnyString(ncTableName);
        // Same test as the other three flags; the four are computed independently, so any mix of
        // set and wildcarded fields is allowed.
        boolean accessKeyIsSet       = !LCMUtils.checkForAnyString(accessKey);
        // masterTableName is checked last because its condition, if present, is appended last.
        boolean masterTableNameIsSet = !LCMUtils.checkForAnyString(masterTableName);

        // handle special case when no WHERE clause is required
        if ((!sourceTableNameIsSet) && (!ncTableNameIsSet) && (!accessKeyIsSet) && (!masterTableNameIsSet))
        {
            // An empty string lets callers append the result unconditionally: appended to a COUNT,
            // SELECT or DELETE prefix it leaves that statement covering the whole table.
            return new String("");
        }

        // begin WHERE clause
        String whereClause = new String(" WHERE ");

        // use this flag to know when to add SQL AND keyword
        boolean addAndKeyword = false;

        // update WHERE clause
        if (sourceTableNameIsSet)
        {
            // The first condition appended uses addAndKeyword false, so no AND precedes it right
            // after the WHERE keyword.
            whereClause = LCMUtils.appendStringColumnAndValueToSqlQuery(
                                whereClause,
                                LCRelationsTableDefinition.SOURCE_TABLE_NAME_COL.getName(),
                                sourceTableName,
                                addAndKeyword
                            );

            // From here on every further condition is joined with AND; for example, with only
            // sourceTableName and masterTableName set, the master call receives true.
            addAndKeyword = true;
        }

        // update WHERE clause
        if (ncTableNameIsSet)
        {
            // Receives false only when sourceTableName was wildcarded, which makes the nc
            // condition the first after WHERE.
            whereClause = LCMUtils.appendStringColumnAndValueToSqlQuery(
                                whereClause,
                                LCRelationsTableDefinition.NC_TABLE_NAME_COL.getName(),
                                ncTableName,
                                addAndKeyword
                            );

            // Set after the nc condition so the access key or master condition that may follow is
            // joined with AND.
            addAndKeyword = true;
        }

        // update WHERE clause
        if (accessKeyIsSet)
        {
            // Gets true if either earlier field contributed a condition, otherwise false because
            // it is first.
            whereClause = LCMUtils.appendStringColumnAndValueToSqlQuery(
                                whereClause,
                                LCRelationsTableDefinition.ACCESS_KEY_COL.getName(),
                                accessKey,
                                addAndKeyword
                            );

            // Needed only for the master condition that may still follow.
            addAndKeyword = true;
        }

        // update WHERE clause
        if (masterTableNameIsSet)
        {
            // Last field, so addAndKeyword is not updated afterwards; it receives true whenever
            // any of the three earlier fields was set.
            whereClause = LCMUtils.appendStringColumnAndValueToSqlQuery(
                                whereClause,
                                LCRelationsTableDefinition.MASTER_TABLE_NAME_COL.getName(),
                                masterTableName,
                                addAndKeyword
                            );
        }

        // The result begins with " WHERE ", including its leading space, which is why callers
        // append it directly after the table name.
        return whereClause;
    }

    //=============================================================================
    // extractRelationsEntries() method
    //=============================================================================

    private RelationsEntry[] extractRelationsEntries(ResultSet resultSet, int rows) throws SQLException
    {
        // Index of the next free array slot; it advances once per row read.
        int count = 0;

        // create array of RelationsEntrys
        RelationsEntry[] relationsEntries = new RelationsEntry[rows];

        // The array length is the count taken earlier, so the result set must not return more rows
        // than that; any shortfall leaves null slots at the end of the array.
        while (resultSet.next())
        {
            // extract data from the database use LCRelationsTableDefinition constants
            String sourceTableName = resultSet.getString(
                                        LCRelationsTableDefinition.SOURCE_TABLE_NAME_COL.getName()
                                     );

            // Columns are read by the names from LCRelationsTableDefinition rather than by
            // position, so the SELECT * column order does not matter.
            String ncTableName = resultSet.getString(
                                    LCRelationsTableDefinition.NC_TABLE_NAME_COL.getName()
                                 );

            // A SQL NULL read here becomes the empty string below, like the other three columns.
            String accessKey = resultSet.getString(
                                    LCRelationsTableDefinition.ACCESS_KEY_COL.getName()
                               );

            // Read by name, the same as the other three columns.
            String masterTableName = resultSet.getString(
                                        LCRelationsTableDefinition.MASTER_TABLE_NAME_COL.getName()
                                     );

            // update array
            relationsEntries[count++] = new RelationsEntry(
                                            ((sourceTableName == null) ? "" : sourceTableName),
                                            ((ncTableName == null) ? "" : ncTableName),
                                            ((accessKey == null) ? "" : accessKey),
                                            ((masterTableName == null) ? "" : masterTableName)
                                        );
        }

        // close ResultSet
        DatabaseManager.closeResultSet(resultSet);

        // The ResultSet has been closed by this point, but the Statement that produced it is left
        // for the caller to close.
        return relationsEntries;
    }

    //=============================================================================
    // findRelationsEntries() method.
    // Find all Relations Entries in the DB that match one in the array whose key
    // will always be a composite of a sourceTableName, ncTableName, accessKey and
    // masterTableName where each one may have the value of * (to denote that all
    // are searched for when attempting a match for this field), or can be a single
    // string.
    // If useUniqueKey is false, the entries are not used as unique keys but as
    // 'wildcarded' patterns of entries to match in the table.
    //=============================================================================

    private void findRelationsEntries(RelationsEntry[] relationsEntries,
                                      boolean useUniqueKey, boolean throwExceptionIfOneOfTheRelationsEntriesIsNotFound)
                                    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        // Rebuilt for every non-null entry, from the exact-key constant or a pattern clause
        // depending on useUniqueKey.
        String sqlCountRelationsEntries = null;
        // One Statement is passed to getRowCount for each entry's count instead of a new one per
        // entry.
        Statement stmt = null;

        // Callers run this inside their own synchronized block on the connection lock, so the
        // check and the writes that follow happen under one hold of that lock.
        try
        {
            // loop through entries
            stmt = DatabaseManager.getInstance().getConnection().createStatement();

            // The loop stops at the first entry that fails the check; entries after it are not
            // examined.
            for (int i = 0; i < relationsEntries.length; i++)
            {
                // A null array throws at the length read above; null elements are allowed and are
                // skipped.
                RelationsEntry relationsEntry = relationsEntries[i];

                // Skipping nulls here matches the write loops in the callers, which also ignore
                // null slots.
                if (relationsEntry != null)
                {
                    // Unique-key mode counts rows equal on all four columns, which is what
                    // addRelationsEntries and updateRelationsEntries use.
                    if (useUniqueKey == true)
                    {
                        // create the SQL statement
                        sqlCountRelationsEntries = substituteAllTokensInSqlWhereClause(
                                                        SQL_COUNT_RELATION_ENTRIES,
                                                        relationsEntry
                                                      );
                    }
                    else
                    {
                        // Pattern mode counts every row the pattern matches; for a must-exist
                        // check one matching row is enough, and an all-wildcard entry passes
                        // whenever the table is non-empty.
                        String whereClause = constructWhereClause(relationsEntry.sourceTableName,
                                                                  relationsEntry.ncTableName,
                                                                  relationsEntry.accessKey,
                                                                  relationsEntry.masterTableName);

                        // construct count SQL statement
                        sqlCountRelationsEntries = new String(
                                                        new StringBuffer(SQL_COUNT_ALL_RELATION_ENTRIES)
                                                            .append(whereClause)
                                                            .toString()
                                                    );
                    }

                    // get row count
                    int count = DatabaseManager.getInstance().getRowCount(stmt, sqlCountRelationsEntries, false);

                    // throw exception if required according to check type
                    if (throwExceptionIfOneOfTheRelationsEntriesIsNotFound)
                    {
                        // if entry does not exist then throw exception
                        if (count == 0)
                        {
                            // Closed before throwing; the business exception catch block below
                            // then closes it again on the way out.
                            DatabaseManager.closeStatement(stmt);

                            // The message lists only the fields that are not "*", via
                            // constructRelationsEntryString, followed by " does not exist.".
                            throw new MetricaCorbaBusinessException(
                                            new StringBuffer(constructRelationsEntryString(relationsEntry))
                                                    .append(" does not exist.").toString()
                                        );
                        }
                    }
                    else
                    {
                        // if entry does exist then throw exception
                        if (count != 0)
                        {
                            // Closed before throwing, the same as on the missing-entry path.
                            DatabaseManager.closeStatement(stmt);

                            // Raised for add, which calls with must-exist false, as soon as one
                            // entry is found already present.
                            throw new MetricaCorbaBusinessException(
                                            new StringBuffer(constructRelationsEntryString(relationsEntry))
                                                    .append(" already exists.").toString()
                                        );
                        }
                    }
                }
            }

            // tidying up
            DatabaseManager.closeStatement(stmt);
        }
        catch (SQLException ex)
        {
            // Log the cause of the look-up failure before replacing it with a generic system
            // exception.
            LCMUtils.logger.log(LCMLog.DATABASE_ERROR, ex);
            // Closes the shared Statement, which is still null if createStatement itself failed.
            DatabaseManager.closeStatement(stmt);
            // System exceptions from DatabaseManager are not caught in this method and propagate
            // to the caller, whose catch blocks do not cover this call.
            throw new MetricaCorbaSystemException("Database error occur during Relations Entries look-up.");
        }
        catch (MetricaCorbaBusinessException corbaBusinessEx)
        {
            // tidying up
            DatabaseManager.closeStatement(stmt);

            // rethrow exception
            throw corbaBusinessEx;
        }
    }

    //=============================================================================
    // substituteAllTokensInSql() method
    //=============================================================================

    private String substituteAllTokensInSql(String sql, RelationsEntry relationsEntry, boolean includeWhereClause)
                                    throws MetricaCorbaBusinessException
    {
        // substitute first token
        String parameterisedSql = null;
        // The four calls run in the same column order as the placeholders in the insert and update
        // constants, so reordering them would put values against the wrong columns.
        parameterisedSql = DatabaseManager.substituteFirstTokenInSql(
                                    sql,
                                    relationsEntry.sourceTableName,
                                    true,
                                    LCRelationsTableDefinition.SOURCE_TABLE_NAME_COL,
                                    false
                                );

        // substitute second token
        parameterisedSql = DatabaseManager.substituteFirstTokenInSql(
                                    parameterisedSql,
                                    relationsEntry.ncTableName,
                                    true,
                                    LCRelationsTableDefinition.NC_TABLE_NAME_COL,
                                    false
                                );

        // substitute third token
        parameterisedSql = DatabaseManager.substituteFirstTokenInSql(
                                    parameterisedSql,
                                    relationsEntry.accessKey,
                                    true,
                                    LCRelationsTableDefinition.ACCESS_KEY_COL,
                                    false
                                );

        // substitute forth token
        parameterisedSql = DatabaseManager.substituteFirstTokenInSql(
                                    parameterisedSql,
                                    relationsEntry.masterTableName,
                                    true,
                                    LCRelationsTableDefinition.MASTER_TABLE_NAME_COL,
                                    false
                                );

        // add on WHERE clause if required
        if (includeWhereClause)
        {
            // For the update constant this fills the four WHERE placeholders after the four SET
            // ones, from the same entry's values.
            parameterisedSql = substituteAllTokensInSqlWhereClause(parameterisedSql, relationsEntry);
        }

        // With includeWhereClause false, as in addRelationsEntries, only the first four
        // placeholders are filled here.
        return parameterisedSql;
    }

    //=============================================================================
    // substituteAllTokensInSqlWhereClause() method
    //=============================================================================

    private String substituteAllTokensInSqlWhereClause(String sql, RelationsEntry relationsEntry)
                                    throws MetricaCorbaBusinessException
    {
        // substitute first token
        String parameterisedSql = null;
        // Same four substitutions as substituteAllTokensInSql, in the same column order, except
        // that the final argument is true here and false there.
        parameterisedSql = DatabaseManager.substituteFirstTokenInSql(
                                sql,
                                relationsEntry.sourceTableName,
                                true,
                                LCRelationsTableDefinition.SOURCE_TABLE_NAME_COL,
                                true
                            );

        // substitute second token
        parameterisedSql = DatabaseManager.substituteFirstTokenInSql(
                                parameterisedSql,
                                relationsEntry.ncTableName,
                                true,
                                LCRelationsTableDefinition.NC_TABLE_NAME_COL,
                                true
                            );

        // substitute third token
        parameterisedSql = DatabaseManager.substituteFirstTokenInSql(
                                parameterisedSql,
                                relationsEntry.accessKey,
                                true,
                                LCRelationsTableDefinition.ACCESS_KEY_COL,
                                true
                            );

        // substitute forth token
        parameterisedSql = DatabaseManager.substituteFirstTokenInSql(
                                parameterisedSql,
                                relationsEntry.masterTableName,
                                true,
                                LCRelationsTableDefinition.MASTER_TABLE_NAME_COL,
                                true
                            );

        // Used directly for the exact-key count and delete constants, and by
        // substituteAllTokensInSql for the update's WHERE half.
        return parameterisedSql;
    }

    //=============================================================================
    // constructRelationsEntryString() method
    //=============================================================================

    private String constructRelationsEntryString(RelationsEntry relationsEntry)
    {
        // Tracks whether a field has already been written, so a separator goes only between fields
        // and never after the opening bracket.
        boolean appendAComma = false;

        // For example, the entry ("S", "*", "K", "*") produces: The Relations Entry ->
        // [sourcetablename="S", accesskey="K"].
        StringBuffer sb = new StringBuffer("The Relations Entry -> [");

        // Compares against the literal "*", so each field must be non-null;
        // extractRelationsEntries turns database NULLs into empty strings, which do print.
        if (!relationsEntry.sourceTableName.equals("*"))
        {
            // The value is wrapped in double quotes so that an empty string still shows up as "".
            sb.append("sourcetablename=").append("\"").append(relationsEntry.sourceTableName).append("\"");
            // Any later field that prints is preceded by ", ".
            appendAComma = true;
        }

        if (!relationsEntry.ncTableName.equals("*"))
        {
            // The comma is added only when a field before this one was printed.
            if (appendAComma)
            {
                sb.append(", ");
            }

            sb.append("nctablename=").append("\"").append(relationsEntry.ncTableName).append("\"");
            appendAComma = true;
        }

        if (!relationsEntry.accessKey.equals("*"))
        {
            if (appendAComma)
            {
                sb.append(", ");
            }

            sb.append("accesskey=").append("\"").append(relationsEntry.accessKey).append("\"");
            appendAComma = true;
        }

        if (!relationsEntry.masterTableName.equals("*"))
        {
            if (appendAComma)
            {
                sb.append(", ");
            }

            // Last field, so appendAComma is not updated afterwards.
            sb.append("mastertablename=").append("\"").append(relationsEntry.masterTableName).append("\"");
        }

        // Closes the bracket even when all four fields were "*", giving The Relations Entry -> [].
        sb.append("]");

        // The result becomes the start of a business exception message in findRelationsEntries.
        return sb.toString();
    }

    //=============================================================================
    // getInstance() method
    // Use this method to retrieve the single instance of the RelationsManager.
    //=============================================================================

    public static RelationsManager getInstance() throws MetricaCorbaSystemException
    {
        // Creation and return both happen under this lock, so concurrent first calls share one
        // instance.
        synchronized (_lock)
        {
            // The instance is built only on the first call; there is no reset, so the same object
            // serves for the life of the class.
            if (_singletonInstance == null)
            {
                // The private constructor does nothing, but its declared
                // MetricaCorbaSystemException is why getInstance declares it too.
                _singletonInstance = new RelationsManager();
            }
            // Every caller gets this same instance; it holds no fields of its own, and all state
            // lives in the database.
            return _singletonInstance;
        }
    }
}
