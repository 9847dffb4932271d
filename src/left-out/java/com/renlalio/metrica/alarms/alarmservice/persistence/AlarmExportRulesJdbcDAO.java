/*
 * Stores and reads alarm export rules in the ALARM_EXPORT_RULES table over JDBC, with one
 * short-lived connection per call. Every method takes a connection from the inherited
 * getConnection and runs one prepared statement. In a finally block it hands the result set,
 * statement and connection to closeDBResources. Any SQLException is logged through the shared
 * logger and rethrown as PersistenceDAOSystemException with the cause attached. The active flag is
 * stored in a string column: it is converted with booleanToString on write and stringToBoolean on
 * read, while activateRule and inactivateRule write the literals 'T' and 'F' directly.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceLog;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceUtils;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * AlarmExportRulesJdbcDAO extends <code>AlarmServiceBaseDAO</code> 
 * implements <code>AlarmExportRulesDAO</code> and 
 * <code>AlarmServiceJdbcDAOConstants</code> in order to execute 
 * various operations on the alarm_export_rules table.
 */
public class AlarmExportRulesJdbcDAO extends AlarmServiceBaseDAO implements AlarmExportRulesDAO, AlarmServiceJdbcDAOConstants {

    public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
    /**
     * Single logger used by every method; it records each SQLException before the exception is
     * wrapped and rethrown.
     */
    private final static Logger _log = LogManager.getLogger("com.renlalio.metrica.alarms.alarmservice");

    /**
     * Creates a new instance of AlarmExportRulesJdbcDAO
     */
    protected AlarmExportRulesJdbcDAO() {
    }

    /**
     * Inserts one row whose ID comes from ALARM_EXPORT_RULES_SEQ.NEXTVAL inside the SQL. Callers
     * supply no ID and this method returns nothing, so the new ID is unknown to the caller unless
     * it looks the rule up again, for example with findByRuleName.
     */
    public void createAlarmExportRules(String ruleName, String alarmExportFormat,
          String alarmTypes, boolean isActive, String targetGroupID, String targetID) throws PersistenceDAOSystemException {
        Connection con = this.getConnection();
        PreparedStatement statement = null;
        // result is never assigned in this method; it reaches closeDBResources as null.
        ResultSet result  = null;
        
        try {
            statement = con.prepareStatement("INSERT INTO ALARM_EXPORT_RULES( ID, RULE_NAME, "
                 + "ALARM_EXPORT_FORMAT, ALARM_TYPES, IS_ACTIVE, TARGET_GROUP_ID, TARGET_ID) "
                 + "VALUES (ALARM_EXPORT_RULES_SEQ.NEXTVAL,?,?,?,?,?,?)");
            // Parameter indexes 1 to 6 follow the INSERT column list after ID, which the sequence
            // fills.
            statement.setString(1, ruleName);
            statement.setString(2, alarmExportFormat);
            statement.setString(3, alarmTypes);
            statement.setString(4, booleanToString(isActive));
            statement.setString(5, targetGroupID);
            statement.setString(6, targetID);
            statement.executeUpdate();
        }catch (SQLException e) {
            _log.log(AlarmServiceLog.SQL_EXCEPTION, e);
            throw new PersistenceDAOSystemException("Error creating alarm export rule ", e);
        } finally {
           closeDBResources(result, statement, con);
        }
    }

