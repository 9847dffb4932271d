package com.renlalio.metrica.gs.groupingservice.client;

import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseType;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseWrapper;
import com.renlalio.metrica.gs.groupingserviceutil.GSAttributeValue;
import com.renlalio.metrica.gs.groupingserviceutil.GSGroupDataValue;
import com.renlalio.metrica.gs.groupingserviceutil.GSGroupValue;
import com.renlalio.metrica.gs.groupingserviceutil.GSMainTreeNode;
import com.renlalio.metrica.gs.groupingserviceutil.WildCardHandler;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The grouping service for one user, read from the tables of db/groupingservice.sql: gs_object,
 * gs_object_attribute, gs_group (sub-groups by parent_group), gs_group_member, gs_secured_user
 * (the users under domain security) and gs_user_domain (their domains, which are groups).
 */
class GroupingServiceBusiness implements GroupingServiceBusinessInterface {

    private final String _userId;

    GroupingServiceBusiness(String userId) {
        _userId = userId;
    }

    public boolean isDomainSecurityRequired(String userId) throws GroupingBusinessException {
        return !strings("SELECT user_id FROM gs_secured_user WHERE user_id = ?", userId).isEmpty();
    }

    public Collection getDomainsForUser(String userId) throws GroupingBusinessException {
        return strings("SELECT domain_name FROM gs_user_domain WHERE user_id = ? ORDER BY domain_name", userId);
    }

    public Collection getGroupDataValues(String search, String objectClass) throws GroupingBusinessException {
        return values("o.object_id, o.object_ufn", search, null, objectClass);
    }

    public int getGroupDataValuesCount(String search, String objectClass) throws GroupingBusinessException {
        List count = values("COUNT(*)", search, null, objectClass);
        return count.isEmpty() ? 0 : ((Number) count.get(0)).intValue();
    }

    public Collection getValuesById(Collection objectIds, String objectClass) throws GroupingBusinessException {
        if (objectIds.isEmpty())
            return new ArrayList();
        return values("o.object_id, o.object_ufn", null, objectIds, objectClass);
    }

