/*
 * Stores and reads export targets. Each target is a row of ALARM_EXPORT_TARGETS with a
 * sequence-made ID, a target id, an output location and a type. Each method gets a connection from
 * the base class and turns any SQLException into a logged PersistenceDAOSystemException. Resources
 * are handed to closeDBResources in a finally block. The update path reads the row's old
 * TARGET_ID, moves ALARM_EXPORT_RULES references from it to the new id, then rewrites the target
 * row, all on one connection. The finders wrap the four columns in AlarmExportTargets objects.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceLog;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * This is the Alarm Service Data Access Object implementation class for JDBC
 * RDBMS the access table ALARM_EXPORT_TARGETS
 */
public class AlarmExportTargetsJdbcDAO extends AlarmServiceBaseDAO
    implements AlarmExportTargetsDAO, AlarmServiceJdbcDAOConstants
{
    //this is used by the version control system
    public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
    /**
     * Shared by every method; each SQLException is logged under AlarmServiceLog.SQL_EXCEPTION
     * before being wrapped.
     */
    private static final Logger _log = LogManager.getLogger("com.renlalio.metrica.alarms.alarmservice");
    /**
    * Creates a new AlarmExportTargetsJdbcDAO object.
    */
    protected AlarmExportTargetsJdbcDAO() {
        super();
    }
    
        /**
         * This method creates a record in ALARM_EXPORT_TARGETS with the parameters ID, TARGET_ID, TARGET_LOCATION, TARGET_TYPE
         * @param targetID
         * @param outputLocation
         * @param targetType
         * @throws PersistenceDAOSystemException
         */
        public void createAlarmExportTargets(String targetID, String outputLocation, String targetType)
            throws PersistenceDAOSystemException {

            // Taken before the try, so a failure here escapes both the catch and the finally
            // block.
            Connection conn = getConnection();
            PreparedStatement stmt = null;
            ResultSet rs = null;

            try {

                // NEXTVAL on ALARM_EXPORT_TARGETS_SEQ supplies the ID, so the caller never learns
                // it from this call; targetType is stored as the string given.
                stmt = conn.prepareStatement("INSERT INTO ALARM_EXPORT_TARGETS( ID, TARGET_ID, TARGET_LOCATION, TARGET_TYPE) VALUES (ALARM_EXPORT_TARGETS_SEQ.NEXTVAL,?,?,?)");
                stmt.setString(1, targetID);
                stmt.setString(2, outputLocation);
                stmt.setString(3, targetType);
                stmt.executeUpdate();

            } catch (SQLException ex) {
                _log.log(AlarmServiceLog.SQL_EXCEPTION, ex);
                // Unlike the group insert, the message does not carry the target id.
                throw new PersistenceDAOSystemException("Error creating export target ", ex);

            } finally {
                closeDBResources(rs, stmt, conn);
            }
    }
    
        /**
         * This method updates an ALARM_EXPORT_TARGETS based on primary key (id) with the elements of AlarmExportTarget (TARGET_ID, TARGET_LOCATION, TARGET_TYPE)
         * @param id
         * @param target
         * @throws PersistenceDAOSystemException
         */
        public void updateAlarmExportTarget(int id, AlarmExportTarget target)
            throws PersistenceDAOSystemException
        {
            Connection conn = getConnection();
            PreparedStatement stmt = null;
            ResultSet rs = null;
                String SQL = "";

                // Remains empty when no row has this ID, so the rule update below then looks for
                // rules whose TARGET_ID is the empty string.
                String targetName = "";

                try {

                    // The int id is joined into the text, so no bind parameter is used; the
                    // parentheses are part of the query sent.
                    SQL = "(select TARGET_ID from ALARM_EXPORT_TARGETS where ID=" +
                        id + ")";

                    stmt = conn.prepareStatement(SQL);

                    rs = stmt.executeQuery();

                    // Only the first row is read, as ID is the key the other methods use as
                    // primary.
                    if (rs.next()) {
                        targetName = rs.getString(1);

                    }

                    rs.close();
                    // rs is set to null after closing, so the finally block is passed null rather
                    // than the closed result set.
                    rs = null;
                    // Closed by hand before stmt is reassigned; only the final statement reaches
                    // closeDBResources.
                    stmt.close();

                    SQL = "UPDATE ALARM_EXPORT_RULES set TARGET_ID=? WHERE TARGET_ID=?";
                    // Rules point at a target through TARGET_ID, so the id change is applied to
                    // them before the target row. Example: old "t1", new targetID "t9": each rule
                    // with TARGET_ID 't1' becomes 't9'.
                    stmt = conn.prepareStatement(SQL);
                    stmt.setString(1, target.targetID);
                    stmt.setString(2, targetName);

                    stmt.executeUpdate();

                    stmt.close();
                    stmt = conn.prepareStatement("UPDATE ALARM_EXPORT_TARGETS SET TARGET_ID=?, TARGET_LOCATION=?, TARGET_TYPE=? WHERE ID=?");
                    stmt.setString(1, target.targetID);
                    stmt.setString(2, target.outputLocation);
                    // The type is stored as the text of its int value(); a value of 2 is written
                    // as "2", while the create method stores whatever string it is given.
                    stmt.setString(3, Integer.toString(target.targetType.value()));
                    stmt.setInt(4, id);

                    // A missing ID changes no target row here and raises no exception.
                    stmt.executeUpdate();

                } catch (SQLException ex) {
                    _log.log(AlarmServiceLog.SQL_EXCEPTION, ex);
                    throw new PersistenceDAOSystemException("Error updating export target ", ex);
                } finally {
                    // Receives the last prepared statement and the null rs.
                    closeDBResources(rs, stmt, conn);
                }
        }
    
    /**
     * Delete an ALARM_EXPORT_TARGETS record based on its primary key.
     * @param target   AlarmExportTargets
     * @throws PersistenceDAOSystemException
     */
    public void deleteAlarmExportTargets(AlarmExportTargets target)
        throws PersistenceDAOSystemException {

        Connection conn = getConnection();
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {


            stmt = conn.prepareStatement("DELETE FROM ALARM_EXPORT_TARGETS WHERE ID=?");

            // Only getId() decides the row; rules that reference this target's TARGET_ID are left
            // as they are.
            stmt.setInt(1, target.getId());
            stmt.executeUpdate();

        } catch (SQLException ex) {
            _log.log(AlarmServiceLog.SQL_EXCEPTION, ex);
            throw new PersistenceDAOSystemException(
                "Error deleting export target ", ex);
        } finally {
            closeDBResources(rs, stmt, conn);
        }
    }
    /**
     * Find the ALARM_EXPORT_TARGETS record based on the primary key
     * @param id    primary key
     * @return       AlarmExportTargets
     * @throws PersistenceDAOSystemException
     */
    public AlarmExportTargets findByPrimaryKey(int id)
        throws PersistenceDAOSystemException {

        // Stays null when no row matches, so an unknown ID returns null.
        AlarmExportTargets result = null;

        Connection conn = getConnection();
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            stmt = conn.prepareStatement("SELECT ID, TARGET_ID, TARGET_LOCATION, TARGET_TYPE FROM ALARM_EXPORT_TARGETS WHERE ID=?");

            stmt.setInt(1, id);

            rs = stmt.executeQuery();

            if (rs.next()) {
                // TARGET_TYPE is read back as a string, so the number written by the update method
                // arrives as its text form.
                result = new AlarmExportTargets(rs.getInt(1),rs.getString(2),rs.getString(3),rs.getString(4));
            }
        } catch (SQLException ex) {
            _log.log(AlarmServiceLog.SQL_EXCEPTION, ex);
            throw new PersistenceDAOSystemException(
                "Error finding export target ", ex);
        } finally {
            closeDBResources(rs, stmt, conn);
        }

        return result;
    }
    
    /**
     * Finding the ALARM_EXPORT_TARGETS record based on the target id
     * @param TargetId  (TARGET_ID)
     * @throws PersistenceDAOSystemException
     */
    public AlarmExportTargets findByTargetId(String TargetId)
        throws PersistenceDAOSystemException {

        // Null when no target has this id; only the first of several matching rows is used.
        AlarmExportTargets result = null;

        Connection conn = getConnection();
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            stmt = conn.prepareStatement("SELECT ID, TARGET_ID, TARGET_LOCATION, TARGET_TYPE FROM ALARM_EXPORT_TARGETS WHERE TARGET_ID=?");

            stmt.setString(1, TargetId);

            rs = stmt.executeQuery();

            if (rs.next()) {
                result = new AlarmExportTargets(rs.getInt(1),rs.getString(2),rs.getString(3),rs.getString(4));
            }
        } catch (SQLException ex) {
            _log.log(AlarmServiceLog.SQL_EXCEPTION, ex);
            throw new PersistenceDAOSystemException(
                "Error finding export target by id " + TargetId, ex);
        } finally {
            closeDBResources(rs, stmt, conn);
        }

        return result;
    }
    /**
     * Finding all ALARM_EXPORT_TARGETS records.
     * @throws PersistenceDAOSystemException
     */
    public Collection findAllAlarmExportTargets()
        throws PersistenceDAOSystemException {
        // Starts empty so an empty table gives an empty collection; rows follow the database's
        // order, as the query has no ORDER BY.
        Collection results = new ArrayList();

        Connection conn = getConnection();
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            stmt = conn.prepareStatement("SELECT ID, TARGET_ID, TARGET_LOCATION, TARGET_TYPE FROM ALARM_EXPORT_TARGETS");

            rs = stmt.executeQuery();

            while (rs.next()) {
                results.add(new AlarmExportTargets(rs.getInt(1),rs.getString(2),rs.getString(3),rs.getString(4)));
            }
        } catch (SQLException ex) {
            _log.log(AlarmServiceLog.SQL_EXCEPTION, ex);
            throw new PersistenceDAOSystemException(
                "Error finding export targets ", ex);
        } finally {
            closeDBResources(rs, stmt, conn);
        }

        return results;
    }
}
