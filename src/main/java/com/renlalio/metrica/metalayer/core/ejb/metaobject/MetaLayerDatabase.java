package com.renlalio.metrica.metalayer.core.ejb.metaobject;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseType;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseWrapper;
import com.renlalio.metrica.metalayer.core.AmendableKpiGroup;
import com.renlalio.metrica.metalayer.core.BaseObject;
import com.renlalio.metrica.metalayer.core.MetaAttributeTypeList;
import com.renlalio.metrica.metalayer.core.MetaLayerTree;
import com.renlalio.metrica.metalayer.core.Metaattribute;
import com.renlalio.metrica.metalayer.core.MetaattributeComponent;
import com.renlalio.metrica.metalayer.core.Metacontext;
import com.renlalio.metrica.metalayer.core.MetacontextSpace;
import com.renlalio.metrica.metalayer.core.Metaobject;
import com.renlalio.metrica.metalayer.core.MetaobjectAmendments;
import com.renlalio.metrica.metalayer.core.NewKpiGroup;
import com.renlalio.metrica.metalayer.core.Subobject;
import com.renlalio.metrica.metalayer.core.util.InactiveMetaContext;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The meta layer as the database keeps it (db/metalayer.sql): the objects of ml_object with their
 * properties, the components of the meta attributes with their metacontexts, the KPI groups and the
 * versions of the super view. A KPI group shows only the objects on the way to or below its member
 * paths; members == null shows everything.
 */
final class MetaLayerDatabase
{
  private static final String OBJECT_COLUMNS = "object_id, object_desc, parent_desc, object_type, attribute_type, object_link";

  private MetaLayerDatabase()
  {
  }

  static Connection connect()
  {
    return DatabaseWrapper.getDatabaseConnection(DatabaseType.MetricaAdmin);
  }

  /** Whether the object at the path is shown by a group with these member paths. */
  static boolean shows(Collection members, String path)
  {
    if (members == null)
    {
      return true;
    }
    for (Iterator i = members.iterator(); i.hasNext();)
    {
      String member = (String) i.next();
      if (member.equals(path) || member.startsWith(path + ".") || path.startsWith(member + "."))
      {
        return true;
      }
    }
    return false;
  }

  static List getMetaObjects(Collection members)
  {
    return filter(query("SELECT " + OBJECT_COLUMNS + " FROM ml_object WHERE object_type = 'metaobject' ORDER BY object_desc",
      new Object[0]), members);
  }

  static List getSubObjects(String objectPath, Collection members) throws MetricaBusinessException
  {
    BaseObject parent = getBaseObject(objectPath, members);
    if (!(parent instanceof Metaobject))
    {
      throw new MetricaBusinessException(objectPath + " is not a meta object");
    }
    return filter(query("SELECT " + OBJECT_COLUMNS + " FROM ml_object WHERE object_type = 'subobject' AND parent_desc = ? ORDER BY object_desc",
      new Object[] {objectPath}), members);
  }

  static List getMetaattributes(String objectPath, MetaAttributeTypeList types, Collection members)
  {
    List result = new ArrayList();
    List attributes = filter(query("SELECT " + OBJECT_COLUMNS + " FROM ml_object WHERE object_type = 'metaattribute' AND parent_desc = ? ORDER BY object_desc",
      new Object[] {objectPath}), members);
    for (Iterator i = attributes.iterator(); i.hasNext();)
    {
      Metaattribute attribute = (Metaattribute) i.next();
      if (types == null || types.includes(attribute.getAttributeType()))
      {
        result.add(attribute);
      }
    }
    return result;
  }

  /** The object at the path; a KPI named in the designer's group/object/name form is found under its last part, as apply keeps it. */
  static BaseObject getBaseObject(String objectPath, Collection members) throws MetricaBusinessException
  {
    int dot = objectPath.lastIndexOf('.');
    List found = dot < 0
      ? query("SELECT " + OBJECT_COLUMNS + " FROM ml_object WHERE object_desc = ? AND parent_desc IS NULL", new Object[] {objectPath})
      : query("SELECT " + OBJECT_COLUMNS + " FROM ml_object WHERE object_desc = ? AND parent_desc = ?",
          new Object[] {objectPath.substring(Math.max(dot, objectPath.lastIndexOf('/')) + 1), objectPath.substring(0, dot)});
    found = filter(found, members);
    if (found.isEmpty())
    {
      throw new MetricaBusinessException("No object " + objectPath + " in the meta layer");
    }
    return (BaseObject) found.get(0);
  }

