/*
 * Persists loader alarm definitions in one database table whose name is read from a property and
 * shared by all instances. Construction prepares five statements (insert, update, delete,
 * existence check, deactivate) on the connection held by DatabaseManager; each public method binds
 * its parameters, executes, and returns the driver's result. finish closes those statements and
 * then runs the base class's finish. Because the statements live in per-instance fields and are
 * rebound on every call, one instance must not serve overlapping calls.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class LoaderAlarmDefinitionManager extends DatabaseManager {

    private final static String RULESET_COL        = "ruleset_id";
    private final static String ALARM_ID_COL       = "alarm_id";
    private final static String ENABLED_COL        = "enabled";
    private final static String OBJECT_NAME_COL    = "object_name";
    private final static String SCOPE_COL          = "scope";
    private final static String VALIDITY_COL       = "validity";
    private final static String STABILITY_COL      = "stability";
    private final static String STABILITY_PC_COL   = "req_stability_data";
    private final static String ALARM_KEY_COL      = "al_key";
    private final static String ALARM_KEY_CLASS_COL = "al_key_class";
    private final static String ALARM_NAME_COL     = "al_name";
    private final static String ALARM_TYPE_COL     = "al_type";
    private final static String CAUSE_COL          = "cause";    
    private final static String USETREND_COL       = "usetrend";
    
    /**
     * These four constants are public, unlike the other column names; inside this class the
     * enabled flag is bound with setBoolean, and only the deactivate statement writes the 'f'
     * literal directly.
     */
    public final static String REPORT_PRED_COL       = "reportpred";
    public final static String DOMAIN_NAME_COL       = "domain_name";
    
    public final static String ENABLED_TRUE        = "'t'";
    public final static String ENABLED_FALSE       = "'f'";
    
    /**
     * Each template keeps a %table_name% placeholder that initialiseSqlStatements passes to
     * insertTableName before preparing. The sixteen placeholders follow the column order above,
     * which createAlarmDefinition binds as parameters 1 to 16.
     */
    private final static String SQL_CREATE_ALARM_DEFINITION =
                "INSERT INTO %table_name% (" +
                RULESET_COL + "," +
                ALARM_ID_COL + "," +
                ENABLED_COL + "," +
                OBJECT_NAME_COL + "," +
                SCOPE_COL + "," +
                VALIDITY_COL + "," +
                STABILITY_COL + "," +
                STABILITY_PC_COL + "," +
                ALARM_KEY_COL + "," +
                ALARM_KEY_CLASS_COL + "," +
                ALARM_NAME_COL + "," +
                ALARM_TYPE_COL + "," +
                CAUSE_COL + "," +
                USETREND_COL + "," +
                REPORT_PRED_COL + "," +
                DOMAIN_NAME_COL +                
                ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * alarm_id is absent from the SET list and appears only in the WHERE clause, so an update
     * never changes a row's id; the fifteen SET placeholders come first and the id is parameter
     * 16.
     */
    private final static String SQL_UPDATE_ALARM_DEFINITION =
                "UPDATE %table_name% SET " +
                RULESET_COL + "=?," +
                ENABLED_COL + "=?," +
                OBJECT_NAME_COL + "=?," +
                SCOPE_COL + "=?," +
                VALIDITY_COL + "=?," +
                STABILITY_COL + "=?," +
                STABILITY_PC_COL + "=?," +
                ALARM_KEY_COL + "=?," +
                ALARM_KEY_CLASS_COL + "=?," +
                ALARM_NAME_COL + "=?," +
                ALARM_TYPE_COL + "=?," +
                CAUSE_COL + "=?," +
                USETREND_COL + "=?," +
                REPORT_PRED_COL + "=?," +
                DOMAIN_NAME_COL + "=?" +
                " WHERE " + ALARM_ID_COL + "=?";

    public final static String SQL_DELETE_ALARM_DEFINITION =
            "DELETE FROM %table_name% WHERE " + ALARM_ID_COL + "=?";

    public final static String SQL_FIND_ALARM_DEFINITION =
            "SELECT " + ALARM_ID_COL + " FROM %table_name% WHERE " + ALARM_ID_COL + "=?";

    /**
     * Only the enabled column changes; the row and all its other values stay as they were.
     */
    public final static String SQL_DEACTIVATE_ALARM_DEFINITION =
            "UPDATE %table_name% SET " + ENABLED_COL + "='f' WHERE " + ALARM_ID_COL + "=?";

    private PreparedStatement _psCreateAlarmDefinition;
    private PreparedStatement _psUpdateAlarmDefinition;
    private PreparedStatement _psDeleteAlarmDefinition;
    private PreparedStatement _psFindAlarmDefinition;
    private PreparedStatement _psDeactivateAlarmDefinition;

    /**
     * Static, so the property lookup is shared by every instance; it stays null until a lookup
     * succeeds, so a failed lookup is tried again by the next instance.
     */
    private static String     _alarmTableName       = null;
    private static Object     mutexInitialisation   = new Object();

    public LoaderAlarmDefinitionManager() throws SQLException, PropertyNotFoundException {

        super( com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseType.MetricaAdmin );

        boolean initialised = false;
        // If preparing any statement fails, finish is called to close what was prepared and run
        // the base class's finish, and its own SQLException is dropped so the original exception
        // reaches the caller.
        try {
            initialiseSqlStatements();
            initialised = true;
        } finally {
            if( !initialised ) {
                try { finish(); } catch( SQLException e ) { }
            }
        }
    }

    /**
     * Constructs a new LoaderAlarmDefinitionManager using a pre-established database connection.
     * 
     * @param dbConn Connection to the database.
     */
    public LoaderAlarmDefinitionManager( Connection dbConn ) throws SQLException, PropertyNotFoundException {

        // Statements are prepared on the inherited _dbConn only after the base constructor has run
        // with the caller's connection.
        super( dbConn );
        
        initialiseSqlStatements();
    }

    /**
     * Binds all sixteen values in column order and returns the row count from executeUpdate. The
     * definition's own alarm id is inserted as given; whether a duplicate id is accepted depends
     * on the table, not on this code.
     */
    public int createAlarmDefinition( LoaderAlarmDefinition loaderAlarmDefinition ) throws SQLException {

        _psCreateAlarmDefinition.setInt( 1, loaderAlarmDefinition.getRulesetId() );
        _psCreateAlarmDefinition.setInt( 2, loaderAlarmDefinition.getAlarmId() );
        _psCreateAlarmDefinition.setBoolean( 3, loaderAlarmDefinition.getEnabled() );
        _psCreateAlarmDefinition.setString( 4, loaderAlarmDefinition.getObjectName() );
        _psCreateAlarmDefinition.setString( 5, loaderAlarmDefinition.getScope() );
        _psCreateAlarmDefinition.setInt( 6, loaderAlarmDefinition.getValidity() );
        _psCreateAlarmDefinition.setInt( 7, loaderAlarmDefinition.getStability() );
        _psCreateAlarmDefinition.setInt( 8, loaderAlarmDefinition.getStabilityPercent() );
        _psCreateAlarmDefinition.setString( 9, loaderAlarmDefinition.getAlarmKey() );
        _psCreateAlarmDefinition.setString( 10, loaderAlarmDefinition.getAlarmKeyClass() );
        _psCreateAlarmDefinition.setString( 11, loaderAlarmDefinition.getAlarmName() );
        _psCreateAlarmDefinition.setString( 12, loaderAlarmDefinition.getAlarmType() );
        _psCreateAlarmDefinition.setString( 13, loaderAlarmDefinition.getCause() );
        _psCreateAlarmDefinition.setBoolean( 14, loaderAlarmDefinition.getUseTrend() );
        _psCreateAlarmDefinition.setBoolean( 15, loaderAlarmDefinition.getReportPredicate() );
        _psCreateAlarmDefinition.setString( 16, loaderAlarmDefinition.getDomainName() );        

        return( _psCreateAlarmDefinition.executeUpdate() );
    }

    /**
     * The row to change is chosen by the alarmId argument, never by the definition's getAlarmId,
     * which this method does not read; the result is the row count from executeUpdate, 0 when no
     * row has that id.
     */
    public int updateAlarmDefinition( int alarmId, LoaderAlarmDefinition loaderAlarmDefinition ) throws SQLException {

        _psUpdateAlarmDefinition.setInt( 1, loaderAlarmDefinition.getRulesetId() );
        _psUpdateAlarmDefinition.setBoolean( 2, loaderAlarmDefinition.getEnabled() );
        _psUpdateAlarmDefinition.setString( 3, loaderAlarmDefinition.getObjectName() );
        _psUpdateAlarmDefinition.setString( 4, loaderAlarmDefinition.getScope() );
        _psUpdateAlarmDefinition.setInt( 5, loaderAlarmDefinition.getValidity() );
        _psUpdateAlarmDefinition.setInt( 6, loaderAlarmDefinition.getStability() );
        _psUpdateAlarmDefinition.setInt( 7, loaderAlarmDefinition.getStabilityPercent() );
        _psUpdateAlarmDefinition.setString( 8, loaderAlarmDefinition.getAlarmKey() );
        _psUpdateAlarmDefinition.setString( 9, loaderAlarmDefinition.getAlarmKeyClass() );
        _psUpdateAlarmDefinition.setString( 10, loaderAlarmDefinition.getAlarmName() );
        _psUpdateAlarmDefinition.setString( 11, loaderAlarmDefinition.getAlarmType() );
        _psUpdateAlarmDefinition.setString( 12, loaderAlarmDefinition.getCause() );
        _psUpdateAlarmDefinition.setBoolean( 13, loaderAlarmDefinition.getUseTrend() );
        _psUpdateAlarmDefinition.setBoolean( 14, loaderAlarmDefinition.getReportPredicate() );
        _psUpdateAlarmDefinition.setString( 15, loaderAlarmDefinition.getDomainName() );        
        _psUpdateAlarmDefinition.setInt( 16, alarmId );

        return( _psUpdateAlarmDefinition.executeUpdate() );
    }

    /**
     * Returns the row count from executeUpdate, 0 when the id is not present, so deleting a
     * missing definition does not raise an error.
     */
    public int deleteAlarmDefinition( int alarmId ) throws SQLException {

        _psDeleteAlarmDefinition.setInt( 1, alarmId );

        return( _psDeleteAlarmDefinition.executeUpdate() );
    }

    /**
     * Selects only the alarm_id column and reports whether at least one row came back; the row
     * contents are never read.
     */
    public boolean doesAlarmDefinitionExist( int alarmId ) throws SQLException {

        _psFindAlarmDefinition.setInt( 1, alarmId );

        ResultSet result = _psFindAlarmDefinition.executeQuery();

        return( result.next() );
    }

    /**
     * Unlike updateAlarmDefinition, this changes only the enabled column; it returns 0 when no row
     * has that id.
     */
    public int deactivateAlarmDefinition( int alarmId ) throws SQLException {

        _psDeactivateAlarmDefinition.setInt( 1, alarmId );

        return( _psDeactivateAlarmDefinition.executeUpdate() );
    }
        
    /**
     * Closes the prepared statements of this object and then finishes the underlying database manager.
     */
    public void finish() throws SQLException {

        // Closes all five statements before the base class's finish; this also runs from the first
        // constructor's failure path, when some fields may still be null.
        closePreparedStatement( _psCreateAlarmDefinition );
        closePreparedStatement( _psUpdateAlarmDefinition );
        closePreparedStatement( _psDeleteAlarmDefinition );
        closePreparedStatement( _psFindAlarmDefinition );
        closePreparedStatement( _psDeactivateAlarmDefinition );
        
        super.finish();
    }

    private void initialiseSqlStatements() throws SQLException, PropertyNotFoundException  {

        // The lock covers only the lookup of the shared table name; the statements below are
        // per-instance and are prepared outside it.
        synchronized( mutexInitialisation ) {

            if( null == _alarmTableName ) {

                _alarmTableName = getProperty("alarmservice_loaderAlarmDefinitionTable");
            }
        }

        // Each template becomes final SQL through insertTableName with the shared table name and
        // is then prepared on the inherited connection; if one prepare throws, the statements
        // already assigned stay open until finish runs.
        _psCreateAlarmDefinition = _dbConn.prepareStatement(
                insertTableName( SQL_CREATE_ALARM_DEFINITION, _alarmTableName ) );

        _psUpdateAlarmDefinition = _dbConn.prepareStatement(
                insertTableName( SQL_UPDATE_ALARM_DEFINITION, _alarmTableName ) );

        _psDeleteAlarmDefinition = _dbConn.prepareStatement(
                insertTableName( SQL_DELETE_ALARM_DEFINITION, _alarmTableName ) );

        _psFindAlarmDefinition = _dbConn.prepareStatement(
                insertTableName( SQL_FIND_ALARM_DEFINITION, _alarmTableName ) );

        _psDeactivateAlarmDefinition = _dbConn.prepareStatement(
                insertTableName( SQL_DEACTIVATE_ALARM_DEFINITION, _alarmTableName ) );        
    }
}
