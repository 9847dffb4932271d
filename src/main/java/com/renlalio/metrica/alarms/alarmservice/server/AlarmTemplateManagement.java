/*
 * Declares the CORBA object type that exposes the alarm template operations.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public interface AlarmTemplateManagement extends com.inprise.vbroker.CORBA.Object, AlarmTemplateManagementOperations, org.omg.CORBA.portable.IDLEntity
{

}