  static Metaobject getMetaObject(String objectName, Collection members) throws MetricaBusinessException
  {
    BaseObject object = getBaseObject(objectName, members);
    if (!(object instanceof Metaobject) || object instanceof Subobject)
    {
      throw new MetricaBusinessException(objectName + " is not a top-level meta object");
    }
    return (Metaobject) object;
  }

  static Subobject getSubObject(String objectPath, Collection members) throws MetricaBusinessException
  {
    BaseObject object = getBaseObject(objectPath, members);
    if (!(object instanceof Subobject))
    {
      throw new MetricaBusinessException(objectPath + " is not a sub-object");
    }
    return (Subobject) object;
  }

  static List getMetaContextLists(String attributePath, Collection members) throws MetricaBusinessException
  {
    List lists = new ArrayList();
    for (Iterator i = getMetaattributeComponents(attributePath, true, members).iterator(); i.hasNext();)
    {
      lists.add(((MetaattributeComponent) i.next()).getMetaContextList());
    }
    return lists;
  }

  static List getMetaattributeComponents(String attributePath, boolean resolveMetacontextLists, Collection members)
    throws MetricaBusinessException
  {
    BaseObject attribute = getBaseObject(attributePath, members);
    if (!(attribute instanceof Metaattribute))
    {
      throw new MetricaBusinessException(attributePath + " is not a meta attribute");
    }
    List components = new ArrayList();
    Connection connection = connect();
    try
    {
      PreparedStatement statement = connection.prepareStatement(
        "SELECT component_id, formula, datatype, context_reference, table_columns, substitution_sites, named_substitution_sites"
        + " FROM ml_component WHERE object_id = ? ORDER BY component_id");
      PreparedStatement contexts = connection.prepareStatement(
        "SELECT context_name, context_value FROM ml_component_context WHERE component_id = ? ORDER BY context_order");
      PreparedStatement properties = connection.prepareStatement(
        "SELECT property_name, property_value FROM ml_component_property WHERE component_id = ?");
      statement.setInt(1, attribute.getObjectId());
      ResultSet rows = statement.executeQuery();
      while (rows.next())
      {
        MetaattributeComponent component = new MetaattributeComponent();
        component.setComponentFormula(rows.getString(2));
        component.setDatatype(rows.getString(3));
        component.setMetaContextReference(rows.getString(4));
        component.setTableColumnList(list(rows.getString(5)));
        component.setSubstitutionSiteNames(list(rows.getString(6)));
        component.setNamedSubstitutionSiteNames(list(rows.getString(7)));
        properties.setInt(1, rows.getInt(1));
        ResultSet propertyRows = properties.executeQuery();
        while (propertyRows.next())
        {
          component.getPropertiesMap().put(propertyRows.getString(1), propertyRows.getString(2));
        }
        propertyRows.close();
        LinkedList metacontexts = null;
        if (resolveMetacontextLists)
        {
          metacontexts = new LinkedList();
          contexts.setInt(1, rows.getInt(1));
          ResultSet contextRows = contexts.executeQuery();
          while (contextRows.next())
          {
            metacontexts.add(new Metacontext(contextRows.getString(1), contextRows.getString(2)));
          }
          contextRows.close();
        }
        component.setMetaContextList(metacontexts);
        components.add(component);
      }
      rows.close();
    }
    catch (SQLException e)
    {
      throw new MetricaSystemException("Cannot read the components of " + attributePath, e);
    }
    finally
    {
      close(connection);
    }
    return components;
  }

  static MetaattributeComponent getMetaattributeComponent(String attributePath, LinkedList metacontexts, Collection members)
    throws MetricaBusinessException
  {
    for (Iterator i = getMetaattributeComponents(attributePath, true, members).iterator(); i.hasNext();)
    {
      MetaattributeComponent component = (MetaattributeComponent) i.next();
      if (component.getMetaContextList().equals(metacontexts))
      {
        return component;
      }
    }
    return null;
  }

