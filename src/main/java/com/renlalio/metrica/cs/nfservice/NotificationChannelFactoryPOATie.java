/*
 * Tie servant for the channel factory. Each of the eight operations, including the inherited stop,
 * restart and status, is forwarded unchanged to the Operations object held in _delegate, so the
 * implementation need not extend NotificationChannelFactoryPOA. The delegate can be swapped
 * through the setter and must be set before the first request, since every call dereferences it.
 */
package com.renlalio.metrica.cs.nfservice;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

import org.omg.PortableServer.POA;

public class NotificationChannelFactoryPOATie extends NotificationChannelFactoryPOA
{
  private NotificationChannelFactoryOperations _delegate;
  private POA _poa;
  public NotificationChannelFactoryPOATie(NotificationChannelFactoryOperations delegate) {
    _delegate = delegate;
  }
  public NotificationChannelFactoryPOATie(NotificationChannelFactoryOperations delegate,
    POA poa) {
    _delegate = delegate;
    _poa = poa;
  }
  public NotificationChannelFactoryOperations _delegate() {
    return _delegate;
  }
  public void _delegate(NotificationChannelFactoryOperations delegate) {
    _delegate = delegate;
  }
  public POA _default_POA() {
    // A POA passed to the two-argument constructor overrides the inherited default POA.
    if (_poa != null) {
      return _poa;
    }
    return super._default_POA();
  }
  public int stop() {
    return _delegate.stop();
  }
  public int restart() {
    return _delegate.restart();
  }
  public java.lang.String status() {
    return _delegate.status();
  }
  public org.omg.CosNotifyChannelAdmin.EventChannel createChannel(java.lang.String name,
    ChannelType type, org.omg.CosNotification.Property [] qosProperties)
    throws MetricaCorbaSystemException {
    // Declared exceptions from the delegate pass through unchanged, and the skeleton's static
    // _invoke turns them into exception replies.
    return _delegate.createChannel(name, type, qosProperties);
  }
  public org.omg.CosNotifyChannelAdmin.EventChannel findChannelByName(java.lang.String name,
    ChannelType type) {
    return _delegate.findChannelByName(name, type);
  }
  public String[] getAllChannelNames(ChannelType type) {
    return _delegate.getAllChannelNames(type);
  }
  public void addChangeListener(NotificationChannelFactoryListener listener, ChannelType type)
    {
    _delegate.addChangeListener(listener, type);
  }
  public void removeChangeListener(NotificationChannelFactoryListener listener)
    throws MetricaCorbaBusinessException {
    _delegate.removeChangeListener(listener);
  }
}
