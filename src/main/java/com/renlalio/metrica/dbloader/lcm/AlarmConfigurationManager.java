/*
 * Manages the alarm settings held on a data source. It reads and writes the data source's alarm
 * channel name in lc_datasource, and it archives or restores a ruleset's alarm data between the
 * live alarm tables and the lc_unloaded_* tables. The constructor prepares two statements once on
 * the DatabaseManager connection, and get and update reuse them; unload and reload prepare fresh
 * statements on each call. All database work runs inside the DatabaseManager connection lock, and
 * add and remove both delegate to update. Only update commits, and only when its flag asks for it,
 * so unload and reload leave their changes in the caller's open transaction.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The manager behind getting and updating <code>AlarmConfiguration</code> requests.<br>
 */
public class AlarmConfigurationManager {

    //////////////////////////////////////////////////////////////////////////////
    /// PRIVATE DATA MEMBERS
    /// @label PreparedStatements
    private PreparedStatement _psGetAlarmChannelName = null;

    /**
     * Holds the UPDATE for the channel name and is reused by updateAlarmConfiguration;
     * reLoadAlarmConfiguration prepares its own statement from the same SQL instead of using this
     * field.
     */
    private PreparedStatement _psUpdateAlarmChannelName = null;

    //////////////////////////////////////////////////////////////////////////////
    /// Constants and Static Data Members

    /// Source Version Information
    public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%" ;

    /**
     * The lazily created singleton, guarded by _lock; it stays null until getInstance succeeds and
     * again after resetInstance.
     */
    private static AlarmConfigurationManager _singletonInstance = null;

    /// @label SQL statements sql statements to access DB tables
    private static final String SQL_GET_ALARM_CHANNEL_NAME =
            "SELECT " + LCDataSourceTableDefinition.ALARM_CHANNEL_NAME_COL.getFullyQualifiedName() +
            " FROM "   + "lc_datasource" +
            " WHERE "  + LCDataSourceTableDefinition.DATASOURCE_ID_COL.getFullyQualifiedName() + " = ?" ;

    /**
     * Uses unqualified column names (getName) where the SELECT above uses fully qualified ones;
     * parameter 1 is the channel name and parameter 2 is the integer datasource id.
     */
    private static final String SQL_UPDATE_ALARM_CHANNEL_NAME =
            "UPDATE lc_datasource SET "
            +  LCDataSourceTableDefinition.ALARM_CHANNEL_NAME_COL.getName() + " = ? "
            + " WHERE " + LCDataSourceTableDefinition.DATASOURCE_ID_COL.getName() + " = ?" ;

    /// @label Archive RuleSet
    private static final String SQL_UNLOAD_RULESET =
            "INSERT INTO lc_unloaded_rulesets " +
            "(ruleset_id, techpack_name, datasource_name, type, techpack_version, datasource_version, " +
            "technology, vendor, event_channel_name, alarm_channel_name) " +
            "SELECT r.ruleset_id, d.techpack_name, d.datasource_name, r.type, " +
            "       d.techpack_version, d.datasource_version, d.technology, d.vendor, " +
            "       d.event_channel_name, d.alarm_channel_name " +
            "FROM LC_RULESET r, LC_DATASOURCE d " +
            "WHERE r.datasource_id = d.datasource_id AND " +
            "  r.ruleset_id = ?";

    /**
     * Needed because "type = ?" bound to null never matches in SQL, so archived rows with a NULL
     * type can only be found with IS NULL; reload picks this query when the type is null or blank.
     */
    private static final String SQL_SELECT_UNLOADED_RULESET_NULL_TYPE =
            "SELECT ruleset_id, alarm_channel_name " +
            "FROM lc_unloaded_rulesets " +
            "WHERE techpack_name = ? AND " +
            "  datasource_name = ? AND " +
            "  type IS NULL" ;

