/*
 * Entity bean implementation that keeps one alarm definition in public fields. Every create
 * overload ends in the seven-argument ejbCreate, which copies its arguments into the fields. The
 * shorter forms set alarm_id to 0, and the three-argument form also sets is_active to false and
 * time_stamp and xml_document to null. Apart from the two context setters, every lifecycle
 * callback is empty, so the bean never reads or writes storage itself. The getters and setters
 * back the remote AlarmDefinition view.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public class AlarmDefinitionBean
implements javax.ejb.EntityBean {
  	/**
  	 * Set by setEntityContext and cleared by unsetEntityContext; no other method in the class
  	 * reads it.
  	 */
  	EntityContext     entityContext;
	/**
	 * These public fields are the bean's whole state. definition_id, context_id and version_id
	 * have no setter methods, so after creation only the other four change through accessors.
	 */
	public int 				alarm_id;
	public String 		definition_id;
	public int 				context_id;
	public String 		version_id;
	public boolean 		is_active;
	public Timestamp 	time_stamp;
	/**
	 * Held by reference: ejbCreate and the setter keep the caller's array and the getter returns
	 * that same array, so within one JVM a change made to it by either side is seen by the other.
	 */
	public char[] 		xml_document;

  	public AlarmDefinitionPK ejbCreate(
                               int alarm_id,
                               String definition_id,
                               int context_id,
                               String version_id,
                               boolean is_active,
                               Timestamp time_stamp,
                               char[] xml_document)
                        											 throws CreateException,
                        															java.rmi.RemoteException {
                  
                this.alarm_id = alarm_id;
                this.definition_id = definition_id;
                this.context_id = context_id;
                this.version_id = version_id;
                this.is_active = is_active;
                this.time_stamp = time_stamp;
                this.xml_document = xml_document;
                // The bean builds no AlarmDefinitionPK and always returns null, so the key is not
                // produced here.
                return null;
    }

    public AlarmDefinitionPK ejbCreate(
                               String definition_id,
                               int context_id,
                               String version_id)
                        											 throws CreateException,
                        															java.rmi.RemoteException {
                // Example: the arguments "d1", 7, "v2" are stored as alarm_id 0, definition_id
                // "d1", context_id 7, version_id "v2", is_active false, time_stamp null and
                // xml_document null.
                return ejbCreate(0, definition_id, context_id, version_id, false, null, null);
    }

    public AlarmDefinitionPK ejbCreate(
                               String definition_id,
                               int context_id,
                               String version_id,
                               boolean is_active,
                               Timestamp time_stamp,
                               char[] xml_document)
                        											 throws CreateException,
                        															java.rmi.RemoteException {
                // Only alarm_id is defaulted, to 0; the other six arguments pass through
                // unchanged.
                return ejbCreate(0, definition_id, context_id, version_id, is_active, time_stamp, xml_document);
    }

    /**
     * Empty, so post-create work is a no-op whichever create form was used.
     */
    public void ejbPostCreate(int alarm_id,
                               String definition_id,
                               int context_id,
                               String version_id,
                               boolean is_active,
                               Timestamp time_stamp,
                               char[] xml_document)
                        												throws CreateException, java.rmi.RemoteException {
    }

    public void ejbPostCreate(
                               String definition_id,
                               int context_id,
                               String version_id)
                        												throws CreateException, java.rmi.RemoteException {
                // Supplies the same defaults as the matching ejbCreate, so both short forms end in
                // the empty seven-argument ejbPostCreate.
                ejbPostCreate(0, definition_id, context_id, version_id, false, null, null);
    }

    public void ejbPostCreate(
                               String definition_id,
                               int context_id,
                               String version_id,
                               boolean is_active,
                               Timestamp time_stamp,
                               char[] xml_document)
                        												throws CreateException, java.rmi.RemoteException {
                ejbPostCreate(0, definition_id, context_id, version_id, is_active, time_stamp, xml_document);
    }

    /**
     * Empty like ejbStore, ejbRemove, ejbActivate and ejbPassivate, because the bean holds nothing
     * of its own to load, save, free or restore.
     */
    public void ejbLoad()
      						throws java.rmi.RemoteException {
    }

    public void ejbStore()
                            throws java.rmi.RemoteException {
    }

    public void ejbRemove()
        								 throws RemoveException, java.rmi.RemoteException {
    }

    public void ejbActivate()
    throws java.rmi.RemoteException {
    }

    public void ejbPassivate()
    throws java.rmi.RemoteException {
    }

    /**
     * The only lifecycle callback that does work besides unsetEntityContext, which nulls the field
     * again.
     */
    public void setEntityContext(EntityContext ctx)
        throws java.rmi.RemoteException {

        entityContext = ctx;
    }

    public void unsetEntityContext()
        throws java.rmi.RemoteException {

        entityContext = null;
    }


    public int getAlarm_id() {
      return alarm_id;
    }
    /**
     * alarm_id can be changed after creation even though creation through the short forms sets it
     * to 0.
     */
    public void setAlarm_id(int alarm_id) {
      this.alarm_id = alarm_id;
    }


    public String getDefinition_id() {
      return definition_id;
    }

    public int getContext_id() {
      return context_id;
    }

    public String getVersion_id() {
      return version_id;
    }

    public boolean getIs_active() {
      return is_active;
    }
    public void setIs_active(boolean is_active) {
      this.is_active = is_active;
    }


    public Timestamp getTime_stamp() {
      return time_stamp;
    }
    public void setTime_stamp(Timestamp time_stamp) {
      this.time_stamp = time_stamp;
    }

    public char[] getXml_document() {
      return xml_document;
    }
    public void setXml_document(char[] xml_document) {
      this.xml_document = xml_document;
    }

}
