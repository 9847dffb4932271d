/*
 * Declares the CORBA object reference type for the messaging bridge, joining its topic operations
 * with the SystemManager interface.
 */
package com.renlalio.metrica.cs.messagingbridge;

import com.renlalio.metrica.cs.sysmanager.SystemManager;

import org.omg.CORBA.portable.IDLEntity;

public interface MessagingBridgeInterface extends com.renlalio.metrica.cs.messagingbridge.MessagingBridgeInterfaceOperations, org.omg.CORBA.Object, IDLEntity, SystemManager
{
} // interface MessagingBridgeInterface
