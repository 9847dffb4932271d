/*
 * Declares the channel factory's server-side operations: creating, finding and listing event
 * channels per ChannelType, and adding or removing NotificationChannelFactoryListener references.
 * It extends SystemManagerOperations, so implementers must also supply those inherited operations.
 */
package com.renlalio.metrica.cs.nfservice;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

public interface NotificationChannelFactoryOperations extends
  com.renlalio.metrica.cs.sysmanager.SystemManagerOperations {
  org.omg.CosNotifyChannelAdmin.EventChannel createChannel(java.lang.String name,
    ChannelType type, org.omg.CosNotification.Property [] qosProperties)
    throws MetricaCorbaSystemException;
  org.omg.CosNotifyChannelAdmin.EventChannel findChannelByName(java.lang.String name,
    ChannelType type);
  String[] getAllChannelNames(ChannelType type);
  void addChangeListener(NotificationChannelFactoryListener listener, ChannelType type);
  void removeChangeListener(NotificationChannelFactoryListener listener)
    throws MetricaCorbaBusinessException;
}