    /**
     * Typed variant; the three parameters are techpack name, datasource name and type, in that
     * order.
     */
    private static final String SQL_SELECT_UNLOADED_RULESET_WITH_TYPE =
            "SELECT ruleset_id, alarm_channel_name " +
            "FROM lc_unloaded_rulesets " +
            "WHERE techpack_name = ? AND " +
            "  datasource_name = ? AND " +
            "  type = ?" ;

    /**
     * Deletes only the archive header row in lc_unloaded_rulesets, keyed by the old ruleset id.
     */
    private static final String SQL_DELETE_UNLOADED_RULESET =
            "DELETE FROM lc_unloaded_rulesets " +
            "WHERE ruleset_id = ?" ;

    /**
     * Copies rows with INSERT ... SELECT, so the data never passes through Java; the archived rows
     * keep the old ruleset id, which reload later uses to find them.
     */
    private static final String SQL_UNLOAD_ALARM_DEFINITIONS =
            "INSERT INTO lc_unloaded_alarm_definitions " +
            "(ruleset_id, alarm_id, enabled, object_name, scope, validity, stability, " +
            "req_stability_data, al_key, al_key_class, al_name, al_type, " +
            "cause, usetrend, reportpred, domain_name, report_id) " +
            "SELECT ruleset_id, alarm_id, enabled, object_name, scope, validity, stability, " +
            "       req_stability_data, al_key, al_key_class, al_name, al_type, " +
            "       cause, usetrend, reportpred, domain_name, report_id " +
            "FROM lc_alarm_definitions" +
            " WHERE ruleset_id = ?" ;


    /**
     * The column order matches SQL_LOAD_ALARM_DEFINITION, so reload copies result column i to
     * insert parameter i, except column 1.
     */
    private static final String SQL_SELECT_UNLOADED_ALARM_DEFINITIONS =
            "SELECT ruleset_id, alarm_id, enabled, object_name, scope, validity, stability, " +
            "       req_stability_data, al_key, al_key_class, al_name, al_type, " +
            "       cause, usetrend, reportpred, domain_name, report_id " +
            "FROM lc_unloaded_alarm_definitions " +
            "WHERE ruleset_id = ?" ;



    /**
     * Has 17 placeholders in the same order as the select above; reload binds parameter 1 to the
     * new ruleset id.
     */
    private static final String SQL_LOAD_ALARM_DEFINITION =
            "INSERT INTO lc_alarm_definitions " +
            "(ruleset_id, alarm_id, enabled, object_name, scope, validity, stability, " +
            "req_stability_data, al_key, al_key_class, al_name, al_type, " +
            "cause, usetrend, reportpred, domain_name, report_id) " +
            "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";


    /**
     * Archives severity rows for the ruleset, using the same INSERT ... SELECT approach as the
     * definitions.
     */
    private static final String SQL_UNLOAD_ALARM_SEVERITY =
            "INSERT INTO lc_unloaded_alarm_severity " +
            "(ruleset_id, alarm_id, sequence, severity, al_expression, al_value, al_text) " +
            "SELECT ruleset_id, alarm_id, sequence, severity, al_expression, " +
            "       al_value, al_text " +
            "FROM lc_alarm_severity" +
            " WHERE ruleset_id = ?";


    /**
     * Seven columns, in the same order as SQL_LOAD_ALARM_SEVERITY's placeholders.
     */
    private static final String SQL_SELECT_UNLOADED_ALARM_SEVERITY =
            "SELECT ruleset_id, alarm_id, sequence, severity, al_expression, " +
            "       al_value, al_text " +
            "FROM lc_unloaded_alarm_severity " +
            "WHERE ruleset_id = ?";

    /**
     * Parameter 1 receives the new ruleset id, and the other six come from the archived row.
     */
    private static final String SQL_LOAD_ALARM_SEVERITY =
            "INSERT INTO lc_alarm_severity " +
            "(ruleset_id, alarm_id, sequence, severity, al_expression, " +
            "al_value, al_text) " +
            "VALUES (?, ?, ?, ?, ?, ?, ?)";