  static List getInactiveMetaContexts()
  {
    List inactive = new ArrayList();
    Connection connection = connect();
    try
    {
      ResultSet rows = connection.createStatement().executeQuery("SELECT inactive_id, vendor, kpi_type, summary_period,"
        + " time_aggregation, grouping_aggregation FROM ml_inactive_metacontext ORDER BY inactive_id");
      PreparedStatement replacements = connection.prepareStatement(
        "SELECT context_name, context_value FROM ml_inactive_replacement WHERE inactive_id = ? ORDER BY context_order");
      while (rows.next())
      {
        List metacontexts = new ArrayList();
        replacements.setInt(1, rows.getInt(1));
        ResultSet replacementRows = replacements.executeQuery();
        while (replacementRows.next())
        {
          metacontexts.add(new Metacontext(replacementRows.getString(1), replacementRows.getString(2)));
        }
        replacementRows.close();
        inactive.add(new InactiveMetaContext(rows.getString(2), rows.getString(3), rows.getString(4), rows.getString(5),
          rows.getString(6), metacontexts));
      }
      rows.close();
    }
    catch (SQLException e)
    {
      throw new MetricaSystemException("Cannot read the inactive metacontexts", e);
    }
    finally
    {
      close(connection);
    }
    return inactive;
  }

  /** The member paths of a KPI group. */
  static List getGroupMembers(int groupId)
  {
    List members = new ArrayList();
    Connection connection = connect();
    try
    {
      PreparedStatement statement = connection.prepareStatement("SELECT object_path FROM ml_kpigroup_member WHERE group_id = ?");
      statement.setInt(1, groupId);
      ResultSet rows = statement.executeQuery();
      while (rows.next())
      {
        members.add(rows.getString(1));
      }
      rows.close();
    }
    catch (SQLException e)
    {
      throw new MetricaSystemException("Cannot read the members of KPI group " + groupId, e);
    }
    finally
    {
      close(connection);
    }
    return members;
  }

  /** The KPI group of the name, or null. */
  static KpiGroupView getKpiGroup(String kpiGroupName)
  {
    for (Iterator i = getKpiGroups().iterator(); i.hasNext();)
    {
      KpiGroupView group = (KpiGroupView) i.next();
      if (group.getKpiGroupName().equals(kpiGroupName))
      {
        return group;
      }
    }
    return null;
  }

  /** The KPI groups (KpiGroupView), by id. */
  static List getKpiGroups()
  {
    List groups = new ArrayList();
    Connection connection = connect();
    try
    {
      ResultSet rows = connection.createStatement().executeQuery("SELECT group_id, group_name, deleted FROM ml_kpigroup ORDER BY group_id");
      while (rows.next())
      {
        groups.add(new KpiGroupView(rows.getInt(1), rows.getString(2), rows.getBoolean(3)));
      }
      rows.close();
    }
    catch (SQLException e)
    {
      throw new MetricaSystemException("Cannot read the KPI groups", e);
    }
    finally
    {
      close(connection);
    }
    return groups;
  }

  /** The ids of the KPI groups saved in a version of the super view after the given one. */
  static List getKpiGroupIdsSavedSince(long svVersionId)
  {
    List ids = new ArrayList();
    Connection connection = connect();
    try
    {
      PreparedStatement statement = connection.prepareStatement("SELECT group_id FROM ml_kpigroup WHERE sv_version_id > ?");
      statement.setLong(1, svVersionId);
      ResultSet rows = statement.executeQuery();
      while (rows.next())
      {
        ids.add(new Integer(rows.getInt(1)));
      }
      rows.close();
    }
    catch (SQLException e)
    {
      throw new MetricaSystemException("Cannot read the KPI groups saved since version " + svVersionId, e);
    }
    finally
    {
      close(connection);
    }
    return ids;
  }

