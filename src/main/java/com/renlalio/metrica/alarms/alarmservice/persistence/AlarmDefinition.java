/*
 * Remote view of one alarm definition record. Callers can read all seven values but can set only
 * alarm_id, is_active, time_stamp and xml_document, because definition_id, context_id and
 * version_id have getters only. Every call may throw RemoteException.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public interface AlarmDefinition extends javax.ejb.EJBObject {
  public int getAlarm_id() throws java.rmi.RemoteException;

  public void setAlarm_id(int alarm_id) throws java.rmi.RemoteException;

  public String getDefinition_id() throws java.rmi.RemoteException;

  public int getContext_id() throws java.rmi.RemoteException;

  public String getVersion_id() throws java.rmi.RemoteException;

  public boolean getIs_active() throws java.rmi.RemoteException;

  public void setIs_active(boolean is_active) throws java.rmi.RemoteException;

  public java.sql.Timestamp getTime_stamp() throws java.rmi.RemoteException;

  public void setTime_stamp(java.sql.Timestamp time_stamp) throws java.rmi.RemoteException;

  /**
   * The XML text is carried as a char array, not a String.
   */
  public char[] getXml_document() throws java.rmi.RemoteException;

  public void setXml_document(char[] xml_document) throws java.rmi.RemoteException;
}
