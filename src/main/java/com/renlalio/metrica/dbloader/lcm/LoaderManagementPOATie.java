/*
 * Adapts any LoaderManagementOperations object to the server skeleton. The dispatch code calls the
 * operations on this class, and each one forwards unchanged to the held delegate, passing back its
 * result or exception. The delegate can be swapped at run time, and an optional POA overrides the
 * default that the servant reports.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class LoaderManagementPOATie extends LoaderManagementPOA
{
  // Constructors

  public LoaderManagementPOATie ( LoaderManagementOperations delegate )
  {
    this._delegate = delegate;
  }

  /**
   * The given POA is what _default_POA returns; the one-argument constructor leaves it null, so
   * the Servant default is used instead.
   */
  public LoaderManagementPOATie ( LoaderManagementOperations delegate,
	POA poa )
  {
    this._delegate = delegate;
    this._poa = poa;
  }

  public LoaderManagement _this()
  {
    return LoaderManagementHelper.narrow(_this_object());
  }

  public LoaderManagement _this(ORB orb)
  {
    return LoaderManagementHelper.narrow(_this_object(orb));
  }

  public LoaderManagementOperations _delegate()
  {
    return this._delegate;
  }

  /**
   * Replaces the delegate, so later requests go to the new object.
   */
  public void _delegate ( LoaderManagementOperations delegate )
  {
    this._delegate = delegate;
  }

  /**
   * Picks the POA given at construction when there is one, otherwise the Servant base class
   * default.
   */
  public POA _default_POA()
  {
    if(_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

  //	implementation of getAllLoaders method

  public Loader[] getAllLoaders()
    throws MetricaCorbaSystemException
  {
    // Every operation below forwards in this same way; a null delegate makes the call fail with a
    // NullPointerException.
    return _delegate.getAllLoaders();
  }

  //	implementation of reconfigureAllLoaders method

  public void reconfigureAllLoaders()
    throws MetricaCorbaSystemException
  {
    _delegate.reconfigureAllLoaders();
  }

  //	implementation of stopLoader method

  public void stopLoader(Loader loader)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    _delegate.stopLoader(loader);
  }

  //	implementation of reconfigureLoader method

  public void reconfigureLoader(Loader loader)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    _delegate.reconfigureLoader(loader);
  }

  //	implementation of getLoaderStatus method

  public String getLoaderStatus(Loader loader)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return _delegate.getLoaderStatus(loader);
  }

  //	implementation of restartLoader method

  public void restartLoader(Loader loader)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    _delegate.restartLoader(loader);
  }

  //	implementation of startLoader method

  public void startLoader(Loader loader)
    throws MetricaCorbaSystemException
  {
    _delegate.startLoader(loader);
  }

  // Data

  private LoaderManagementOperations _delegate;
  private POA _poa;
}
