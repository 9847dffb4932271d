/*
 * Declares the two listener callbacks; each takes one string id and returns nothing.
 */
package com.renlalio.metrica.cs.nfservice;

public interface NotificationChannelFactoryListenerOperations
{
  void newChannel(java.lang.String id);
  void deletedChannel(java.lang.String id);
}