    /**
     * Rewrites every column except ID in the row whose ID equals id; if no row matches,
     * executeUpdate changes nothing and no exception is raised.
     */
    public void updateAlarmExportRules(int id, AlarmExportRule alarmExportRule) throws PersistenceDAOSystemException {
        Connection con = this.getConnection();
        PreparedStatement statement = null;
        ResultSet result  = null;
        
        // Alarm types and specific problems are each rendered with their own tag pair and then
        // concatenated, types first, so the single ALARM_TYPES column holds both kinds of entry.
        String alarmTypes =  AlarmServiceUtils.convertStringArrayToString(
                    alarmExportRule.alarmTypes, "<ALARMTYPE>", "</ALARMTYPE>") +
                    AlarmServiceUtils.convertStringArrayToString(
                    alarmExportRule.specificProblems, "<SPECIFIC_PROBLEM>", "</SPECIFIC_PROBLEM>");

        // The export format object is flattened to a string before the try block, so the statement
        // binds only strings and one int.
        String alarmExportFormat =  AlarmServiceUtils.convertAlarmExportFormatToString(
                alarmExportRule.localAlarmExportFormat); 
                
        try {
            statement = con.prepareStatement("UPDATE ALARM_EXPORT_RULES SET RULE_NAME=?, "
                 + "ALARM_EXPORT_FORMAT=?, ALARM_TYPES=?, IS_ACTIVE=?, TARGET_GROUP_ID=?, TARGET_ID=? WHERE ID=?");
            // RULE_NAME is taken from the rule's ruleID field.
            statement.setString(1, alarmExportRule.ruleID);
            statement.setString(2, alarmExportFormat);
            statement.setString(3, alarmTypes);
            statement.setString(4, booleanToString(alarmExportRule.isRuleActive));
            statement.setString(5, alarmExportRule.targetGroupID);
            statement.setString(6, alarmExportRule.targetID);
            // id is bound last because WHERE ID=? is the seventh placeholder.
            statement.setInt(7, id);
            statement.executeUpdate();
        }catch (SQLException e) {
            _log.log(AlarmServiceLog.SQL_EXCEPTION, e);
            throw new PersistenceDAOSystemException("Error updating alarm export rule ", e);
        } finally {
           closeDBResources(result, statement, con);
        }
    }

    public void activateRule(int id) throws PersistenceDAOSystemException {
        Connection con = this.getConnection();
        PreparedStatement statement = null;
        ResultSet result  = null;
        
        try {
            // Writes the literal 'T' rather than calling booleanToString, so this value and
            // booleanToString(true) have to agree for stringToBoolean to read the flag back as
            // active.
            statement = con.prepareStatement("UPDATE ALARM_EXPORT_RULES SET IS_ACTIVE='T' WHERE ID=?");
            statement.setInt(1, id);
            statement.executeUpdate();
        }catch (SQLException e) {
            _log.log(AlarmServiceLog.SQL_EXCEPTION, e);
            throw new PersistenceDAOSystemException("Error while activating alarm export rule ", e);
        } finally {
           closeDBResources(result, statement, con);
        }
    }

    public void inactivateRule(int id) throws PersistenceDAOSystemException {
        Connection con = this.getConnection();
        PreparedStatement statement = null;
        ResultSet result  = null;

        try {
            // Same as activateRule but writes 'F'; an unknown id updates no row and raises no
            // error.
            statement = con.prepareStatement("UPDATE ALARM_EXPORT_RULES SET IS_ACTIVE='F' WHERE ID=?");
            statement.setInt(1, id);
            statement.executeUpdate();
        }catch (SQLException e) {
            _log.log(AlarmServiceLog.SQL_EXCEPTION, e);
            throw new PersistenceDAOSystemException("Error while deactivating alarm export rule ", e);
        } finally {
           closeDBResources(result, statement, con);
        }
    }

    public void deleteAlarmExportRules(AlarmExportRules alarmExportRules) throws PersistenceDAOSystemException {
        Connection con = this.getConnection();
        PreparedStatement statement = null;
        ResultSet result  = null;

        try {
            statement = con.prepareStatement("DELETE FROM ALARM_EXPORT_RULES WHERE ID=?");
            // Only the ID of the passed object is used; its other fields do not narrow the delete.
            statement.setInt(1, alarmExportRules.getId());
            statement.executeUpdate();
        }catch (SQLException e) {
            _log.log(AlarmServiceLog.SQL_EXCEPTION, e);
            throw new PersistenceDAOSystemException("Error while deleting alarm export rules ", e);
        } finally {
           closeDBResources(result, statement, con);
        }
    }

