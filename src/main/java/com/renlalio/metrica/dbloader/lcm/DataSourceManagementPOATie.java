/*
 * Servant that forwards every DataSourceManagement operation to a separately supplied operations
 * object, so an implementation can be served without extending the skeleton. The skeleton's
 * _invoke calls the overriding methods here, which pass arguments, results and exceptions through
 * unchanged. An optional POA given at construction takes the place of the default POA that the
 * servant would otherwise report.
 */
package com.renlalio.metrica.dbloader.lcm;

public class DataSourceManagementPOATie 
  extends DataSourceManagementPOA
{
  /**
   * Target of all eight operations. It can be swapped through _delegate(ops) and must be non-null
   * before any request arrives, or the forwarding call throws NullPointerException.
   */
  private DataSourceManagementOperations _delegate;
  /**
   * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
   * the inherited choice.
   */
  private org.omg.PortableServer.POA _poa;
  public DataSourceManagementPOATie(DataSourceManagementOperations delegate)
  {
    _delegate = delegate;
  }
  public DataSourceManagementPOATie(DataSourceManagementOperations delegate, org.omg.PortableServer.POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }
  public DataSourceManagement _this()
  {
    return DataSourceManagementHelper.narrow(_this_object());
  }
  public DataSourceManagement _this(org.omg.CORBA.ORB orb)
  {
    return DataSourceManagementHelper.narrow(_this_object(orb));
  }
  public DataSourceManagementOperations _delegate()
  {
    return _delegate;
  }
  public void _delegate(DataSourceManagementOperations delegate)
  {
    // Requests dispatched after this assignment are forwarded to the new delegate.
    _delegate = delegate;
  }
  public org.omg.PortableServer.POA _default_POA()
  {
    if (_poa != null)
    {
      return _poa;
    }
    else
    {
      return super._default_POA();
    }
  }
  public void updateDataSource(DataSource dataSource) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    // Exceptions from the delegate propagate unchanged, so the skeleton can turn the declared ones
    // into exception replies.
    _delegate.updateDataSource(dataSource);
  }
  public DataSource[] getAllDataSources() throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    return _delegate.getAllDataSources();
  }
  public DataSourceID addDataSource(DataSource newDataSource) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    return _delegate.addDataSource(newDataSource);
  }
  public DataSource getDataSource(DataSourceID dataSourceId) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    return _delegate.getDataSource(dataSourceId);
  }
  public void removeDataSource(DataSourceID dataSourceId) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    _delegate.removeDataSource(dataSourceId);
  }
  public DataSourceID getDataSourceID(DataSource dataSource) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    return _delegate.getDataSourceID(dataSource);
  }
  public DataSourceID[] getAllDataSourceIDs() throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    return _delegate.getAllDataSourceIDs();
  }
  public DataSource getCustomisedDataSource(DataSourceID dataSourceId) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    return _delegate.getCustomisedDataSource(dataSourceId);
  }
}
