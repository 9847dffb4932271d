/*
 * Stores alarm severity rows (ruleset, alarm id, sequence, severity, expression, value and text)
 * in a table whose name is read from the property alarmservice_loaderAlarmSeverityTable. Each
 * instance prepares its insert, update and delete statements on its DatabaseManager connection as
 * soon as it is constructed. The table name is looked up once and then shared by every later
 * instance through a static field. Callers bind values through createAlarmSeverity,
 * updateAlarmSeverity or deleteAlarmSeverities, and call finish() when done so the statements are
 * closed before the parent cleans up.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseType;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class LoaderAlarmSeverityManager extends DatabaseManager {
    private static final String RULESET_COL = "ruleset_id";
    private static final String ALARM_ID_COL = "alarm_id";
    private static final String SEQUENCE_COL = "sequence";
    private static final String SEVERITY_COL = "severity";
    private static final String EXPRESSION_COL = "al_expression";
    private static final String VALUE_COL = "al_value";
    private static final String TEXT_COL = "al_text";

    /**
     * The %table_name% placeholder is replaced by insertTableName before preparing. Parameters 1
     * to 7 follow the column order listed here, and createAlarmSeverity binds them in that same
     * order.
     */
    private static final String SQL_CREATE_ALARM_SEVERITY =
        "INSERT INTO %table_name% (" + RULESET_COL + "," +
                                                ALARM_ID_COL + "," +
                                                SEQUENCE_COL + "," +
                                                SEVERITY_COL + "," +
                                                EXPRESSION_COL + "," +
                                                VALUE_COL + "," +
                                                TEXT_COL + ") VALUES (?, ?, ?, ?, ?, ?, ?)";

    /**
     * Parameters 1 to 5 are the new values and 6 and 7 select the row. A row's alarm id and
     * sequence therefore cannot be changed by this statement.
     */
    private static final String SQL_UPDATE_ALARM_SEVERITY =
        "UPDATE %table_name% SET " + RULESET_COL + "=?," +
                                            SEVERITY_COL + "=?," +
                                            EXPRESSION_COL + "=?," +
                                            VALUE_COL + "=?," +
                                            TEXT_COL + "=? WHERE " + ALARM_ID_COL + "=? AND " +
                                            SEQUENCE_COL+ "=?";

    /**
     * Matches every sequence stored for the given alarm id, not a single row.
     */
    public static final String SQL_DELETE_ALARM_SEVERITIES =
        "DELETE FROM %table_name% WHERE " + ALARM_ID_COL + "=?";

    public static final String SQL_GET_ALARM_SEVERITY =
        "SELECT " + ALARM_ID_COL + "," + SEQUENCE_COL + "," +
            SEVERITY_COL + "," +
            EXPRESSION_COL + "," +
            VALUE_COL + "," +
            TEXT_COL + " FROM %table_name% WHERE " + ALARM_ID_COL + "=? AND " +
                SEQUENCE_COL + "=?";

    private PreparedStatement _psCreateAlarmSeverity;
    private PreparedStatement _psUpdateAlarmSeverity;
    private PreparedStatement _psDeleteAlarmSeverities;
    private PreparedStatement _psGetAlarmSeverity;

    // Cache the table name
    private static String _alarmTableName = null;
    /**
     * Static lock so concurrent constructors perform the first table-name lookup only once.
     */
    private static Object mutexInitialisation = new Object();

    /**
     * Opens its connection through DatabaseType.MetricaAdmin. Throws PropertyNotFoundException if
     * the table-name property cannot be read on first use.
     */
    public LoaderAlarmSeverityManager() throws SQLException, PropertyNotFoundException {
        super(DatabaseType.MetricaAdmin);
        initialiseSqlStatements();
    }

    /**
     * Runs the statements on the caller's connection instead of opening one by type.
     */
    public LoaderAlarmSeverityManager(Connection conn) throws SQLException, PropertyNotFoundException {
        super(conn);
        initialiseSqlStatements();
    }


    /**
     * Returns the executeUpdate count, which is 1 for a successful insert; any constraint
     * violation in the table surfaces as SQLException.
     */
    public int createAlarmSeverity(LoaderAlarmSeverity alarmSeverity) throws SQLException {
        _psCreateAlarmSeverity.setInt(1, alarmSeverity.getRulesetId());
        _psCreateAlarmSeverity.setInt(2, alarmSeverity.getAlarmId());
        _psCreateAlarmSeverity.setInt(3, alarmSeverity.getSequence());
        _psCreateAlarmSeverity.setString(4, alarmSeverity.getSeverity());
        _psCreateAlarmSeverity.setString(5, alarmSeverity.getAlarmExpression());
        _psCreateAlarmSeverity.setString(6, alarmSeverity.getAlarmValue());
        _psCreateAlarmSeverity.setString(7, alarmSeverity.getAlarmText());

        return _psCreateAlarmSeverity.executeUpdate();
    }

    /**
     * The row is chosen by the alarmId and sequence arguments; the alarm id and sequence inside
     * alarmSeverity are not bound. Returns 0 when no row has that pair.
     */
    public int updateAlarmSeverity(int alarmId, int sequence, LoaderAlarmSeverity alarmSeverity) throws SQLException {
        _psUpdateAlarmSeverity.setInt(1, alarmSeverity.getRulesetId());
        _psUpdateAlarmSeverity.setString(2, alarmSeverity.getSeverity());
        _psUpdateAlarmSeverity.setString(3, alarmSeverity.getAlarmExpression());
        _psUpdateAlarmSeverity.setString(4, alarmSeverity.getAlarmValue());
        _psUpdateAlarmSeverity.setString(5, alarmSeverity.getAlarmText());
        _psUpdateAlarmSeverity.setInt(6, alarmId);
        _psUpdateAlarmSeverity.setInt(7, sequence);
        return _psUpdateAlarmSeverity.executeUpdate();
    }

    /**
     * Returns the number of rows removed: for example 3 if the alarm had sequences 1, 2 and 3, or
     * 0 if it had none.
     */
    public int deleteAlarmSeverities(int alarm_id) throws SQLException {
        _psDeleteAlarmSeverities.setInt(1, alarm_id);
        return _psDeleteAlarmSeverities.executeUpdate();
    }

    /**
     * The statements are closed before super.finish(), so they are released while the parent's
     * connection state is still in place.
     */
    public void finish() throws SQLException {
        closePreparedStatement(_psCreateAlarmSeverity);
        closePreparedStatement(_psUpdateAlarmSeverity);
        closePreparedStatement(_psDeleteAlarmSeverities);

        super.finish();
    }

    private void initialiseSqlStatements() throws SQLException, PropertyNotFoundException {
        // Look up the table name once, if it hasn't been set yet
        synchronized (mutexInitialisation) {
            // Once set, the cached name is reused by every later instance, so a change to the
            // property after the first lookup is not picked up.
            if (null == _alarmTableName) {
                _alarmTableName = getProperty("alarmservice_loaderAlarmSeverityTable");
            }
        }

        // Preparation happens outside the lock and per instance, because each instance has its own
        // _dbConn.
        _psCreateAlarmSeverity = _dbConn.prepareStatement(insertTableName(SQL_CREATE_ALARM_SEVERITY, _alarmTableName));
        _psUpdateAlarmSeverity = _dbConn.prepareStatement(insertTableName(SQL_UPDATE_ALARM_SEVERITY, _alarmTableName));
        _psDeleteAlarmSeverities = _dbConn.prepareStatement(insertTableName(SQL_DELETE_ALARM_SEVERITIES, _alarmTableName));
    }

}
