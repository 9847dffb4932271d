package com.renlalio.metrica.metalayer.core.ejb.metaobject;

import com.renlalio.metrica.metalayer.core.AmendableKpiGroup;
import com.renlalio.metrica.metalayer.core.AmendableKpiSuperView;
import com.renlalio.metrica.metalayer.core.KpiGroup;
import com.renlalio.metrica.metalayer.core.KpiSuperView;
import com.renlalio.metrica.metalayer.core.KpiSuperViewAmendmentException;
import com.renlalio.metrica.metalayer.core.MetaattributeComponent;
import com.renlalio.metrica.metalayer.core.MetaobjectAmendments;
import com.renlalio.metrica.metalayer.core.NewKpiGroup;
import com.renlalio.metrica.security.service.UserDetailsInterface;

import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseType;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseWrapper;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A version of the KPI super view as the KPI group service makes it: the version id, its KPI groups
 * and the user it was made for, and the amendments made to it since.
 */
public class KpiSuperViewKGSImpl implements AmendableKpiSuperView
{
  private final long svVersionId;
  private final Collection kpiGroups;
  private final transient UserDetailsInterface userDetails;
  private transient MetaObjectService metaObjectService;
  private final Map amendedGroups = new HashMap();
  private final Map groupAmendments = new LinkedHashMap();
  private final Map newGroupAmendments = new LinkedHashMap();

  public KpiSuperViewKGSImpl(long svVersionId, Collection kpiGroups, UserDetailsInterface userDetails)
  {
    this.svVersionId = svVersionId;
    this.kpiGroups = new ArrayList(kpiGroups);
    this.userDetails = userDetails;
  }

  public long getSvVersionId()
  {
    return svVersionId;
  }

  public Collection getKpiGroups()
  {
    return kpiGroups;
  }

  public KpiGroup getKpiGroup(int kpiGroupId)
  {
    for (Iterator i = kpiGroups.iterator(); i.hasNext();)
    {
      KpiGroup group = (KpiGroup) i.next();
      if (group.getKpiGroupId() == kpiGroupId)
      {
        return group;
      }
    }
    return null;
  }

  public KpiSuperView getActiveView()
  {
    long active = MetaLayerDatabase.getLatestSvVersionId(true);
    return active == svVersionId ? this : new KpiSuperViewKGSImpl(active, MetaLayerDatabase.getKpiGroups(), userDetails);
  }

  public AmendableKpiGroup getAmendableKpiGroup(int kpiGroupId)
  {
    AmendableKpiGroup amended = (AmendableKpiGroup) amendedGroups.get(new Integer(kpiGroupId));
    if (amended == null)
    {
      KpiGroup group = getKpiGroup(kpiGroupId);
      amended = group == null ? null : new AmendableKpiGroupImpl(kpiGroupId, group.getKpiGroupName());
    }
    return amended;
  }

  public void setAmendableKpiGroup(AmendableKpiGroup kpiGroup) throws KpiSuperViewAmendmentException
  {
    checkInView(kpiGroup.getKpiGroupId());
    amendedGroups.put(new Integer(kpiGroup.getKpiGroupId()), kpiGroup);
  }

  public void setMetaobjectAmendments(int kpiGroupId, MetaobjectAmendments amendments) throws KpiSuperViewAmendmentException
  {
    checkInView(kpiGroupId);
    groupAmendments.put(new Integer(kpiGroupId), amendments);
  }

  public void setMetaobjectAmendments(NewKpiGroup kpiGroup, MetaobjectAmendments amendments)
  {
    newGroupAmendments.put(kpiGroup, amendments);
  }

  public boolean isMetaobjectAmendable(int kpiGroupId)
  {
    KpiGroup group = getKpiGroup(kpiGroupId);
    return group != null && !group.isDeleted();
  }

  public Map getNewKpiGroupAmendmentsMap()
  {
    return newGroupAmendments;
  }

  public void setMetaObjectService(MetaObjectService metaObjectService)
  {
    this.metaObjectService = metaObjectService;
  }

  /**
   * Whether the database takes the component's formula as the program queries it: its KPI references resolved by
   * the meta object service, as the report meta query resolves them; it is selected from the tables of the
   * resolved component's table columns and of the formula's table.column names; the database's refusal is thrown.
   */
  private static final Pattern TABLE_COLUMN = Pattern.compile("\\b([A-Za-z_][A-Za-z0-9_]*)\\.([A-Za-z_][A-Za-z0-9_]*)");

  public boolean checkExpression(MetaattributeComponent component) throws SQLException, UnsupportedOperationException, Exception
  {
    MetaattributeComponent queried = metaObjectService.resolveMetaattributeReferences(component);
    Set tables = new TreeSet();
    for (Iterator i = queried.getTableColumnList().iterator(); i.hasNext();)
    {
      String column = (String) i.next();
      if (column.indexOf('.') > 0)
      {
        tables.add(column.substring(0, column.lastIndexOf('.')));
      }
    }
    // A formula being edited has no table column list yet: the tables are those its table.column names name.
    Matcher tableColumn = tableColumnNames(queried.getComponentFormula());
    while (tableColumn.find())
    {
      tables.add(tableColumn.group(1));
    }
    StringBuffer from = new StringBuffer();
    for (Iterator i = tables.iterator(); i.hasNext();)
    {
      from.append(from.length() > 0 ? ", " : "").append(i.next());
    }
    Connection connection = DatabaseWrapper.getDatabaseConnection(DatabaseType.MetricaPerformance);
    try
    {
      Statement statement = connection.createStatement();
      try
      {
        statement.executeQuery("SELECT " + queried.getComponentFormula() + " FROM "
          + (from.length() > 0 ? from.toString() : "DUAL") + " WHERE 1 = 0").close();
        return true;
      }
      finally
      {
        statement.close();
      }
    }
    finally
    {
      connection.close();
    }
  }

  /** The formula's table.column names (group 1 the table, group 2 the column), outside its quoted texts. */
  static Matcher tableColumnNames(String formula)
  {
    return TABLE_COLUMN.matcher(String.valueOf(formula).replaceAll("'[^']*'", "''"));
  }

  /**
   * The formulas the database refuses, one a line: a tab, the formula and the database's reason in
   * brackets; empty when it takes them all.
   */
  public String checkExpressions(MetaattributeComponent[] components)
  {
    StringBuffer invalid = new StringBuffer();
    for (int i = 0; i < components.length; i++)
    {
      try
      {
        checkExpression(components[i]);
      }
      catch (Exception e)
      {
        invalid.append("\t").append(components[i].getComponentFormula()).append(" (").append(e.getMessage()).append(")\n");
      }
    }
    return invalid.toString();
  }

  /** The AmendableKpiGroups changed, by id. */
  Map getAmendedGroups()
  {
    return amendedGroups;
  }

  /** The MetaobjectAmendments of the groups of the view, by id. */
  Map getGroupAmendments()
  {
    return groupAmendments;
  }

  private void checkInView(int kpiGroupId) throws KpiSuperViewAmendmentException
  {
    if (getKpiGroup(kpiGroupId) == null)
    {
      throw new KpiSuperViewAmendmentException("KPI group " + kpiGroupId + " is not in version " + svVersionId + " of the super view");
    }
  }
}
