package com.renlalio.metrica.metalayer.core.ejb.metatable;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseType;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseWrapper;
import com.renlalio.metrica.metalayer.core.MetaColumn;
import com.renlalio.metrica.metalayer.core.MetaTable;
import com.renlalio.metrica.metalayer.core.MetaTableList;
import com.renlalio.metrica.security.service.UserDetailsInterface;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The meta table service bean: the tables of ml_table (with their properties and the columns of
 * ml_column) and the loadmap entries of ml_loadmap.
 */
public class MetaTableServiceBean implements SessionBean
{
  public void ejbCreate(UserDetailsInterface userDetails)
  {
  }

  public void ejbCreate()
  {
  }

  public Map getLoadmapEntries(String tableName, String columnName) throws MetricaBusinessException
  {
    Map entriesByManager = new TreeMap();
    Connection connection = DatabaseWrapper.getDatabaseConnection(DatabaseType.MetricaAdmin);
    try
    {
      PreparedStatement statement = connection.prepareStatement(
        "SELECT cm_name, table_name, ruleset_id, column_order, column_name, column_type, block_name, expression,"
        + " validation_rule, default_value, constructor, update_value, update_flag, active"
        + " FROM ml_loadmap WHERE table_name = ? AND column_name = ? ORDER BY cm_name, ruleset_id, column_order");
      statement.setString(1, tableName);
      statement.setString(2, columnName);
      ResultSet rows = statement.executeQuery();
      while (rows.next())
      {
        MlLoadmapEntry entry = new MlLoadmapEntry();
        entry.tableName = rows.getString(2);
        entry.rulesetID = rows.getInt(3);
        entry.columnOrder = rows.getInt(4);
        entry.columnName = rows.getString(5);
        entry.columnType = text(rows.getString(6));
        entry.blockName = text(rows.getString(7));
        entry.expression = text(rows.getString(8));
        entry.validationRule = text(rows.getString(9));
        entry.defaultValue = text(rows.getString(10));
        entry.constructor = text(rows.getString(11));
        entry.update = text(rows.getString(12));
        entry.updateFlag = rows.getBoolean(13);
        entry.active = rows.getBoolean(14);
        List entries = (List) entriesByManager.get(rows.getString(1));
        if (entries == null)
        {
          entries = new ArrayList();
          entriesByManager.put(rows.getString(1), entries);
        }
        entries.add(entry);
      }
      rows.close();
    }
    catch (SQLException e)
    {
      throw new MetricaSystemException("Cannot read the loadmap of " + tableName + "." + columnName, e);
    }
    finally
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
    if (entriesByManager.isEmpty())
    {
      throw new MetricaBusinessException("No loadmap entries for column " + columnName + " of " + tableName);
    }
    for (Iterator i = entriesByManager.entrySet().iterator(); i.hasNext();)
    {
      Map.Entry managerEntries = (Map.Entry) i.next();
      List entries = (List) managerEntries.getValue();
      managerEntries.setValue(entries.toArray(new MlLoadmapEntry[entries.size()]));
    }
    return entriesByManager;
  }

  /** A loadmap entry's text as the loadmap dialogs show it: an empty value is "", never null. */
  private static String text(String value)
  {
    return value == null ? "" : value;
  }

  public MetaTableList getAllMetaTables()
  {
    return readTables(null, null);
  }

  public MetaTable getTable(String tableName, String dataSource) throws MetricaBusinessException
  {
    MetaTableList tables = readTables(tableName, dataSource);
    if (tables.isEmpty())
    {
      throw new MetricaBusinessException("No table " + tableName + " in data source " + dataSource);
    }
    return (MetaTable) tables.get(0);
  }

  public MetaTableList getTableByType(String tableType)
  {
    MetaTableList all = readTables(null, null);
    MetaTableList tables = new MetaTableList();
    Connection connection = DatabaseWrapper.getDatabaseConnection(DatabaseType.MetricaAdmin);
    try
    {
      PreparedStatement sources = connection.prepareStatement(
        "SELECT source_table, source_data_source FROM ml_table_source WHERE table_name = ? AND data_source = ? ORDER BY source_table");
      for (Iterator i = all.iterator(); i.hasNext();)
      {
        MetaTable table = (MetaTable) i.next();
        if (!tableType.equals(table.getTableType()))
        {
          continue;
        }
        List tableList = new ArrayList();
        sources.setString(1, table.getTableName());
        sources.setString(2, table.getDataSource());
        ResultSet rows = sources.executeQuery();
        while (rows.next())
        {
          MetaTable source = all.getMetaTable(rows.getString(1), rows.getString(2));
          if (source != null)
          {
            tableList.add(source);
          }
        }
        rows.close();
        table.setTableList(tableList);
        tables.add(table);
      }
    }
    catch (SQLException e)
    {
      throw new MetricaSystemException("Cannot read the tables of type " + tableType, e);
    }
    finally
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
    return tables;
  }

  /** The tables (all, or the one of the name in the data source), each with its properties and columns. */
  private MetaTableList readTables(String tableName, String dataSource)
  {
    MetaTableList tables = new MetaTableList();
    Connection connection = DatabaseWrapper.getDatabaseConnection(DatabaseType.MetricaAdmin);
    try
    {
      PreparedStatement statement = connection.prepareStatement(tableName == null
        ? "SELECT table_name, data_source, table_type, sub_type FROM ml_table ORDER BY table_name"
        : "SELECT table_name, data_source, table_type, sub_type FROM ml_table WHERE table_name = ? AND data_source = ?");
      if (tableName != null)
      {
        statement.setString(1, tableName);
        statement.setString(2, dataSource);
      }
      PreparedStatement tableProperties = connection.prepareStatement(
        "SELECT property_name, property_value FROM ml_table_property WHERE table_name = ? AND data_source = ?");
      PreparedStatement columns = connection.prepareStatement(
        "SELECT column_name, description FROM ml_column WHERE table_name = ? AND data_source = ? ORDER BY column_order");
      ResultSet rows = statement.executeQuery();
      while (rows.next())
      {
        HashMap properties = new HashMap();
        tableProperties.setString(1, rows.getString(1));
        tableProperties.setString(2, rows.getString(2));
        ResultSet propertyRows = tableProperties.executeQuery();
        while (propertyRows.next())
        {
          properties.put(propertyRows.getString(1), propertyRows.getString(2));
        }
        propertyRows.close();
        List columnList = new ArrayList();
        columns.setString(1, rows.getString(1));
        columns.setString(2, rows.getString(2));
        ResultSet columnRows = columns.executeQuery();
        while (columnRows.next())
        {
          HashMap columnProperties = new HashMap();
          columnProperties.put("description", columnRows.getString(2));
          columnList.add(new MetaColumn(columnRows.getString(1), columnProperties));
        }
        columnRows.close();
        tables.add(new MetaTable(rows.getString(1), rows.getString(2), rows.getString(3), rows.getString(4), properties, columnList));
      }
      rows.close();
    }
    catch (SQLException e)
    {
      throw new MetricaSystemException("Cannot read the tables of the meta layer", e);
    }
    finally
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
    return tables;
  }

  public void setSessionContext(SessionContext context)
  {
  }

  public void ejbRemove()
  {
  }

  public void ejbActivate()
  {
  }

  public void ejbPassivate()
  {
  }
}
