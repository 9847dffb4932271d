/*
 * Type of the factory listener, joining its operations with the com.inprise.vbroker object type.
 */
package com.renlalio.metrica.cs.nfservice;

public interface NotificationChannelFactoryListener extends com.inprise.vbroker.CORBA.Object, NotificationChannelFactoryListenerOperations, org.omg.CORBA.portable.IDLEntity
{
}
