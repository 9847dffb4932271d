/*
 * Implements the servant by forwarding each interface operation to a delegate object, so the
 * business logic need not extend the POA class. Requests arrive through the inherited _invoke,
 * which calls the methods here. Each method passes its arguments to the delegate and returns its
 * result, or lets its exceptions propagate back to _invoke, which turns them into exception
 * replies. An optional POA given at construction overrides the default POA, and the delegate can
 * be swapped at run time.
 */
package com.renlalio.metrica.dbloader.lcm;

public class LoaderConfigurationManagementPOATie extends LoaderConfigurationManagementPOA
{
  /**
   * Target of every operation call. It must be set before a request arrives, since each forwarding
   * method dereferences it without a null check.
   */
  private com.renlalio.metrica.dbloader.lcm.LoaderConfigurationManagementOperations _delegate;
  /**
   * Stays null with the one-argument constructor, in which case _default_POA falls back to the
   * inherited default.
   */
  private org.omg.PortableServer.POA _poa;

  // Constructors
  public LoaderConfigurationManagementPOATie(LoaderConfigurationManagementOperations delegate)
  {
    this._delegate = delegate;
  }
  public LoaderConfigurationManagementPOATie(LoaderConfigurationManagementOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public com.renlalio.metrica.dbloader.lcm.LoaderConfigurationManagement _this()
  {
    return com.renlalio.metrica.dbloader.lcm.LoaderConfigurationManagementHelper.narrow(_this_object());
  }
  public com.renlalio.metrica.dbloader.lcm.LoaderConfigurationManagement _this(org.omg.CORBA.ORB orb)
  {
    return com.renlalio.metrica.dbloader.lcm.LoaderConfigurationManagementHelper.narrow(_this_object(orb));
  }
  public LoaderConfigurationManagementOperations _delegate()
  {
    return this._delegate;
  }
  /**
   * Replaces the delegate, so requests dispatched after this call go to the new object.
   */
  public void _delegate(LoaderConfigurationManagementOperations delegate)
  {
    this._delegate = delegate;
  }
  /**
   * Chooses the POA the servant is activated in when none is named explicitly.
   */
  public org.omg.PortableServer.POA _default_POA()
  {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

    /**
     * Returns the ID produced by the delegate. Business and system exceptions pass through
     * unchanged to _invoke.
     */
    public com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID addLoaderConfiguration (com.renlalio.metrica.dbloader.lcm.LoaderConfiguration newLoaderConfiguration) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    return _delegate.addLoaderConfiguration (newLoaderConfiguration);
  } // addLoaderConfiguration

  public void removeLoaderConfiguration (com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID loaderConfigID) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    _delegate.removeLoaderConfiguration (loaderConfigID);
  } // removeLoaderConfiguration

  public com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID[] getAllLoaderConfigurationIDs () throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    return _delegate.getAllLoaderConfigurationIDs ();
  } // getAllLoaderConfigurationIDs

  public com.renlalio.metrica.dbloader.lcm.LoaderConfiguration[] getAllLoaderConfigurations () throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    return _delegate.getAllLoaderConfigurations ();
  } // getAllLoaderConfigurations

  public com.renlalio.metrica.dbloader.lcm.LoaderConfiguration getLoaderConfiguration (com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID loaderConfigId) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    return _delegate.getLoaderConfiguration (loaderConfigId);
  } // getLoaderConfiguration

  public void updateLoaderConfiguration (com.renlalio.metrica.dbloader.lcm.LoaderConfiguration loaderConfiguration) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    _delegate.updateLoaderConfiguration (loaderConfiguration);
  } // updateLoaderConfiguration

} // class LoaderConfigurationManagementPOATie