    public Collection getAttributesForObject(String objectId, String objectClass) throws GroupingBusinessException {
        List attributes = new ArrayList();
        try (Connection con = connection();
             PreparedStatement ps = con.prepareStatement("SELECT attribute_name, attribute_value FROM gs_object_attribute"
                 + " WHERE object_id = ? AND object_class = ? ORDER BY attribute_name")) {
            ps.setString(1, objectId);
            ps.setString(2, objectClass);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next())
                    attributes.add(new GSAttributeValue(rs.getString(1), rs.getString(2)));
            }
        } catch (SQLException e) {
            throw new GroupingBusinessException("Cannot read the attributes of " + objectId, e);
        }
        return attributes;
    }

    /**
     * The children of a tree node: under the network view (type 9) one node (type 10) per object class; under
     * a class (types 4 and 10) the top groups holding objects of that class; under a group its sub-groups
     * holding such objects, then its own objects of the class as leaves. Under domain security only the
     * user's domains and their sub-groups are shown.
     */
    public Collection getChildrenForNode(GSMainTreeNode node, boolean isRoot) throws GroupingBusinessException {
        List children = new ArrayList();
        if (node.getNodeType() == 9) {
            List classes = strings("SELECT DISTINCT object_class FROM gs_object WHERE object_class <> ?"
                + " ORDER BY object_class", "");
            for (int i = 0; i < classes.size(); i++) {
                String c = (String) classes.get(i);
                children.add(new GSMainTreeNode(node, c, c, null, false, 10));
            }
            return children;
        }
        String parent = node.getGroupValue() == null ? null : node.getGroupValue().getGroupName();
        Set allowed = isDomainSecurityRequired(_userId) ? domainGroups() : null;
        List groups = new ArrayList();
        try (Connection con = connection();
             PreparedStatement ps = con.prepareStatement("SELECT group_name, group_type, group_description FROM gs_group"
                 + " WHERE " + (parent == null ? "parent_group IS NULL" : "parent_group = ?") + " ORDER BY group_name")) {
            if (parent != null)
                ps.setString(1, parent);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next())
                    groups.add(new GSGroupValue(rs.getString(1), rs.getInt(2), rs.getString(3)));
            }
        } catch (SQLException e) {
            throw new GroupingBusinessException("Cannot read the groups under " + node.getLabel(), e);
        }
        for (int i = 0; i < groups.size(); i++) {
            GSGroupValue g = (GSGroupValue) groups.get(i);
            if ((allowed == null || allowed.contains(g.getGroupName()))
                && !objects(subGroups(Collections.singleton(g.getGroupName())), node.getClassName(), null).isEmpty())
                children.add(new GSMainTreeNode(node, g));
        }
        if (parent != null && (allowed == null || allowed.contains(parent)))
            children.addAll(objects(Collections.singleton(parent), node.getClassName(), null));
        return children;
    }

    /** The objects of the class in a group and all its sub-groups, as leaves. */
    public Collection getLeavesForNode(GSMainTreeNode node, String objectClass) throws GroupingBusinessException {
        if (node.getGroupValue() == null)
            return new ArrayList();
        Set groups = subGroups(Collections.singleton(node.getGroupValue().getGroupName()));
        if (isDomainSecurityRequired(_userId))
            groups.retainAll(domainGroups());
        return objects(groups, objectClass, node);
    }

    /** The groups and all their sub-groups. */
    private Set subGroups(Collection roots) throws GroupingBusinessException {
        Set groups = new HashSet();
        List open = new ArrayList(roots);
        while (!open.isEmpty()) {
            String g = (String) open.remove(open.size() - 1);
            if (groups.add(g))
                open.addAll(strings("SELECT group_name FROM gs_group WHERE parent_group = ?", g));
        }
        return groups;
    }

    /** The objects of the class in the groups, as leaves under parent. */
    private List objects(Set groups, String objectClass, GSMainTreeNode parent) throws GroupingBusinessException {
        List result = new ArrayList();
        if (groups.isEmpty())
            return result;
        List parameters = new ArrayList(groups);
        parameters.add(objectClass);
        try (Connection con = connection();
             PreparedStatement ps = con.prepareStatement("SELECT DISTINCT o.object_id, o.object_ufn FROM gs_object o"
                 + " JOIN gs_group_member m ON m.object_id = o.object_id AND m.object_class = o.object_class"
                 + " WHERE m.group_name IN (" + marks(groups.size()) + ") AND o.object_class = ? ORDER BY o.object_ufn")) {
            for (int i = 0; i < parameters.size(); i++)
                ps.setString(i + 1, (String) parameters.get(i));
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next())
                    result.add(new GSMainTreeNode(parent, rs.getString(2), objectClass, rs.getString(1), true,
                        GSMainTreeNode.OBJECT));
            }
        } catch (SQLException e) {
            throw new GroupingBusinessException("Cannot read the " + objectClass + " objects of the groups", e);
        }
        return result;
    }

    /**
     * The objects of the class that match the search (or have one of the ids) and that the user
     * may see: a GSGroupDataValue each, or the count when columns is COUNT(*).
     */
    private List values(String columns, String search, Collection objectIds, String objectClass)
        throws GroupingBusinessException {
        List parameters = new ArrayList();
        StringBuffer sql = new StringBuffer("SELECT " + columns + " FROM gs_object o WHERE o.object_class = ?");
        parameters.add(objectClass);
        if (search != null) {
            if (WildCardHandler.isWildcardedString(search)) {
                sql.append(" AND o.object_ufn LIKE ? ESCAPE '\\'");
                parameters.add(WildCardHandler.translateParameterWildcards(search));
            } else {
                sql.append(" AND o.object_ufn = ?");
                parameters.add(search);
            }
        }
        if (objectIds != null) {
            sql.append(" AND o.object_id IN (").append(marks(objectIds.size())).append(")");
            parameters.addAll(objectIds);
        }
        if (isDomainSecurityRequired(_userId)) {
            Set groups = domainGroups();
            if (groups.isEmpty())
                return new ArrayList();
            sql.append(" AND EXISTS (SELECT * FROM gs_group_member m WHERE m.object_id = o.object_id"
                + " AND m.object_class = o.object_class AND m.group_name IN (").append(marks(groups.size())).append("))");
            parameters.addAll(groups);
        }
        boolean count = columns.startsWith("COUNT");
        if (!count)
            sql.append(" ORDER BY o.object_ufn");
        List result = new ArrayList();
        try (Connection con = connection(); PreparedStatement ps = con.prepareStatement(sql.toString())) {
            for (int i = 0; i < parameters.size(); i++)
                ps.setString(i + 1, (String) parameters.get(i));
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next())
                    result.add(count ? (Object) Integer.valueOf(rs.getInt(1))
                                     : new GSGroupDataValue(rs.getString(1), rs.getString(2)));
            }
        } catch (SQLException e) {
            throw new GroupingBusinessException("Cannot search the " + objectClass + " objects", e);
        }
        return result;
    }

    /** The user's domains and all their sub-groups. */
    private Set domainGroups() throws GroupingBusinessException {
        return subGroups(getDomainsForUser(_userId));
    }

    private static List strings(String sql, String parameter) throws GroupingBusinessException {
        List result = new ArrayList();
        try (Connection con = connection(); PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setString(1, parameter);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next())
                    result.add(rs.getString(1));
            }
        } catch (SQLException e) {
            throw new GroupingBusinessException("Cannot read the grouping data of " + parameter, e);
        }
        return result;
    }

    private static String marks(int n) {
        StringBuffer marks = new StringBuffer();
        for (int i = 0; i < n; i++)
            marks.append(i == 0 ? "?" : ",?");
        return marks.toString();
    }

    private static Connection connection() {
        return DatabaseWrapper.getDatabaseConnection(DatabaseType.MetricaAdmin);
    }
}