  /** The latest version of the super view (the latest active one with activeOnly), or 0 if none. */
  static long getLatestSvVersionId(boolean activeOnly)
  {
    Connection connection = connect();
    try
    {
      ResultSet rows = connection.createStatement().executeQuery(
        "SELECT MAX(sv_version_id) FROM ml_superview" + (activeOnly ? " WHERE active" : ""));
      rows.next();
      long version = rows.getLong(1);
      rows.close();
      return version;
    }
    catch (SQLException e)
    {
      throw new MetricaSystemException("Cannot read the super view versions", e);
    }
    finally
    {
      close(connection);
    }
  }

  /**
   * Applies the amendments of the super view in one transaction and makes the next version of the
   * super view, the active one: the groups renamed or marked for deletion, the new groups with their
   * amendments, then the amendments of the groups of the view; each group changed records the version.
   */
  static void apply(KpiSuperViewKGSImpl view)
  {
    Connection connection = connect();
    try
    {
      connection.setAutoCommit(false);
      Integer version = new Integer(nextId(connection, "ml_superview", "sv_version_id"));
      for (Iterator i = view.getAmendedGroups().values().iterator(); i.hasNext();)
      {
        AmendableKpiGroup group = (AmendableKpiGroup) i.next();
        update(connection, "UPDATE ml_kpigroup SET group_name = ?, deleted = ?, sv_version_id = ? WHERE group_id = ?",
          new Object[] {group.getKpiGroupName(), Boolean.valueOf(group.isMarkedForDeletion()), version, new Integer(group.getKpiGroupId())});
      }
      for (Iterator i = view.getNewKpiGroupAmendmentsMap().entrySet().iterator(); i.hasNext();)
      {
        Map.Entry entry = (Map.Entry) i.next();
        NewKpiGroup group = (NewKpiGroup) entry.getKey();
        int groupId = nextId(connection, "ml_kpigroup", "group_id");
        update(connection, "INSERT INTO ml_kpigroup (group_id, group_name, deleted, owner, system_member, sv_version_id) VALUES (?, ?, FALSE, ?, ?, ?)",
          new Object[] {new Integer(groupId), group.getKpiGroupName(), group.getOwner(), Boolean.valueOf(group.isSystemSuperViewMember()), version});
        apply(connection, groupId, (MetaobjectAmendments) entry.getValue());
      }
      for (Iterator i = view.getGroupAmendments().entrySet().iterator(); i.hasNext();)
      {
        Map.Entry entry = (Map.Entry) i.next();
        apply(connection, ((Integer) entry.getKey()).intValue(), (MetaobjectAmendments) entry.getValue());
        update(connection, "UPDATE ml_kpigroup SET sv_version_id = ? WHERE group_id = ?", new Object[] {version, entry.getKey()});
      }
      update(connection, "INSERT INTO ml_superview (sv_version_id, active) VALUES (?, TRUE)", new Object[] {version});
      connection.commit();
    }
    catch (SQLException e)
    {
      try
      {
        connection.rollback();
      }
      catch (SQLException rollbackFailure)
      {
        // the amendments are given up either way
      }
      throw new MetricaSystemException("Cannot apply the amendments of the super view", e);
    }
    finally
    {
      close(connection);
    }
  }

