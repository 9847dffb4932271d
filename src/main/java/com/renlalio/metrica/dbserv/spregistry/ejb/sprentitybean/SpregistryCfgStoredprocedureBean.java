/*
 * Holds the state of one registered stored procedure in ten public fields and exposes them through
 * plain getters and setters whose names and types match SpregistryCfgStoredprocedure. Creation
 * goes through ejbCreate overloads that all end in the ten-argument form. The life-cycle
 * callbacks, apart from the entity-context pair, do nothing, so no method here reads or writes a
 * database.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

import javax.ejb.EntityContext;

/**
  Entity bean for a registered stored procedure.
 */
public class SpregistryCfgStoredprocedureBean implements javax.ejb.EntityBean
{
    public static final String SOURCE_VERSION_INFO = "@(#) spr/source/javasrc/src/com/renlalio/metrica/dbserv/spregistry/ejb/sprentitybean/SpregistryCfgStoredprocedureBean.java spr_a1.2.0.latest:cset.003034:7:7 11/14/01 @(#)";
    /**
     * Set by setEntityContext and cleared by unsetEntityContext; no other method here uses it.
     */
    EntityContext entityContext;
    public Long spId;
    public String name;
    public Integer version;
    public String category;
    public String dataSource;
    public byte[] profile;
    public String dbReference;
    public char[] text;
    public Short type;
    public char[] properties;

/**
 * Copies every argument straight into its field, without checks or array copies, so a null
 * argument becomes a null field and arrays stay shared with the caller. It returns null, not spId.
 */
public Long ejbCreate(Long spId, String name, Integer version, String category, String dataSource, byte[] profile, String dbReference, char[] text, Short type, char[] properties)
        throws javax.ejb.CreateException 
    {
        this.spId = spId;
        this.name = name;
        this.version = version;
        this.category = category;
        this.dataSource = dataSource;
        this.profile = profile;
        this.dbReference = dbReference;
        this.text = text;
        this.type = type;
        this.properties = properties;
	    return null;
    }

    /**
     * ejbCreate method with autoassigned pk
     */
    public Long ejbCreate(String name, Integer version, String category, String dataSource, byte[] profile, String dbReference, char[] text, Short type, char[] properties)
        throws javax.ejb.CreateException 
    {
        // Passes 0 as spId, so ejbCreate with name "n" and version 1, for example, stores spId 0
        // along with the given attributes.
        return ejbCreate(new Long(0),name, version, category, dataSource, profile, dbReference, text, type, properties);
    }

    public Long ejbCreate(Long spId)
        throws javax.ejb.CreateException 
    {
        // Only the key is set; the other nine fields are null.
        return ejbCreate(spId, null, null, null, null, null, null, null, null, null); 
    }

    public Long ejbCreate()
        throws javax.ejb.CreateException 
    {
        // Goes through the nine-argument overload, so the result is spId 0 and every other field
        // null.
        return ejbCreate(null, null, null, null, null, null, null, null, null); 
    }

public void ejbPostCreate(Long spId, String name, Integer version, String category, String dataSource, byte[] profile, String dbReference, char[] text, Short type, char[] properties)
        throws javax.ejb.CreateException 
    { }

    /**
     * ejbPostCreate method with autoassigned pk
     */
    public void ejbPostCreate(String name, Integer version, String category, String dataSource, byte[] profile, String dbReference, char[] text, Short type, char[] properties)
        throws javax.ejb.CreateException 
    { }

    /**
     * Delegates to the ten-argument form, which is empty.
     */
    public void ejbPostCreate(Long spId)
        throws javax.ejb.CreateException 
    {
        ejbPostCreate(spId, null, null, null, null, null, null, null, null, null); 
    }

    /**
     * Calls the nine-argument ejbPostCreate, which is also empty, so this does nothing.
     */
    public void ejbPostCreate()
        throws javax.ejb.CreateException 
    {
        ejbPostCreate(null, null, null, null, null, null, null, null, null); 
    }

    /**
     * Removal, activation, passivation, load and store change no field here.
     */
    public void ejbRemove()
        throws javax.ejb.RemoveException { }
    public void ejbActivate() { }
    public void ejbPassivate() { }
    public void ejbLoad() { }
    public void ejbStore() { }
    public void setEntityContext(javax.ejb.EntityContext ctx) 
    { 
        entityContext = ctx;
    }
    public void unsetEntityContext() 
    { 
        entityContext = null;
    }

    /**
     * No setter exists for spId; the key is assigned only by ejbCreate or by a direct write to the
     * public field.
     */
    public Long getSpId() { return spId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Integer getVersion() { return version; }
    public void setVersion(Integer version) { this.version = version; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getDataSource() { return dataSource; }
    public void setDataSource(String dataSource) { this.dataSource = dataSource; }
    public byte[] getProfile() { return profile; }
    /**
     * Array setters store the given reference, so later changes to the caller's array show through
     * getProfile, getText or getProperties.
     */
    public void setProfile(byte[] profile) { this.profile = profile; }
    public String getDbReference() { return dbReference; }
    public void setDbReference(String dbReference) { this.dbReference = dbReference; }
    public char[] getText() { return text; }
    public void setText(char[] text) { this.text = text; }
    public Short getType() { return type; }
    public void setType(Short type) { this.type = type; }
    public char[] getProperties() { return properties; }
    public void setProperties(char[] properties) { this.properties = properties; }

}
