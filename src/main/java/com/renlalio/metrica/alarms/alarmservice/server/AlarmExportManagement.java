/*
 * Client-side reference type combining an ORB object with the management operations.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.portable.IDLEntity;

public interface AlarmExportManagement extends com.inprise.vbroker.CORBA.Object, AlarmExportManagementOperations, IDLEntity
{} // AlarmExportManagement