  /**
   * One group's amendments: each meta attribute of the inserts, under its display name, replaces the one of its path (objects
   * on its way are added where missing) and joins the group; each meta attribute of the deletions, under its display name,
   * leaves the group, and the meta layer when no group shows it any more; each object to delete
   * leaves the group.
   */
  private static void apply(Connection connection, int groupId, MetaobjectAmendments amendments) throws SQLException
  {
    MetaLayerTree inserts = amendments.getMetaobjectInserts();
    if (inserts != null)
    {
      for (Enumeration nodes = inserts.getRoot().preorderEnumeration(); nodes.hasMoreElements();)
      {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
        Object object = node.getUserObject();
        if (node == inserts.getRoot() || !(object instanceof BaseObject))
        {
          continue;
        }
        String path = object instanceof Metaattribute ? displayPath(inserts, node) : inserts.getPath(node);
        if (object instanceof Metaattribute)
        {
          keepTypeAndLink(connection, path, (Metaattribute) object);
          deleteObject(connection, path);
          int objectId = insertObject(connection, path, (Metaattribute) object);
          for (Enumeration children = node.children(); children.hasMoreElements();)
          {
            Object component = ((DefaultMutableTreeNode) children.nextElement()).getUserObject();
            if (component instanceof MetaattributeComponent)
            {
              insertComponent(connection, objectId, (MetaattributeComponent) component, amendments.getMetacontextInserts());
            }
          }
          update(connection, "MERGE INTO ml_kpigroup_member KEY (group_id, object_path) VALUES (?, ?)", new Object[] {new Integer(groupId), path});
        }
        else if (findObjectId(connection, path) < 0)
        {
          insertObject(connection, path, (BaseObject) object);
        }
      }
    }
    MetaLayerTree deletions = amendments.getMetaobjectDeletions();
    if (deletions != null)
    {
      for (Enumeration nodes = deletions.getRoot().preorderEnumeration(); nodes.hasMoreElements();)
      {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
        if (node != deletions.getRoot() && node.getUserObject() instanceof Metaattribute)
        {
          String path = displayPath(deletions, node);
          update(connection, "DELETE FROM ml_kpigroup_member WHERE group_id = ? AND object_path = ?", new Object[] {new Integer(groupId), path});
          PreparedStatement held = connection.prepareStatement("SELECT COUNT(*) FROM ml_kpigroup_member WHERE object_path = ?");
          held.setString(1, path);
          ResultSet count = held.executeQuery();
          count.next();
          if (count.getInt(1) == 0)
          {
            deleteObject(connection, path);
          }
          count.close();
          held.close();
        }
      }
    }
    if (amendments.getObjectsToDelete() != null)
    {
      for (Iterator i = amendments.getObjectsToDelete().iterator(); i.hasNext();)
      {
        String path = ((BaseObject) i.next()).getPath();
        update(connection, "DELETE FROM ml_kpigroup_member WHERE group_id = ? AND (object_path = ? OR object_path LIKE ?)",
          new Object[] {new Integer(groupId), path, path + ".%"});
      }
    }
  }

  /** The path of the tree's meta attribute node, the meta attribute under its display name, as the meta layer keeps it. */
  private static String displayPath(MetaLayerTree tree, DefaultMutableTreeNode node)
  {
    String path = tree.getPath(node);
    BaseObject attribute = (BaseObject) node.getUserObject();
    return path.substring(0, path.length() - attribute.getObjectDesc().length()) + attribute.getDisplayName();
  }

  private static int insertObject(Connection connection, String path, BaseObject object) throws SQLException
  {
    int dot = path.lastIndexOf('.');
    int objectId = nextId(connection, "ml_object", "object_id");
    String type = object instanceof Metaattribute ? "metaattribute" : object instanceof Subobject || dot >= 0 ? "subobject" : "metaobject";
    update(connection, "INSERT INTO ml_object (object_id, object_desc, parent_desc, object_type, attribute_type, object_link) VALUES (?, ?, ?, ?, ?, ?)",
      new Object[] {new Integer(objectId), path.substring(dot + 1), dot < 0 ? null : path.substring(0, dot), type,
        object instanceof Metaattribute ? ((Metaattribute) object).getAttributeType() : null,
        object instanceof Metaattribute ? ((Metaattribute) object).getObjectLink() : null});
    for (Iterator i = object.getPropertiesMap().entrySet().iterator(); i.hasNext();)
    {
      Map.Entry property = (Map.Entry) i.next();
      update(connection, "INSERT INTO ml_object_property (object_id, property_name, property_value) VALUES (?, ?, ?)",
        new Object[] {new Integer(objectId), property.getKey(), property.getValue()});
    }
    return objectId;
  }

