/*
 * Remote reference type joining context-tree operations with CORBA object behaviour.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.portable.IDLEntity;

public interface AlarmContextManagement
	extends AlarmContextManagementOperations, com.inprise.vbroker.CORBA.Object, IDLEntity
{
}
