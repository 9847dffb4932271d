/*
 * Declares the remote alarm viewer type as an ORB object that carries the alarm operations, with
 * no members of its own.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public interface AlarmViewerInterface 
  extends com.inprise.vbroker.CORBA.Object,com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterfaceOperations,org.omg.CORBA.portable.IDLEntity {
}