  /**
   * The component, with its metacontexts: its own list, or else the list of the space it refers to; with no table column
   * list (the designer sends none), the formula's table.column names that are columns of the meta layer (ml_column).
   */
  private static void insertComponent(Connection connection, int objectId, MetaattributeComponent component, MetacontextSpace space)
    throws SQLException
  {
    Collection tableColumns = component.getTableColumnList();
    if (tableColumns == null || tableColumns.isEmpty())
    {
      tableColumns = new LinkedHashSet();
      PreparedStatement column = connection.prepareStatement("SELECT column_order FROM ml_column WHERE table_name = ? AND column_name = ?");
      Matcher names = KpiSuperViewKGSImpl.tableColumnNames(component.getComponentFormula());
      while (names.find())
      {
        column.setString(1, names.group(1));
        column.setString(2, names.group(2));
        ResultSet found = column.executeQuery();
        if (found.next())
        {
          tableColumns.add(names.group());
        }
        found.close();
      }
      column.close();
    }
    int componentId = nextId(connection, "ml_component", "component_id");
    update(connection, "INSERT INTO ml_component (component_id, object_id, formula, datatype, context_reference, table_columns,"
      + " substitution_sites, named_substitution_sites) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
      new Object[] {new Integer(componentId), new Integer(objectId), component.getComponentFormula(), component.getDatatype(),
        component.getMetaContextReference(), join(tableColumns), join(component.getSubstitutionSiteNames()),
        join(component.getNamedSubstitutionSiteNames())});
    List metacontexts = component.getMetaContextList();
    if ((metacontexts == null || metacontexts.isEmpty()) && space != null && component.getMetaContextReference() != null
      && space.getMetacontextList(component.getMetaContextReference()) != null)
    {
      metacontexts = space.getMetacontextList(component.getMetaContextReference()).getMetacontexts();
    }
    if (metacontexts != null)
    {
      int order = 1;
      for (Iterator i = metacontexts.iterator(); i.hasNext(); order++)
      {
        Metacontext metacontext = (Metacontext) i.next();
        update(connection, "INSERT INTO ml_component_context (component_id, context_order, context_name, context_value) VALUES (?, ?, ?, ?)",
          new Object[] {new Integer(componentId), new Integer(order), metacontext.getMetacontextName(), metacontext.getMetaContextValue()});
      }
    }
    for (Iterator i = component.getPropertiesMap().entrySet().iterator(); i.hasNext();)
    {
      Map.Entry property = (Map.Entry) i.next();
      update(connection, "INSERT INTO ml_component_property (component_id, property_name, property_value) VALUES (?, ?, ?)",
        new Object[] {new Integer(componentId), property.getKey(), property.getValue()});
    }
  }

  /**
   * A meta attribute that replaces the one of its path keeps the type and the column link of its row where it names none
   * (the designer sends an empty link, and a type only as the property metaattribute_type).
   */
  private static void keepTypeAndLink(Connection connection, String path, Metaattribute attribute) throws SQLException
  {
    PreparedStatement statement = connection.prepareStatement("SELECT attribute_type, object_link FROM ml_object WHERE object_id = ?");
    statement.setInt(1, findObjectId(connection, path));
    ResultSet rows = statement.executeQuery();
    if (rows.next())
    {
      attribute.setAttributeType(attribute.getAttributeType() != null ? attribute.getAttributeType() : rows.getString(1));
      attribute.setObjectLink(attribute.getObjectLink() != null && attribute.getObjectLink().length() > 0 ? attribute.getObjectLink() : rows.getString(2));
    }
    rows.close();
    statement.close();
  }

  /** Takes the meta attribute at the path out of the meta layer, with its components and properties. */
  private static void deleteObject(Connection connection, String path) throws SQLException
  {
    int objectId = findObjectId(connection, path);
    if (objectId < 0)
    {
      return;
    }
    Object[] id = {new Integer(objectId)};
    update(connection, "DELETE FROM ml_component_context WHERE component_id IN (SELECT component_id FROM ml_component WHERE object_id = ?)", id);
    update(connection, "DELETE FROM ml_component_property WHERE component_id IN (SELECT component_id FROM ml_component WHERE object_id = ?)", id);
    update(connection, "DELETE FROM ml_component WHERE object_id = ?", id);
    update(connection, "DELETE FROM ml_object_property WHERE object_id = ?", id);
    update(connection, "DELETE FROM ml_object WHERE object_id = ?", id);
  }

