/*
 * Tie servant that forwards both callbacks to a separately supplied Operations object, so the
 * implementation need not extend the POA class. The delegate can be replaced through the setter
 * and must be non-null before a request arrives, since each callback dereferences it.
 */
package com.renlalio.metrica.cs.nfservice;

import org.omg.PortableServer.POA;

public class NotificationChannelFactoryListenerPOATie
  extends NotificationChannelFactoryListenerPOA
{
  private NotificationChannelFactoryListenerOperations _delegate;
  private POA _poa;
  public NotificationChannelFactoryListenerPOATie(NotificationChannelFactoryListenerOperations
    delegate) {
    _delegate = delegate;
  }
  public NotificationChannelFactoryListenerPOATie(NotificationChannelFactoryListenerOperations
    delegate, POA poa) {
    _delegate = delegate;
    _poa = poa;
  }
  public NotificationChannelFactoryListenerOperations _delegate() {
    return _delegate;
  }
  public void _delegate(NotificationChannelFactoryListenerOperations delegate) {
    _delegate = delegate;
  }
  public POA _default_POA() {
    // A POA given at construction takes precedence over the inherited default.
    if (_poa != null) {
      return _poa;
    }
    return super._default_POA();
  }
  public void newChannel(java.lang.String id) {
    _delegate.newChannel(id);
  }
  public void deletedChannel(java.lang.String id) {
    _delegate.deletedChannel(id);
  }
}
