package com.renlalio.metrica.alarms.alarmservice.persistence;

import java.rmi.RemoteException;

import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Entity bean for an alarm template. Its persistent state is the public fields below, and ejbLoad
 * and ejbStore stay empty, so the container moves the data.
 */
public
class AlarmTemplateBean implements javax.ejb.EntityBean {


    ///////////////////////////   ereditarieta' interfaccia
    public AlarmTemplatePK ejbCreate(String template_id, int context_id, String version_id, java.sql.Timestamp time_stamp,char[] xml_document)
    		throws javax.ejb.CreateException, java.rmi.RemoteException {
    	this.template_id=template_id;
    	this.context_id=context_id;
    	this.version_id=version_id;
    	this.time_stamp=time_stamp;
    	this.xml_document=xml_document;
        // Null is returned because the container, not this method, builds the AlarmTemplatePK from
        // the fields just set.
        return null;

     }

    public AlarmTemplatePK ejbCreate(String template_id, int context_id, String version_id)
    		throws java.rmi.RemoteException, javax.ejb.CreateException, java.rmi.RemoteException {

    	// This is the short form, so time_stamp and xml_document start as null.
    	return ejbCreate(template_id, context_id, version_id, null ,null);

    }

    /**
     * Each ejbCreate needs an ejbPostCreate with the same parameters, even when it does nothing.
     */
    public void   ejbPostCreate(String template_id, int context_id, String version_id, java.sql.Timestamp time_stamp,char[] xml_document)


            throws javax.ejb.CreateException, java.rmi.RemoteException {}

    public void   ejbPostCreate(String template_id, int context_id, String version_id)
    		throws javax.ejb.CreateException, java.rmi.RemoteException {
		ejbPostCreate( template_id,  context_id,version_id, null,null);
	}




    public void ejbLoad() throws java.rmi.RemoteException
    {

    }

    public void ejbStore() throws java.rmi.RemoteException
    {

    }

    public void ejbRemove() throws RemoveException, java.rmi.RemoteException

    {

    }
    public void ejbActivate() throws java.rmi.RemoteException
    {

      }

      public void ejbPassivate() throws java.rmi.RemoteException
      {

      }

    /**
     *
     * The setEntityContext method is called by the container to set its context in the instance. In this
     * method the bean should store the ctx in an instance variable. Typically the following code will
     * appear:
     * this.ctx = ctx;
     * The ctx can then be used to invoke methods in the container on behalf of the instance. The bean
     * will usually use this to obtain the rollback flag.
     */
    public void setEntityContext(EntityContext ctx) throws RemoteException {
        // The context is kept so container services stay reachable until unsetEntityContext clears
        // it.
        this.entityContext = ctx;

    }

    /**
     *
     * The unsetEntityContext method is called before the container disassociates the instance with its
     * context object. When this method is called the instance is in a pooled state and can no longer
     * access any container provided services. In this method the bean should set its instance variable
     * reference to null;
     * this.ctx = null;
     */
    public void unsetEntityContext() throws RemoteException {
        this.entityContext = null;

    }



    public String getTemplate_id() {
        return template_id;
    }



    // getter/setter dei campi persistenti
    public int getContext_id() {
        return context_id;
    }

    public String getVersion_id() {
        return version_id;
    }


    public char[] getXml_document() {
        return xml_document;
    }

    /**
     * The caller's array is stored as is, so later changes to that array show up in the bean.
     */
    public void setXml_document(char[] xml_document) {
        this.xml_document = xml_document;
    }


    public java.sql.Timestamp getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(java.sql.Timestamp time_stamp) {
        this.time_stamp = time_stamp;
    }


    public String template_id;
    public int context_id;
    public String version_id;
    public java.sql.Timestamp time_stamp;
    public char[] xml_document;

    javax.ejb.EntityContext entityContext;


}
