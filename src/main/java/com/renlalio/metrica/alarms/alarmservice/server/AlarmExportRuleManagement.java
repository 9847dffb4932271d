/*
 * Combines the broker's CORBA object type with the rule management operations.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.portable.IDLEntity;

public interface AlarmExportRuleManagement
	extends com.inprise.vbroker.CORBA.Object, AlarmExportRuleManagementOperations, IDLEntity {

}
