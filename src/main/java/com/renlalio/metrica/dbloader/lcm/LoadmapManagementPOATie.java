/*
 * Servant that forwards each LoadmapManagement operation unchanged to a separate
 * LoadmapManagementOperations object, so the implementation need not extend the skeleton. The
 * delegate is set at construction and can be swapped through the _delegate setter; an optional POA
 * passed to the constructor overrides the default POA. Exceptions from the delegate propagate to
 * the skeleton's _invoke, which encodes the two declared ones in the reply.
 */
package com.renlalio.metrica.dbloader.lcm;

public class LoadmapManagementPOATie extends LoadmapManagementPOA
{

  /**
   * Receives every forwarded call, so the setter changes which implementation serves later
   * requests.
   */
  private LoadmapManagementOperations _delegate;

  /**
   * Null when the one-argument constructor is used, which makes _default_POA fall back to the
   * servant's inherited default.
   */
  private org.omg.PortableServer.POA _poa;
  public LoadmapManagementPOATie (final LoadmapManagementOperations delegate)
  {
    this._delegate = delegate;
  }
  public LoadmapManagementPOATie (final LoadmapManagementOperations delegate, final org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  /**
   * Same as the skeleton's _this: narrow returns the local reference or wraps it in a stub.
   */
  public LoadmapManagement _this()
  {
    return LoadmapManagementHelper.narrow(_this_object());
  }
  public LoadmapManagement _this(final org.omg.CORBA.ORB orb)
  {
    return LoadmapManagementHelper.narrow(_this_object(orb));
  }
  public LoadmapManagementOperations _delegate()
  {
    return this._delegate;
  }
  public void _delegate (final LoadmapManagementOperations delegate)
  {
    this._delegate = delegate;
  }
  public org.omg.PortableServer.POA _default_POA()
  {
    if (this._poa != null)
      return this._poa;
    else
      return super._default_POA();
  }

  public void customiseLoadmapEntries (final com.renlalio.metrica.dbloader.lcm.DataSourceID dataSourceId, final com.renlalio.metrica.dbloader.lcm.LoadmapEntry[] loadmapEntrySeq) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException 
{
    this._delegate.customiseLoadmapEntries (dataSourceId, loadmapEntrySeq);
} 

  public void removeLoadmapEntries (final int rulesetID, final com.renlalio.metrica.dbloader.lcm.LoadmapEntry[] loadmapEntrySeq) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException 
{
    this._delegate.removeLoadmapEntries (rulesetID, loadmapEntrySeq);
} 

  /**
   * The returned array goes back to the skeleton, which marshals it into the reply.
   */
  public com.renlalio.metrica.dbloader.lcm.LoadmapEntry[] getLoadmapEntries (final com.renlalio.metrica.dbloader.lcm.DataSourceID dataSourceId, final String blockName, final String tableName, final String columnName) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException 
{
    return this._delegate.getLoadmapEntries (dataSourceId, blockName, tableName, columnName);
} 

  public void updateLoadmapEntries (final int rulesetID, final com.renlalio.metrica.dbloader.lcm.LoadmapEntry[] loadmapEntrySeq) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException 
{
    this._delegate.updateLoadmapEntries (rulesetID, loadmapEntrySeq);
} 

  public void addLoadmapEntries (final int rulesetID, final com.renlalio.metrica.dbloader.lcm.LoadmapEntry[] newLoadmapEntrySeq) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException 
{
    this._delegate.addLoadmapEntries (rulesetID, newLoadmapEntrySeq);
} 

}