    /**
     * Archives alarm state rows for the ruleset, including their timestamp and predicate result.
     */
    private static final String SQL_UNLOAD_ALARM_STATES =
            "INSERT INTO lc_unloaded_alarm_states " +
            "(ruleset_id, alarm_id, key_value, object_name, state_sequence, " +
            "timestamp, al_predicate_result) " +
            "SELECT ruleset_id, alarm_id, key_value, object_name, state_sequence, " +
            "       timestamp, al_predicate_result " +
            "FROM lc_alarm_states" +
            " WHERE ruleset_id = ?";


    /**
     * Seven columns, in the same order as SQL_LOAD_ALARM_STATE's placeholders.
     */
    private static final String SQL_SELECT_UNLOADED_ALARM_STATES =
            "SELECT ruleset_id, alarm_id, key_value, object_name, state_sequence, " +
            "       timestamp, al_predicate_result " +
            "FROM lc_unloaded_alarm_states " +
            "WHERE ruleset_id = ?";


    /**
     * Parameter 1 receives the new ruleset id, and the other six come from the archived row.
     */
    private static final String SQL_LOAD_ALARM_STATE =
            "INSERT INTO lc_alarm_states " +
            "(ruleset_id, alarm_id, key_value, object_name, state_sequence, " +
            "timestamp, al_predicate_result) " +
            "VALUES (?, ?, ?, ?, ?, ?, ?)";


    /**
     * Uses Oracle XML functions to rewrite the Ruleset element text inside each stored alarm
     * definition whose current Ruleset value equals parameter 2 (the old id); parameter 1 is the
     * replacement (the new id).
     */
    private static final String SQL_UPDATE_ALARM_DEFINITION_RULESET =
            "UPDATE alarm_definitions" +
            " SET xml_document" +
            " = TO_CLOB(UPDATEXML(XMLType(xml_document), " +
            "'/AlarmDefinition/LoaderParameters/Ruleset/text()', ?)) " +
            "WHERE EXTRACTVALUE(XMLType(xml_document), '/" +
            "AlarmDefinition/LoaderParameters/Ruleset') = ?" ;


    /**
     * Does the same Ruleset rewrite as the statement above, applied to the alarm template XML
     * documents.
     */
    private static final String SQL_UPDATE_ALARM_TEMPLATE_RULESET =
            "UPDATE alarm_templates" +
            " SET xml_document" +
            " = TO_CLOB(UPDATEXML(XMLType(xml_document), " +
            "'/AlarmTemplate/LoaderParameters/Ruleset/text()', ?)) " +
            "WHERE EXTRACTVALUE(XMLType(xml_document), '/" +
            "AlarmTemplate/LoaderParameters/Ruleset') = ?" ;

    /**
     * Guards only singleton creation and reset; database access is serialized separately by the
     * DatabaseManager connection lock.
     */
    private static Object _lock = new Object();

    //////////////////////////////////////////////////////////////////////////////
    /// Constructors

