/*
 * Remote CORBA type of the SNMP service server, combining its generated operations with
 * SystemManager control calls.
 */
package com.renlalio.metrica.external.snmpservice.server;

import com.renlalio.metrica.cs.sysmanager.SystemManager;

import org.omg.CORBA.portable.IDLEntity;

public interface SNMPServiceServer extends SNMPServiceServerOperations, SystemManager, IDLEntity
{

}
