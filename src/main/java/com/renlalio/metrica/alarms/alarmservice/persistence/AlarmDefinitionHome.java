/*
 * Home interface through which clients create and look up AlarmDefinition objects remotely. The
 * three create forms take the same argument lists as the bean's ejbCreate overloads and return the
 * remote AlarmDefinition. findByPrimaryKey returns a single object for an AlarmDefinitionPK, while
 * the six other finders return a Collection. Every method may throw RemoteException, plus
 * CreateException or FinderException.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public interface AlarmDefinitionHome extends javax.ejb.EJBHome {
  /**
   * Full form in which the caller chooses alarm_id and every other value.
   */
  public AlarmDefinition create(
                                       int alarm_id,
                                       String definition_id,
                                       int context_id,
                                       String version_id,
                                       boolean is_active,
                                       java.sql.Timestamp time_stamp,
                                       char[] xml_document)
                       throws javax.ejb.CreateException,
                              java.rmi.RemoteException;


  /**
   * Same as the full form except that the bean sets alarm_id to 0.
   */
  public AlarmDefinition create(
                                       String definition_id,
                                       int context_id,
                                       String version_id,
                                       boolean is_active,
                                       java.sql.Timestamp time_stamp,
                                       char[] xml_document)
                       throws javax.ejb.CreateException,
                              java.rmi.RemoteException;


  /**
   * Shortest form: the bean stores alarm_id 0, is_active false, and null time_stamp and
   * xml_document.
   */
  public AlarmDefinition create(
                                       String definition_id,
                                       int context_id,
                                       String version_id)
                       throws java.rmi.RemoteException,
                              javax.ejb.CreateException;



  public AlarmDefinition
                findByPrimaryKey(AlarmDefinitionPK primaryKey)
                         throws java.rmi.RemoteException,
                                javax.ejb.FinderException;


  /**
   * The Collection is raw, so its element type is not declared here and callers cast each element
   * themselves.
   */
  public java.util.Collection
                findAll()
                    throws java.rmi.RemoteException,
                           javax.ejb.FinderException;


  public java.util.Collection
                findByContext(int context_id)
                           throws java.rmi.RemoteException,
                                  javax.ejb.FinderException;


  /**
   * Takes both definition_id and context_id, whereas findByContext takes context_id alone.
   */
  public java.util.Collection
                findAllVersions(String definition_id, int context_id)
                             throws java.rmi.RemoteException,
                                    javax.ejb.FinderException;


  public java.util.Collection
                findAllActive()
                        throws java.rmi.RemoteException,
                               javax.ejb.FinderException;


  public java.util.Collection
                findAllInactive()
                          throws java.rmi.RemoteException,
                                 javax.ejb.FinderException;


  public java.util.Collection
                findByAlarmId(int alarm_id_val)
                           throws java.rmi.RemoteException,
                                  javax.ejb.FinderException;

}
