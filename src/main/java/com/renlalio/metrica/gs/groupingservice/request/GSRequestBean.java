package com.renlalio.metrica.gs.groupingservice.request;

import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseType;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseWrapper;
import com.renlalio.metrica.gs.groupingservice.client.GroupingBusinessException;
import com.renlalio.metrica.gs.groupingserviceutil.GSGroupDataValue;
import com.renlalio.metrica.gs.groupingserviceutil.GSGroupValue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The grouping service's request bean (stateless session bean), reading the groups from the
 * tables gs_group, gs_group_member and gs_object (db/groupingservice.sql).
 */
public class GSRequestBean implements SessionBean {

    public void ejbCreate() {
    }

    public GSGroupValue getGroupValue(String groupName) throws GroupingBusinessException {
        try (Connection con = connection(); PreparedStatement ps = con.prepareStatement(
                 "SELECT group_name, group_type, group_description FROM gs_group WHERE group_name = ?")) {
            ps.setString(1, groupName);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? new GSGroupValue(rs.getString(1), rs.getInt(2), rs.getString(3)) : null;
            }
        } catch (SQLException e) {
            throw new GroupingBusinessException("Cannot read the group " + groupName, e);
        }
    }

    public Collection getGroupMembers(String groupName) throws GroupingBusinessException {
        Collection members = new ArrayList();
        try (Connection con = connection(); PreparedStatement ps = con.prepareStatement(
                 "SELECT o.object_id, o.object_ufn FROM gs_group_member m JOIN gs_object o"
                 + " ON o.object_id = m.object_id AND o.object_class = m.object_class"
                 + " WHERE m.group_name = ? ORDER BY o.object_ufn")) {
            ps.setString(1, groupName);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next())
                    members.add(new GSGroupDataValue(rs.getString(1), rs.getString(2)));
            }
        } catch (SQLException e) {
            throw new GroupingBusinessException("Cannot read the members of the group " + groupName, e);
        }
        return members;
    }

    public Collection getSubGroupNames(GSGroupValue group) throws GroupingBusinessException {
        Collection names = new ArrayList();
        try (Connection con = connection(); PreparedStatement ps = con.prepareStatement(
                 "SELECT group_name FROM gs_group WHERE parent_group = ? ORDER BY group_name")) {
            ps.setString(1, group.getGroupName());
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next())
                    names.add(rs.getString(1));
            }
        } catch (SQLException e) {
            throw new GroupingBusinessException("Cannot read the sub-groups of " + group.getGroupName(), e);
        }
        return names;
    }

    private static Connection connection() {
        return DatabaseWrapper.getDatabaseConnection(DatabaseType.MetricaAdmin);
    }

    public void setSessionContext(SessionContext context) {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }
}
