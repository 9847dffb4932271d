/*
 * Lists the same ten methods as AlarmDefinitionHome: three create forms, findByPrimaryKey and six
 * finders returning Collection. It extends com.inprise.ejb.javax.ejb.EJBHomeOperations instead of
 * javax.ejb.EJBHome. The declaration order differs from AlarmDefinitionHome, which Java ignores. A
 * home method that is added or changed has to be edited in both interfaces to keep them alike.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public interface AlarmDefinitionHomeOperations
    extends   com.inprise.ejb.javax.ejb.EJBHomeOperations 
{
  /**
   * The only finder that returns one AlarmDefinition; every other finder returns a raw Collection.
   */
  public AlarmDefinition
                findByPrimaryKey(AlarmDefinitionPK primaryKey)
                         throws java.rmi.RemoteException,
                                javax.ejb.FinderException;

  public java.util.Collection
                findByContext(int context_id)
                           throws java.rmi.RemoteException,
                                  javax.ejb.FinderException;

  /**
   * Three-argument create; the bean supplies alarm_id 0, is_active false and null time_stamp and
   * xml_document.
   */
  public AlarmDefinition
                create(
                       String definition_id,
                       int context_id,
                       String version_id)
                       throws java.rmi.RemoteException,
                              javax.ejb.CreateException;

  /**
   * Takes an int under the name alarm_id_val and returns a Collection, not a single object.
   */
  public java.util.Collection
                findByAlarmId(int alarm_id_val)
                           throws java.rmi.RemoteException,
                                  javax.ejb.FinderException;

  public java.util.Collection
                findAllVersions(String definition_id, int context_id)
                             throws java.rmi.RemoteException,
                                    javax.ejb.FinderException;

  /**
   * Seven-argument create that sets every field, alarm_id included.
   */
  public AlarmDefinition
                create(
                       int alarm_id,
                       String definition_id,
                       int context_id,
                       String version_id,
                       boolean is_active,
                       java.sql.Timestamp time_stamp,
                       char[] xml_document)
                       throws java.rmi.RemoteException,
                              javax.ejb.CreateException;

  public java.util.Collection
                findAllInactive()
                          throws java.rmi.RemoteException,
                                 javax.ejb.FinderException;

  public java.util.Collection
                findAll()
                    throws java.rmi.RemoteException,
                           javax.ejb.FinderException;

  public java.util.Collection
                findAllActive()
                        throws java.rmi.RemoteException,
                               javax.ejb.FinderException;

  /**
   * Six-argument create in which only alarm_id is left to the bean's default of 0.
   */
  public AlarmDefinition
                create(
                       String definition_id,
                       int context_id,
                       String version_id,
                       boolean is_active,
                       java.sql.Timestamp time_stamp,
                       char[] xml_document)
                       throws java.rmi.RemoteException,
                              javax.ejb.CreateException;

};
