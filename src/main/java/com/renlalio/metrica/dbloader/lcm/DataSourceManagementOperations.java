/*
 * Declares the eight operations that a data source management servant implements and a client stub
 * exposes: adding, updating, removing and fetching data sources, mapping a DataSource to its
 * DataSourceID, and listing all sources or IDs. Each one may throw either the business or the
 * system exception type. The skeleton sends both types back to the caller as exception replies.
 */
package com.renlalio.metrica.dbloader.lcm;

public interface DataSourceManagementOperations
{
  void updateDataSource(DataSource dataSource) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
  DataSource [] getAllDataSources() throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
  DataSourceID addDataSource(DataSource newDataSource) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
  DataSource getDataSource(DataSourceID dataSourceId) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
  void removeDataSource(DataSourceID dataSourceId) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
  DataSourceID getDataSourceID(DataSource dataSource) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
  DataSourceID [] getAllDataSourceIDs() throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
  DataSource getCustomisedDataSource(DataSourceID dataSourceId) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
}
