package com.renlalio.metrica.metalayer.core;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A table of the meta layer: its name and data source, its type and sub-type, its properties (e.g.
 * description) and its columns (MetaColumns).
 */
public class MetaTable implements Serializable
{
  private final String tableName;
  private final String dataSource;
  private final String tableType;
  private final String subType;
  private final Map properties;
  private final List columnList;
  private List tableList;

  public MetaTable(String tableName, String dataSource, String tableType, String subType, Map properties, List columnList)
  {
    this.tableName = tableName;
    this.dataSource = dataSource;
    this.tableType = tableType;
    this.subType = subType;
    this.properties = properties;
    this.columnList = columnList;
  }

  public String getTableName()
  {
    return tableName;
  }

  public String getDataSource()
  {
    return dataSource;
  }

  public String getTableType()
  {
    return tableType;
  }

  public String getSubType()
  {
    return subType;
  }

  public String getProperty(String name)
  {
    return (String) properties.get(name);
  }

  public List getColumnList()
  {
    return columnList;
  }

  /** The tables (MetaTables) that a summary table is made from. */
  public List getTableList()
  {
    return tableList;
  }

  public void setTableList(List tableList)
  {
    this.tableList = tableList;
  }

  /** The stored procedure that makes a summary table, and its category in the SP registry. */
  public String getSummarySPName()
  {
    return getProperty("summary_sp_name");
  }

  public String getSummarySPCategory()
  {
    return getProperty("summary_sp_category");
  }
}
