package com.renlalio.metrica.metalayer.core;

import java.util.ArrayList;

/**
 * The tables (MetaTables) of the meta layer.
 */
public class MetaTableList extends ArrayList
{
  public MetaTableList()
  {
  }

  /** The table of the name in the data source, or null. */
  public MetaTable getMetaTable(String tableName, String dataSource)
  {
    for (int i = 0; i < size(); i++)
    {
      MetaTable table = (MetaTable) get(i);
      if (table.getTableName().equals(tableName) && table.getDataSource().equals(dataSource))
      {
        return table;
      }
    }
    return null;
  }
}
