/*
 * Declares the remote accessors of one alarm template. The XML document, held as a char array, and
 * the timestamp can be read and written. The context, template and version identifiers are
 * read-only, and every call may raise RemoteException.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import java.sql.Timestamp;

public interface AlarmTemplateOperations extends com.inprise.ejb.javax.ejb.EJBObjectOperations {

    public char[] getXml_document() throws java.rmi.RemoteException;
    public void setXml_document(char[] partial_value) throws java.rmi.RemoteException;
    public int getContext_id() throws java.rmi.RemoteException;
    public String getTemplate_id() throws java.rmi.RemoteException;
    public Timestamp getTime_stamp() throws java.rmi.RemoteException;
    public void setTime_stamp(Timestamp partial_value) throws java.rmi.RemoteException;
    public String getVersion_id() throws java.rmi.RemoteException;
    
}