    /// Default class constructor, defined to prevent access
    private AlarmConfigurationManager() throws MetricaCorbaSystemException {
        try {
            // The two cached statements are bound to the connection obtained here.
            Connection connection = DatabaseManager.getInstance().getConnection();
            _psGetAlarmChannelName = connection.prepareStatement(SQL_GET_ALARM_CHANNEL_NAME);
            _psUpdateAlarmChannelName = connection.prepareStatement(SQL_UPDATE_ALARM_CHANNEL_NAME);
        }
        catch (SQLException sqlEx) {
            // An exception thrown here escapes getInstance before the assignment, so
            // _singletonInstance stays null and a later getInstance call tries again.
            LCMUtils.logger.log (LCMLog.FATAL_EXCEPTION, sqlEx);
            throw new MetricaCorbaSystemException("LCM cannot create prepared statements");
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    /// IMPLEMENTATION of PUBLIC INTERFACE of LCM IDL

    /**
     * Get the alarm configuration for specified Dataloader configuration
     *
     * @param loaderConfigId Configuration ID
     * @return AlarmConfiguration
     * @throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
     * @throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException
     */
    public AlarmConfiguration getAlarmConfiguration(LoaderConfigurationID loaderConfigId)
            throws MetricaCorbaBusinessException, MetricaCorbaSystemException {

        // Declared outside the lock so the result set can be closed on both the found and the
        // not-found branches.
        ResultSet resultSet = null;
        String alarmChannelName = null;

        try {
            // The lock serializes use of the shared prepared statement and connection with other
            // managers' database work.
            synchronized(DatabaseManager.getInstance().getConnectionLock()) {
                // Maps the loader configuration to the integer key of its lc_datasource row.
                int dataSourceId = LoaderConfigurationManager.getInstance().
                        getDataSourceSerialID(loaderConfigId);
                _psGetAlarmChannelName.setInt(1, dataSourceId);
                resultSet = _psGetAlarmChannelName.executeQuery();
                // Only the first row is read; the query matches on the datasource id.
                if (resultSet.next()) {
                    alarmChannelName = resultSet.getString(1);
                }
                else {
                    // Returning null here tells callers that no datasource row exists, which
                    // differs from a row whose channel name is empty.
                    DatabaseManager.closeResultSet(resultSet);
                    return null;  /// no such datasource record
                }
                DatabaseManager.closeResultSet(resultSet);
            }
        }
        catch (SQLException sqlEx) {
            LCMUtils.logger.log (LCMLog.DATABASE_ERROR, sqlEx);
            throw new MetricaCorbaSystemException("Database error occur while " +
                    "retrieving Alarm Configuration");
        }

        // A NULL column value becomes an empty name, so a row with alarm_channel_name NULL yields
        // AlarmConfiguration(""), while a missing row yields null.
        return new AlarmConfiguration(alarmChannelName == null ? "" : alarmChannelName);
    }

    /**
     * Unload alarm configuration. Copies the ruleset and its alarm definitions,
     * severities and states into the unloaded tables so they can be reloaded later.
     * Nothing is committed here.
     * @param rulesetId id of ruleset to unload
     * @throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException
     */
    public void unloadAlarmConfiguration(int rulesetId)
            throws MetricaCorbaSystemException {
        LCMUtils.logger.log(new LogMessage
                (LogLevel.DEBUG, "DebugMessage",
                        "AlarmConfigurationManager.unloadAlarmConfiguration(" +
                                "RuleSet [" + rulesetId + "])"));

        Connection conn = null;
        PreparedStatement p = null;
        try {
            // Holds the connection lock across all four inserts so no other work on the shared
            // connection runs in between.
            synchronized(DatabaseManager.getInstance().getConnectionLock()) {
                conn = DatabaseManager.getInstance().getConnection();

                // Copies the ruleset header joined to its datasource; the count is 0 when the
                // ruleset id does not exist or has no matching datasource.
                p = conn.prepareStatement(SQL_UNLOAD_RULESET);
                p.setInt(1, rulesetId);
                int count = p.executeUpdate();
                LCMUtils.logger.log(new LogMessage
                        (LogLevel.DEBUG, "DebugMessage",
                                "" + count + " RuleSets unloaded"));
                // Each statement is closed before p is reassigned; the finally block only sees the
                // last one.
                WmSqlUtil.close(p);

                // Child rows are archived only when a header row was written, so reload can always
                // find them through lc_unloaded_rulesets.
                if (count > 0) {
                    p = conn.prepareStatement(SQL_UNLOAD_ALARM_DEFINITIONS);
                    p.setInt(1, rulesetId);
                    count = p.executeUpdate();
                    LCMUtils.logger.log(new LogMessage
                            (LogLevel.DEBUG, "DebugMessage",
                                    "" + count + " AlarmDefinitions unloaded"));
                    WmSqlUtil.close(p);

                    // Archives severities after the definitions, keyed by the same old ruleset id.
                    p = conn.prepareStatement(SQL_UNLOAD_ALARM_SEVERITY);
                    p.setInt(1, rulesetId);
                    count = p.executeUpdate();
                    LCMUtils.logger.log(new LogMessage
                            (LogLevel.DEBUG, "DebugMessage",
                                    "" + count + " AlarmSeverity unloaded"));
                    WmSqlUtil.close(p);

                    // Archives alarm states last; nothing is deleted from the live tables here.
                    p = conn.prepareStatement(SQL_UNLOAD_ALARM_STATES);
                    p.setInt(1, rulesetId);
                    count = p.executeUpdate();
                    LCMUtils.logger.log(new LogMessage
                            (LogLevel.DEBUG, "DebugMessage",
                                    "" + count + " AlarmStates unloaded"));
                    WmSqlUtil.close(p);
                }
            }
        }
        catch (SQLException sqlEx) {
            // Any SQL failure is logged and turned into a system exception; the rows already
            // inserted stay in the uncommitted transaction.
            LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
            throw new MetricaCorbaSystemException("Database error occur while " +
                    "unloading Alarm Configuration");
        }
        finally {
            WmSqlUtil.close(p);
        }
    }

    /**
     * Reload alarm configuration on revert previously removed datasource.
     * @param dataSourceId dataSourceId to restore configuration for
     * @param newRulesetId new ruleset Id to assign to reloaded datasource
     * @throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException
     */
    public void reLoadAlarmConfiguration(DataSourceID dataSourceId, int newRulesetId)
            throws MetricaCorbaSystemException {
        // Dereferences dataSourceId.id and dataSourceId.type for the log message before any
        // database work starts.
        LCMUtils.logger.log(new LogMessage
                (LogLevel.DEBUG, "DebugMessage",
                        "AlarmConfigurationManager.reLoadAlarmConfiguration(" +
                                "DataSource [" + dataSourceId.id.name + ", " + dataSourceId.type + "], " +
                                "RuleSet [" + newRulesetId + "])"));

        Connection conn = null;
        PreparedStatement p = null;
        ResultSet r = null;
        try {
            synchronized(DatabaseManager.getInstance().getConnectionLock()) {
                conn = DatabaseManager.getInstance().getConnection();
                // A type of null or of only whitespace, for example "  " (trimmed length 0),
                // selects the IS NULL query and so matches archived rows stored with a NULL type.
                if (dataSourceId.type == null || dataSourceId.type.trim().length() == 0) {
                    p = conn.prepareStatement(SQL_SELECT_UNLOADED_RULESET_NULL_TYPE);
                    p.setString(1, dataSourceId.techpack.name);
                    p.setString(2, dataSourceId.id.name);
                }
                else {
                    p = conn.prepareStatement(SQL_SELECT_UNLOADED_RULESET_WITH_TYPE);
                    p.setString(1, dataSourceId.techpack.name);
                    p.setString(2, dataSourceId.id.name);
                    p.setString(3, dataSourceId.type);
                }

                // Finds the archived header for this techpack and datasource name, which supplies
                // the old ruleset id and the saved channel name.
                r = p.executeQuery();

                // Only the first matching archive row is restored; with no ORDER BY, which row
                // comes first is not defined when several match.
                if (r.next()) { // restore datasource ruleset archive
                    int rulesetId = r.getInt(1);
                    String alarmChannelName = r.getString(2);
                    LCMUtils.logger.log(new LogMessage
                            (LogLevel.DEBUG, "DebugMessage",
                                    "Found RuleSet [" + rulesetId + "] " +
                                            "with AlarmChannelName [" + alarmChannelName + "] to reload"));
                    // Closed now because r and p are reused for the child-table queries below.
                    WmSqlUtil.close(r);
                    WmSqlUtil.close(p);

                    p = conn.prepareStatement(SQL_SELECT_UNLOADED_ALARM_DEFINITIONS);
                    p.setInt(1, rulesetId);
                    r = p.executeQuery();
                    // The if check avoids preparing an insert when nothing was archived; the
                    // do-while then consumes the row that next() has already reached.
                    if (r.next()) {
                        // A second statement is needed because p's result set is still being read
                        // while the inserts are batched.
                        PreparedStatement pl =
                                conn.prepareStatement(SQL_LOAD_ALARM_DEFINITION);

                        try {
                        do {
                            // Swaps the archived ruleset id for the new one; every other column is
                            // copied by the same index through the WmSqlUtil typed getters and
                            // setters.
                            pl.setInt(1, newRulesetId);
                            WmSqlUtil.setInteger(pl, 2, WmSqlUtil.getInteger(r, 2));
                            WmSqlUtil.setString (pl, 3, WmSqlUtil.getString(r, 3));
                            WmSqlUtil.setString (pl, 4, WmSqlUtil.getString(r, 4));
                            WmSqlUtil.setString (pl, 5, WmSqlUtil.getString(r, 5));
                            WmSqlUtil.setInteger(pl, 6, WmSqlUtil.getInteger(r, 6));
                            WmSqlUtil.setInteger(pl, 7, WmSqlUtil.getInteger(r, 7));
                            WmSqlUtil.setInteger(pl, 8, WmSqlUtil.getInteger(r, 8));
                            WmSqlUtil.setString (pl, 9, WmSqlUtil.getString(r, 9));
                            WmSqlUtil.setString (pl,10, WmSqlUtil.getString(r,10));
                            WmSqlUtil.setString (pl,11, WmSqlUtil.getString(r,11));
                            WmSqlUtil.setString (pl,12, WmSqlUtil.getString(r,12));
                            WmSqlUtil.setString (pl,13, WmSqlUtil.getString(r,13));
                            WmSqlUtil.setString (pl,14, WmSqlUtil.getString(r,14));
                            WmSqlUtil.setString (pl,15, WmSqlUtil.getString(r,15));
                            WmSqlUtil.setString (pl,16, WmSqlUtil.getString(r,16));
                            WmSqlUtil.setInteger(pl,17, WmSqlUtil.getInteger(r,17));
                            pl.addBatch();
                        } while (r.next());
                        // Sends all queued definition rows in one batch after the result set is
                        // exhausted.
                        pl.executeBatch();
                        } finally {
                            // Closes the insert statement even when the batch fails.
                            WmSqlUtil.close(pl);
                        }
                    }
                    WmSqlUtil.close(r);
                    WmSqlUtil.close(p);

                    // Severity rows follow the same copy pattern, with columns 2 to 7 copied
                    // across.
                    p = conn.prepareStatement(SQL_SELECT_UNLOADED_ALARM_SEVERITY);
                    p.setInt(1, rulesetId);
                    r = p.executeQuery();
                    if (r.next()) {
                        PreparedStatement pl =
                                conn.prepareStatement(SQL_LOAD_ALARM_SEVERITY);

                        try {
                        do {
                            pl.setInt    (1, newRulesetId);
                            WmSqlUtil.setInteger(pl, 2, WmSqlUtil.getInteger(r, 2));
                            WmSqlUtil.setInteger(pl, 3, WmSqlUtil.getInteger(r, 3));
                            WmSqlUtil.setString (pl, 4, WmSqlUtil.getString (r, 4));
                            WmSqlUtil.setString (pl, 5, WmSqlUtil.getString (r, 5));
                            WmSqlUtil.setString (pl, 6, WmSqlUtil.getString (r, 6));
                            WmSqlUtil.setString (pl, 7, WmSqlUtil.getString (r, 7));
                            pl.addBatch();
                        } while (r.next());
                        pl.executeBatch();
                        } finally {
                            WmSqlUtil.close(pl);
                        }
                    }
                    WmSqlUtil.close(r);
                    WmSqlUtil.close(p);


                    // Alarm state rows follow the same pattern; columns 2, 5 and 6 are integers
                    // and the rest are strings.
                    p = conn.prepareStatement(SQL_SELECT_UNLOADED_ALARM_STATES);
                    p.setInt(1, rulesetId);
                    r = p.executeQuery();
                    if (r.next()) {
                        PreparedStatement pl =
                                conn.prepareStatement(SQL_LOAD_ALARM_STATE);

                        try {
                        do {
                            pl.setInt    (1, newRulesetId);
                            WmSqlUtil.setInteger(pl, 2, WmSqlUtil.getInteger(r, 2));
                            WmSqlUtil.setString (pl, 3, WmSqlUtil.getString (r, 3));
                            WmSqlUtil.setString (pl, 4, WmSqlUtil.getString (r, 4));
                            WmSqlUtil.setInteger(pl, 5, WmSqlUtil.getInteger(r, 5));
                            WmSqlUtil.setInteger(pl, 6, WmSqlUtil.getInteger(r, 6));
                            WmSqlUtil.setString (pl, 7, WmSqlUtil.getString (r, 7));
                            pl.addBatch();
                        } while (r.next());
                        pl.executeBatch();
                        } finally {
                            WmSqlUtil.close(pl);
                        }
                    }
                    WmSqlUtil.close(r);
                    WmSqlUtil.close(p);



                    // Restores the archived channel name onto the datasource row keyed by
                    // dataSourceId.id.id, not through a loader-configuration lookup.
                    p = conn.prepareStatement(SQL_UPDATE_ALARM_CHANNEL_NAME);
                    WmSqlUtil.setString(p, 1, alarmChannelName);
                    p.setInt(2, dataSourceId.id.id);
                    p.executeUpdate();
                    WmSqlUtil.close(p);

                    // remove the archived ruleset once its data has been restored
                    p = conn.prepareStatement(SQL_DELETE_UNLOADED_RULESET);
                    // Deletes the header row, so a later reload for the same datasource no longer
                    // finds this archive.
                    p.setInt(1, rulesetId);
                    p.executeUpdate();

                    WmSqlUtil.close(p);

                    // Points stored alarm definition XML from the old ruleset id to the new one,
                    // so definitions follow the restored ruleset.
                    p = conn.prepareStatement(SQL_UPDATE_ALARM_DEFINITION_RULESET);
                    p.setInt(1, newRulesetId);
                    p.setInt(2, rulesetId);
                    p.executeUpdate();

                    WmSqlUtil.close(p);

                    // Applies the same rewrite to alarm templates; this last statement is closed
                    // only by the finally block.
                    p = conn.prepareStatement(SQL_UPDATE_ALARM_TEMPLATE_RULESET);
                    p.setInt(1, newRulesetId);
                    p.setInt(2, rulesetId);
                    p.executeUpdate();

                }
                else {
                    // Not finding an archive is not an error; the method logs it and returns
                    // without changes.
                    LCMUtils.logger.log(new LogMessage
                            (LogLevel.DEBUG, "DebugMessage",
                                    "No Alarm configuration to be loaded for Data source type " +
                                            "[" + dataSourceId.id.name + ", " + dataSourceId.type + "]"));

                }
            }
        }
        catch (SQLException sqlEx) {
            // Any SQL failure part way through leaves the earlier inserts in the uncommitted
            // transaction and raises a system exception.
            LCMUtils.logger.log(LCMLog.DATABASE_ERROR, sqlEx);
            throw new MetricaCorbaSystemException("Database error occur while " +
                    "unloading Alarm Configuration");
        }
        finally {
            // Closes whatever r and p last referred to, which covers early exits caused by
            // exceptions.
            WmSqlUtil.close(r);
            WmSqlUtil.close(p);
        }
    }

    /**
     * Save the specified new alarm configuration for specified Dataloader configuration
     *
     * @param loaderConfigId       Configuration ID
     * @param newAlarmConfiguration New Alarm configuration
     * @param commitTransaction    Does DatabaseManager have to commit transaction
     * @throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
     * @throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException
     */
    public void addAlarmConfiguration(LoaderConfigurationID loaderConfigId,
                                      AlarmConfiguration newAlarmConfiguration,
                                      boolean commitTransaction)
            throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        // adding only sets the data source's alarm_channel_name
        updateAlarmConfiguration(loaderConfigId, newAlarmConfiguration, commitTransaction);
    }


    /**
     * Remove the specified alarm configuration for specified Dataloader configuration
     *
     * @param loaderConfigID    Configuration ID
     * @param commitTransaction Does DatabaseManager have to commit transaction
     * @throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
     * @throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException
     */
    public void removeAlarmConfiguration(LoaderConfigurationID loaderConfigID,
                                         boolean commitTransaction)
            throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        // that means as remove - set string to null
        updateAlarmConfiguration(loaderConfigID, new AlarmConfiguration(null), commitTransaction);
    }

