/*
 * Client-facing type of the factory, joining its operations with those of SystemManager.
 */
package com.renlalio.metrica.cs.nfservice;

public interface NotificationChannelFactory extends NotificationChannelFactoryOperations, com.renlalio.metrica.cs.sysmanager.SystemManager, org.omg.CORBA.portable.IDLEntity
{
}
