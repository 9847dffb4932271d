/*
 * Remote reference type joining alarm-definition operations with CORBA object behaviour.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.portable.IDLEntity;

public interface AlarmDefinitionManagement
	extends AlarmDefinitionManagementOperations, com.inprise.vbroker.CORBA.Object, IDLEntity
{
}