  private static int findObjectId(Connection connection, String path) throws SQLException
  {
    int dot = path.lastIndexOf('.');
    PreparedStatement statement = connection.prepareStatement(dot < 0
      ? "SELECT object_id FROM ml_object WHERE object_desc = ? AND parent_desc IS NULL"
      : "SELECT object_id FROM ml_object WHERE object_desc = ? AND parent_desc = ?");
    statement.setString(1, path.substring(dot + 1));
    if (dot >= 0)
    {
      statement.setString(2, path.substring(0, dot));
    }
    ResultSet rows = statement.executeQuery();
    int objectId = rows.next() ? rows.getInt(1) : -1;
    rows.close();
    statement.close();
    return objectId;
  }

  private static int nextId(Connection connection, String table, String column) throws SQLException
  {
    ResultSet rows = connection.createStatement().executeQuery("SELECT COALESCE(MAX(" + column + "), 0) + 1 FROM " + table);
    rows.next();
    int id = rows.getInt(1);
    rows.getStatement().close();
    return id;
  }

  private static void update(Connection connection, String sql, Object[] arguments) throws SQLException
  {
    PreparedStatement statement = connection.prepareStatement(sql);
    for (int i = 0; i < arguments.length; i++)
    {
      statement.setObject(i + 1, arguments[i]);
    }
    statement.executeUpdate();
    statement.close();
  }

  private static String join(Collection items)
  {
    StringBuffer joined = new StringBuffer();
    if (items != null)
    {
      for (Iterator i = items.iterator(); i.hasNext();)
      {
        joined.append(joined.length() > 0 ? "," : "").append(i.next());
      }
    }
    return joined.toString();
  }

  private static List filter(List objects, Collection members)
  {
    List shown = new ArrayList();
    for (Iterator i = objects.iterator(); i.hasNext();)
    {
      BaseObject object = (BaseObject) i.next();
      if (shows(members, object.getPath()))
      {
        shown.add(object);
      }
    }
    return shown;
  }

  private static Collection list(String commaSeparated)
  {
    List items = new ArrayList();
    if (commaSeparated != null && commaSeparated.length() > 0)
    {
      items.addAll(Arrays.asList(commaSeparated.split(",")));
    }
    return items;
  }

  /**
   * The objects the query selects (OBJECT_COLUMNS), each with its properties; a meta attribute's type is also its property
   * metaattribute_type, the form the designer reads and sends, so a copy it saves under another name (Preview's) keeps it.
   */
  private static List query(String sql, Object[] arguments)
  {
    List objects = new ArrayList();
    Connection connection = connect();
    try
    {
      PreparedStatement statement = connection.prepareStatement(sql);
      for (int i = 0; i < arguments.length; i++)
      {
        statement.setObject(i + 1, arguments[i]);
      }
      PreparedStatement properties = connection.prepareStatement(
        "SELECT property_name, property_value FROM ml_object_property WHERE object_id = ?");
      ResultSet rows = statement.executeQuery();
      while (rows.next())
      {
        String type = rows.getString(4);
        BaseObject object;
        if ("metaattribute".equals(type))
        {
          Metaattribute attribute = new Metaattribute();
          String attributeType = rows.getString(5);
          attribute.setAttributeType(attributeType);
          attribute.setObjectLink(rows.getString(6));
          if (attributeType != null)
          {
            attribute.getPropertiesMap().put("metaattribute_type", attributeType);
          }
          object = attribute;
        }
        else if ("subobject".equals(type))
        {
          object = new Subobject();
        }
        else
        {
          object = new Metaobject();
        }
        object.setObjectId(rows.getInt(1));
        object.setObjectDesc(rows.getString(2));
        object.setParentObjectDesc(rows.getString(3));
        properties.setInt(1, object.getObjectId());
        ResultSet propertyRows = properties.executeQuery();
        while (propertyRows.next())
        {
          object.getPropertiesMap().put(propertyRows.getString(1), propertyRows.getString(2));
        }
        propertyRows.close();
        objects.add(object);
      }
      rows.close();
    }
    catch (SQLException e)
    {
      throw new MetricaSystemException("Cannot read the meta layer", e);
    }
    finally
    {
      close(connection);
    }
    return objects;
  }

  private static void close(Connection connection)
  {
    try
    {
      connection.close();
    }
    catch (SQLException e)
    {
      // the connection is given up either way
    }
  }
}
