/*
 * Remote EJB interface for one stored alarm template. The template id, context id and version id
 * only have getters here, while the timestamp and the XML document, held as a char array, can be
 * both read and replaced; every call may throw RemoteException.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public interface AlarmTemplate extends javax.ejb.EJBObject
{

  public java.lang.String getTemplate_id() throws java.rmi.RemoteException;
 
  public int getContext_id() throws java.rmi.RemoteException;
 
  public java.lang.String getVersion_id() throws java.rmi.RemoteException;
 
  public java.sql.Timestamp getTime_stamp() throws java.rmi.RemoteException;
   
  public void setTime_stamp(java.sql.Timestamp new_value) throws java.rmi.RemoteException;
 
  public char[] getXml_document() throws java.rmi.RemoteException;
 
  public void setXml_document(char[] new_value) throws java.rmi.RemoteException;
}
