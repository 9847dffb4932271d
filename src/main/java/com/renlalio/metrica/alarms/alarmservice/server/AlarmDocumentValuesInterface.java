/*
 * Joins the operation signatures with the broker's object reference type, so stubs and narrowed
 * references share one type.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public interface AlarmDocumentValuesInterface extends com.inprise.vbroker.CORBA.Object,
                                                       AlarmDocumentValuesInterfaceOperations,
                                                       org.omg.CORBA.portable.IDLEntity {
}
