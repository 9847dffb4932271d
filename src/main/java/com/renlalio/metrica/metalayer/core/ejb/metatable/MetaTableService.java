package com.renlalio.metrica.metalayer.core.ejb.metatable;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.core.MetaTable;
import com.renlalio.metrica.metalayer.core.MetaTableList;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * The meta table service: the tables of the meta layer and how they are loaded.
 */
public interface MetaTableService extends EJBObject
{
  /**
   * The loadmap entries of the table's column: configuration manager name to its entries
   * (MlLoadmapEntry[], by ruleset and column order); a table or column with none is refused.
   */
  public Map getLoadmapEntries(String tableName, String columnName) throws RemoteException, MetricaBusinessException;

  public MetaTableList getAllMetaTables() throws RemoteException;

  /** The tables of the type (ml_table.table_type), each with the tables it is made from. */
  public MetaTableList getTableByType(String tableType) throws RemoteException, MetricaBusinessException;

  /** The table of the name in the data source; an unknown table is refused. */
  public MetaTable getTable(String tableName, String dataSource) throws RemoteException, MetricaBusinessException;
}
