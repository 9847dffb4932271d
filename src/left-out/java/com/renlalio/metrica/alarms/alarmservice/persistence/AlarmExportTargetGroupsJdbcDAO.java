/*
 * Stores and reads export target groups. Each group is a row of ALARM_EXPORT_TARGET_GROUPS holding
 * a sequence-made ID, a group name and a target list string. Every method gets a connection from
 * the base class and runs its statements. Any SQLException is logged and rethrown as a
 * PersistenceDAOSystemException, and connection, statement and result set go to closeDBResources
 * in a finally block. The update path has several steps on one connection: it reads the group's
 * old name, repoints ALARM_EXPORT_RULES from that name to the new one, then rewrites the group
 * row.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup;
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
 * This is the Alarm Service Data Access Object implementation class for JDBC
 * RDBMS the access table ALARM_EXPORT_TARGET_GROUPS
 */
public class AlarmExportTargetGroupsJdbcDAO extends AlarmServiceBaseDAO
    implements AlarmExportTargetGroupsDAO, AlarmServiceJdbcDAOConstants
{
    //this is used by the version control system
    public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
    /**
     * Shared by every method; each SQLException is logged under AlarmServiceLog.SQL_EXCEPTION
     * before it is wrapped and rethrown.
     */
    private static final Logger _log = LogManager.getLogger("com.renlalio.metrica.alarms.alarmservice");
    /**
    * Creates a new AlarmExportTargetGroupsJdbcDAO object.
    */
    protected AlarmExportTargetGroupsJdbcDAO() {
        super();
    }
    
        /**
         * This method creates a record in ALARM_EXPORT_TARGET_GROUPS with the parameters ID, TARGET_GROUP_NAME, TARGET_LIST
         * @param name     TARGET_GROUP_NAME
         * @param tList      TARGET_LIST
         * @throws PersistenceDAOSystemException
         */
        public void createAlarmExportTargetGroups(String name, String tList)
        throws PersistenceDAOSystemException {

        // The connection is taken before the try, so anything getConnection throws propagates
        // unchanged, outside the catch and the finally block.
        Connection conn = getConnection();
        PreparedStatement stmt = null;
        // No query runs in this method, so rs stays null when it is handed to closeDBResources.
        ResultSet rs = null;

        try {

            // The ID comes from ALARM_EXPORT_TARGET_GROUPS_SEQ.NEXTVAL inside the statement, so
            // the caller supplies only name and list and never receives the new ID; tList is
            // stored exactly as given.
            stmt = conn.prepareStatement("INSERT INTO ALARM_EXPORT_TARGET_GROUPS( ID, TARGET_GROUP_NAME, TARGET_LIST) VALUES (ALARM_EXPORT_TARGET_GROUPS_SEQ.NEXTVAL,?,?)");
            stmt.setString(1, name);
            stmt.setString(2, tList);
            stmt.executeUpdate();

        } catch (SQLException ex) {
            _log.log(AlarmServiceLog.SQL_EXCEPTION, ex);
            // The group name goes into the message so a failed insert can be traced to its input,
            // and the SQLException is kept as the cause.
            throw new PersistenceDAOSystemException("Error creating export target group " + name, ex);

        } finally {
            closeDBResources(rs, stmt, conn);
        }
    }
    
    /**
    * This method updates the ALARM_EXPORT_TARGET_GROUPS based on a primary key (id)
    * @param id
    * @param targetGroup
    * @throws PersistenceDAOSystemException
        */
    public void updateAlarmExportTargetGroups(int id, AlarmExportTargetGroup targetGroup) throws PersistenceDAOSystemException {

        Connection conn = getConnection();
        PreparedStatement stmt = null;
        ResultSet rs = null;
            String SQL = "";
            // Stays empty when no row has this ID, and the rule update below then matches
            // TARGET_GROUP_ID against the empty string instead of being skipped.
            String targetGName = "";

            try {
                // id is an int joined into the text, so this statement has no bind parameter; the
                // parentheses are sent as part of the query.
                SQL = "(select TARGET_GROUP_NAME from ALARM_EXPORT_TARGET_GROUPS where ID=" + id + ")";

                stmt = conn.prepareStatement(SQL);

                rs = stmt.executeQuery();

                // Only the first row is read, since ID is the key the delete and find methods
                // treat as primary.
                if (rs.next()) {
                    targetGName = rs.getString(1);
                }
                // Closed by hand because stmt is reassigned next; closeDBResources only sees the
                // objects the variables hold when the finally block runs.
                rs.close();
                stmt.close();

                //updating the ALARM_EXPORT_RULES
                SQL = "UPDATE ALARM_EXPORT_RULES set TARGET_GROUP_ID=? WHERE TARGET_GROUP_ID=?";
                // Rules refer to a group by name in TARGET_GROUP_ID, so a rename must move those
                // references too. Example: old name "grpA", new targetGroupID "grpB": every rule
                // with TARGET_GROUP_ID 'grpA' becomes 'grpB', then the group row is renamed to
                // 'grpB'.
                stmt = conn.prepareStatement(SQL);
                stmt.setString(1, targetGroup.targetGroupID);
                stmt.setString(2, targetGName);

                stmt.executeUpdate();
                stmt.close();

                //updating the elements of the ALARM_EXPORT_TARGET_GROUPS element
                stmt = conn.prepareStatement("UPDATE ALARM_EXPORT_TARGET_GROUPS SET TARGET_GROUP_NAME=?, TARGET_LIST=? WHERE ID=? ");
                // The same targetGroupID written into the rules above becomes TARGET_GROUP_NAME,
                // which keeps rules and group matched.
                stmt.setString(1, targetGroup.targetGroupID);
                // The targetIDs array is turned into the stored TARGET_LIST string here; the
                // finders return that string as read, without splitting it.
                stmt.setString(2, AlarmServiceUtils.convertTargetIdArrayToString(targetGroup.targetIDs));
                stmt.setInt(3, id);
                // When no row has this ID, nothing changes here and no exception follows.
                stmt.executeUpdate();

            } catch (SQLException ex) {
                _log.log(AlarmServiceLog.SQL_EXCEPTION, ex);
                throw new PersistenceDAOSystemException(("Error updating export target group "), ex);
            } finally {
                // Receives the statement from the last step that prepared one, plus rs.
                closeDBResources(rs, stmt, conn);
            }
    }
    
    
    /**
     * This method removes the ALARM_EXPORT_TARGET_GROUPS based on the primary key
     * @param targetGroup
     * @throws PersistenceDAOSystemException
     */
    public void deleteAlarmExportTargetGroups(AlarmExportTargetGroups targetGroup)
        throws PersistenceDAOSystemException {

        Connection conn = getConnection();
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            stmt = conn.prepareStatement("DELETE FROM ALARM_EXPORT_TARGET_GROUPS WHERE ID=?");

            // Only the ID from getId() is used; rows in ALARM_EXPORT_RULES that still name this
            // group are not changed by this method.
            stmt.setInt(1, targetGroup.getId());
            stmt.executeUpdate();

        } catch (SQLException ex) {
            _log.log(AlarmServiceLog.SQL_EXCEPTION, ex);
            throw new PersistenceDAOSystemException(
                "Error deleting export target group ", ex);
        } finally {
            closeDBResources(rs, stmt, conn);
        }
    }
    /**
     * This method finds a AlarmExportTargetGroups based on the primary key
     * @param id
     * @return      AlarmExportTargetGroup (AlarmExportTargetGroups.class)
     * @throws PersistenceDAOSystemException
     */
    public AlarmExportTargetGroups findByPrimaryKey(int id)
        throws PersistenceDAOSystemException {

        // Stays null when no row matches, so an unknown ID gives the caller null rather than an
        // exception.
        AlarmExportTargetGroups result = null;

        Connection conn = getConnection();
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            stmt = conn.prepareStatement("SELECT ID, TARGET_GROUP_NAME, TARGET_LIST FROM ALARM_EXPORT_TARGET_GROUPS WHERE ID=?");

            stmt.setInt(1, id);

            rs = stmt.executeQuery();

            if (rs.next()) {
                // Columns are read by position in SELECT order: ID, name, list.
                result = new AlarmExportTargetGroups(rs.getInt(1),rs.getString(2),rs.getString(3));
            }
        } catch (SQLException ex) {
            _log.log(AlarmServiceLog.SQL_EXCEPTION, ex);
            throw new PersistenceDAOSystemException(
                "Error finding export target group ", ex);
        } finally {
            closeDBResources(rs, stmt, conn);
        }

        return result;
    }

    /**
     * This method finds a AlarmExportTargetGroups based on the target group ID
     * @param targetGroupID   TargetGroup ID (TARGET_GROUP_NAME)
     * @return    AlarmExportTargetGroup (AlarmExportTargetGroups.class)
     * @throws PersistenceDAOSystemException
     */
    public AlarmExportTargetGroups findByTargetGroupId(String targetGroupID)
        throws PersistenceDAOSystemException {

        // Null is returned when no group has this name; if several rows share it, only the first
        // returned is used.
        AlarmExportTargetGroups result = null;

        Connection conn = getConnection();
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            // Matches on TARGET_GROUP_NAME, the column that the update method fills from
            // targetGroupID.
            stmt = conn.prepareStatement("SELECT ID, TARGET_GROUP_NAME, TARGET_LIST FROM ALARM_EXPORT_TARGET_GROUPS WHERE TARGET_GROUP_NAME=?");

            stmt.setString(1, targetGroupID);

            rs = stmt.executeQuery();

            if (rs.next()) {
                result = new AlarmExportTargetGroups(rs.getInt(1),rs.getString(2),rs.getString(3));
            }
        } catch (SQLException ex) {
            _log.log(AlarmServiceLog.SQL_EXCEPTION, ex);
            throw new PersistenceDAOSystemException(
                "Error finding export target group " + targetGroupID, ex);
        } finally {
            closeDBResources(rs, stmt, conn);
        }
        return result;
    }
    /**
     * This method finds all the AlarmExportTargetGroups.
     * @return        Collection (AlarmExportTargetGroup.class)
     * @throws PersistenceDAOSystemException
     */
    public Collection findAllAlarmExportTargetGroups()
        throws PersistenceDAOSystemException {
        // Starts empty so an empty table yields an empty collection, not null.
        Collection results = new ArrayList();

        Connection conn = getConnection();
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            // There is no ORDER BY, so the collection follows whatever order the database returns.
            stmt = conn.prepareStatement("SELECT ID, TARGET_GROUP_NAME, TARGET_LIST FROM ALARM_EXPORT_TARGET_GROUPS");

            rs = stmt.executeQuery();

            while (rs.next()) {
                results.add(new AlarmExportTargetGroups(rs.getInt(1),rs.getString(2),rs.getString(3)));
            }
        } catch (SQLException ex) {
            _log.log(AlarmServiceLog.SQL_EXCEPTION, ex);
            throw new PersistenceDAOSystemException(
                "Error finding export target groups ", ex);
        } finally {
            closeDBResources(rs, stmt, conn);
        }

        return results;
    }
}