    /**
     * Returns null when no row has this ID.
     */
    public AlarmExportRules findByPrimaryKey(int id) throws PersistenceDAOSystemException {
        AlarmExportRules alarmExportRules = null;
        Connection con = this.getConnection();
        PreparedStatement statement = null;
        ResultSet result  = null;

        try {
            statement = con.prepareStatement("SELECT ID, RULE_NAME, ALARM_EXPORT_FORMAT,"
               + " ALARM_TYPES, IS_ACTIVE, TARGET_GROUP_ID, TARGET_ID FROM ALARM_EXPORT_RULES WHERE ID=?");
            statement.setInt(1, id);
            result = statement.executeQuery();
            // Columns 1 to 7 are read in the order of the SELECT list, which matches the
            // constructor's argument order; column 5 is passed through stringToBoolean.
            if (result.next()) {
                alarmExportRules = new AlarmExportRules(result.getInt(1), result.getString(2),  
                        result.getString(3),  result.getString(4), stringToBoolean(result.getString(5)),  
                        result.getString(6), result.getString(7));
            }

        }catch (SQLException e) {
            _log.log(AlarmServiceLog.SQL_EXCEPTION, e);
            throw new PersistenceDAOSystemException("Error finding alarm export rule ", e);
        } finally {
           // Cleanup runs before the return; the returned object was built from getInt and
           // getString values, so it does not need the closed result set afterwards.
           closeDBResources(result, statement, con);
        }
        return alarmExportRules;
    }

    /**
     * Returns null when no row has this name. If several rows share the name, only the first one
     * the database returns is used, because the query has no ORDER BY and next() is called once.
     */
    public AlarmExportRules findByRuleName(String ruleName) throws PersistenceDAOSystemException {
        AlarmExportRules alarmExportRules = null;
        Connection con = this.getConnection();
        PreparedStatement statement = null;
        ResultSet result  = null;

        try {
            statement = con.prepareStatement("SELECT ID, RULE_NAME, ALARM_EXPORT_FORMAT,"
               + " ALARM_TYPES, IS_ACTIVE, TARGET_GROUP_ID, TARGET_ID FROM ALARM_EXPORT_RULES WHERE RULE_NAME=?");
            statement.setString(1, ruleName);
            result = statement.executeQuery();
            if (result.next()) {
                alarmExportRules = new AlarmExportRules(result.getInt(1), result.getString(2),  
                        result.getString(3),  result.getString(4), stringToBoolean(result.getString(5)),  
                        result.getString(6), result.getString(7));
            }

        }catch (SQLException e) {
            _log.log(AlarmServiceLog.SQL_EXCEPTION, e);
            throw new PersistenceDAOSystemException("Error finding alarm export rule " + ruleName, e);
        } finally {
           closeDBResources(result, statement, con);
        }
        return alarmExportRules;
    }

    /**
     * Returns a raw Collection of AlarmExportRules, empty rather than null when the table has no
     * rows. Row order is whatever the database returns, since the query has no ORDER BY.
     */
    public Collection findAllAlarmExportRules() throws PersistenceDAOSystemException {
        Collection alarmExportRules = new ArrayList();
        Connection con = this.getConnection();
        PreparedStatement statement = null;
        ResultSet result  = null;

        try {
            statement = con.prepareStatement("SELECT ID, RULE_NAME, ALARM_EXPORT_FORMAT,"
               + " ALARM_TYPES, IS_ACTIVE, TARGET_GROUP_ID, TARGET_ID FROM ALARM_EXPORT_RULES");
            result = statement.executeQuery();
            // Each row becomes a new AlarmExportRules, built with the same column mapping as
            // findByPrimaryKey.
            while (result.next()) {
                alarmExportRules.add(new AlarmExportRules(result.getInt(1), result.getString(2),  
                        result.getString(3),  result.getString(4), stringToBoolean(result.getString(5)),  
                        result.getString(6), result.getString(7)));
            }
        }catch (SQLException e) {
            _log.log(AlarmServiceLog.SQL_EXCEPTION, e);
            throw new PersistenceDAOSystemException("Error finding alarm export rules ", e);
        } finally {
           closeDBResources(result, statement, con);
        }
        return alarmExportRules;
    }
}