    /**
     * Update the specified alarm configuration for specified Dataloader configuration
     *
     * @param loaderConfigId       Configuration ID
     * @param alarmConfiguration AlarmConfiguration
     * @param commitTransaction Does DatabaseManager have to commit transaction
     * @throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
     * @throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException
     */
    public void updateAlarmConfiguration(LoaderConfigurationID loaderConfigId,
                                         AlarmConfiguration alarmConfiguration,
                                         boolean commitTransaction)
            throws MetricaCorbaBusinessException, MetricaCorbaSystemException  {

        // The datasource lookup and the update run under one connection-lock hold, so another
        // thread cannot use the shared connection between them.
        synchronized(DatabaseManager.getInstance().getConnectionLock()) {
            // The lookup sits outside the try, so a failure there is not followed by
            // rollbackTransaction.
            int dataSourceId = LoaderConfigurationManager.getInstance().
                    getDataSourceSerialID(loaderConfigId);
            try {
                // The column definition is passed along with the value; removeAlarmConfiguration
                // reaches this point with a null channel name.
                DatabaseManager.setPreparedStmtINParameter(_psUpdateAlarmChannelName, 1,
                        alarmConfiguration.alarmChannelName,
                        LCDataSourceTableDefinition.ALARM_CHANNEL_NAME_COL);
                // Binds the integer datasource id from the lookup as the WHERE key.
                _psUpdateAlarmChannelName.setInt(2, dataSourceId);
                _psUpdateAlarmChannelName.executeUpdate();
                // With false, the change stays in the open transaction for the caller to commit
                // together with its other work.
                if(commitTransaction)
                    DatabaseManager.getInstance().commitTransaction();
            }
            catch (SQLException sqlEx) {
                LCMUtils.logger.log (LCMLog.DATABASE_ERROR, sqlEx);
                // Rollback is requested before rethrowing, whatever value commitTransaction has.
                DatabaseManager.getInstance().rollbackTransaction();
                throw new MetricaCorbaSystemException("Database error occur while " +
                        "updating Alarm Configuration");
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    /// PUBLIC METHODS

    public void closePreparedStatements() throws SQLException {
        // Closes the two cached statements; getInstance keeps returning this same instance until
        // resetInstance clears it.
        DatabaseManager.closePreparedStatement(_psGetAlarmChannelName);
        DatabaseManager.closePreparedStatement(_psUpdateAlarmChannelName);
    }


    //////////////////////////////////////////////////////////////////////////////
    /// //////////////// CLASS METHODS - SINGLETON INTERFACE ////////////////////

    public static void resetInstance() {
        // Drops only the reference; the cached statements are not closed here, so the next
        // getInstance prepares new ones.
        synchronized (AlarmConfigurationManager._lock) {
            AlarmConfigurationManager.
                    _singletonInstance = null;
        }
    }

    /**
     * Creates the instance lazily; if the constructor throws, nothing is stored and the next call
     * retries.
     */
    static public AlarmConfigurationManager getInstance()
            throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException {
        // Holding _lock makes the null check and the assignment one step, so concurrent callers
        // get the same instance.
        synchronized(_lock) {
            if (AlarmConfigurationManager._singletonInstance == null) {
                AlarmConfigurationManager._singletonInstance =
                        new AlarmConfigurationManager();
            }
            return AlarmConfigurationManager._singletonInstance ;
        }
    }

}
