/*
 * Holds the state of a style template definition entity: id, version number, version timestamp,
 * deleted flag, XML text and the linked template description. The create methods all end in the
 * six-argument ejbCreate, which copies its arguments into the public fields and returns null, as
 * EJB container-managed persistence expects, while the load, store, activate, passivate and remove
 * callbacks are empty. The XML is stored as a char array and converted to and from String in the
 * create method and the accessors. getState copies the fields into an
 * RpRlStyleTemplateDefinitionValueBase, reading the template id through the linked description.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * RpRlStyleTemplateDefinition bean implementation.
 */
public class RpRlStyleTemplateDefinitionBean implements EntityBean 
{
  public static final String SOURCE_VERSION_INFO =
  "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/RpRlStyleTemplateDefinitionBean.java reporting_r4.79.0.4:aset.002024:1:1 03/15/04 @(#)";
  /**
   * Held between setEntityContext and unsetEntityContext; it is null outside that span.
   */
  EntityContext entityContext;
public java.lang.Long id;
public java.lang.Integer versionId;
public java.sql.Timestamp versionTimestamp;
public boolean isDefinitionDeleted;
/**
 * Stored as characters, not a String; null means no XML is set.
 */
public char[] styleTemplateXml;
/**
 * Must be non-null before getState is called, because getState reads the template id from it.
 */
public RpRlStyleTemplateDescription rpRlStyleTemplateDescription;
/**
 * ejbCreate
 * 
 * @param id
 * @param aVersionId
 * @param versionTimestamp
 * @param isDefinitionDeleted
 * @param styleTemplateXml
 * @param rpRlStyleTemplateDescription
 */
public java.lang.Long ejbCreate(
  java.lang.Long id,
  java.lang.Integer aVersionId,
  java.sql.Timestamp versionTimestamp,
  boolean isDefinitionDeleted,
  java.lang.String styleTemplateXml,
  RpRlStyleTemplateDescription rpRlStyleTemplateDescription)
	throws CreateException
{
  this.id = id;
  this.versionId = aVersionId;
  this.versionTimestamp = versionTimestamp;
  this.isDefinitionDeleted = isDefinitionDeleted;
  // A null XML stays null; otherwise the string's characters are copied into a new array.
  this.styleTemplateXml = styleTemplateXml == null ? null : styleTemplateXml.toCharArray();
  this.rpRlStyleTemplateDescription = rpRlStyleTemplateDescription;
  // Returns null instead of a key; the container takes the key from the fields set above.
  return null;
}
/**
 * ejbCreate
 * 
 * @param aVersionId
 * @param versionTimestamp
 * @param isDefinitionDeleted
 * @param styleTemplateXml
 * @param rpRlStyleTemplateDescription
 */
public java.lang.Long ejbCreate(
  java.lang.Integer aVersionId,
  java.sql.Timestamp versionTimestamp,
  boolean isDefinitionDeleted,
  java.lang.String styleTemplateXml,
  RpRlStyleTemplateDescription rpRlStyleTemplateDescription)
	throws CreateException
{
  // Supplies id 0 and forwards the other arguments unchanged.
  return ejbCreate(
    new Long(0L),
    aVersionId,
    versionTimestamp,
    isDefinitionDeleted,
    styleTemplateXml,
    rpRlStyleTemplateDescription );
}
/**
 * ejbCreate
 * 
 */
public java.lang.Long ejbCreate(
  java.lang.Long id)
	throws CreateException
{
  // Only the id is given, so the XML and description start null; getState cannot run until a
  // description is set.
  return ejbCreate(
    id,
    null,
    null,
    false,
    null,
    null );
}
/**
 * ejbPostCreate
 * 
 * @param aVersionId
 * @param versionTimestamp
 * @param isDefinitionDeleted
 * @param styleTemplateXml
 * @param rpRlStyleTemplateDescription
 */
public void ejbPostCreate(
  java.lang.Integer aVersionId,
  java.sql.Timestamp versionTimestamp,
  boolean isDefinitionDeleted,
  java.lang.String styleTemplateXml,
  RpRlStyleTemplateDescription rpRlStyleTemplateDescription)
	throws CreateException
{
  // Nothing needs doing after creation, so every post-create variant ends here or in the
  // six-argument one.
  return;
}
/**
 * ejbPostCreate
 * 
 * @param id
 * @param aVersionId
 * @param versionTimestamp
 * @param isDefinitionDeleted
 * @param styleTemplateXml
 * @param rpRlStyleTemplateDescription
 */
public void ejbPostCreate(
  java.lang.Long id,
  java.lang.Integer aVersionId,
  java.sql.Timestamp versionTimestamp,
  boolean isDefinitionDeleted,
  java.lang.String styleTemplateXml,
  RpRlStyleTemplateDescription rpRlStyleTemplateDescription)
	throws CreateException
{
  return;
}
/**
 * ejbPostCreate
 * 
 * @param id
 */
public void ejbPostCreate(
  java.lang.Long id)
	throws CreateException
{
  // Forwards to the six-argument post-create, which also does nothing.
  ejbPostCreate(
    id,
    null,
    null,
    false,
    null,
    null);
}
/**
 * ejbRemove
 */
public void ejbRemove()
  throws RemoveException {}
/**
 * setEntityContext
 * 
 * @param ejbContext
 */
public void setEntityContext(EntityContext ejbContext ) 
{ 
  entityContext = ejbContext; 
}
/**
 * unsetEntityContext
 */
public void unsetEntityContext() 
{ 
  entityContext = null; 
}
/**
 * ejbLoad
 */
public void ejbLoad() 
{ 
}
/**
 * ejbStore
 */
public void ejbStore() 
{ 
}
/**
 * ejbActivate
 */
public void ejbActivate() {}
/**
 * ejbPassivate
 */
public void ejbPassivate() {}
/**
 * getId
 */
public java.lang.Long getId()
{
  return id;
}
/**
 * getVersionId
 */
public java.lang.Integer getVersionId()
{
  return versionId;
}
/**
 * setVersionId
 * @param java.lang.Integer
 */
public void setVersionId(java.lang.Integer aVersionId)
{
  this.versionId = aVersionId;
}
/**
 * getVersionTimestamp
 */
public java.sql.Timestamp getVersionTimestamp()
{
  return versionTimestamp;
}
/**
 * setVersionTimestamp
 * @param java.sql.Timestamp
 */
public void setVersionTimestamp(java.sql.Timestamp aVersionTimestamp)
{
  this.versionTimestamp = aVersionTimestamp;
}
/**
 * isDefinitionDeleted
 */
public boolean isDefinitionDeleted()
{
  return this.isDefinitionDeleted;
}
/**
 * setDefinitionDeleted
 * @param boolean
 */
public void setDefinitionDeleted(boolean value)
{
  this.isDefinitionDeleted = value;
}
/**
 * getStyleTemplateXml
 * Returns the style templates xml-based definition
 */
public java.lang.String getStyleTemplateXml()
{
  // Builds a new String on each call; a null array gives null.
  return styleTemplateXml == null ? null : new String(styleTemplateXml);
}
/**
 * setStyleTemplateXml
 * sets the style templates xml-based definition.
 */
public void setStyleTemplateXml(java.lang.String aStyleTemplateXml)
{
  // Unlike ejbCreate this has no null check, so a null argument throws NullPointerException.
  this.styleTemplateXml = aStyleTemplateXml.toCharArray();
}
/**
 * getRpRlStyleTemplateDescription 
 * 
 */
public RpRlStyleTemplateDescription getRpRlStyleTemplateDescription() 
{
  return this.rpRlStyleTemplateDescription;
}
/**
 * setRpRlStyleTemplateDescription
 */
public void setRpRlStyleTemplateDescription(
    RpRlStyleTemplateDescription aStyleTemplateDescription) 
{
  this.rpRlStyleTemplateDescription = aStyleTemplateDescription;
}
/**
 * getState
 * Returns RpRlStyleTemplateDefinitionValue
 */
    public RpRlStyleTemplateDefinitionValue getState() 
    {
        // getState declares no checked exceptions, so a RemoteException from the remote
        // getStyleTemplateId call is wrapped in the unchecked EJBException.
        try {
            return new RpRlStyleTemplateDefinitionValueBase(
                id,
                versionId,
                versionTimestamp,
                isDefinitionDeleted,
                getStyleTemplateXml(),
                rpRlStyleTemplateDescription.getStyleTemplateId() );
        } catch ( java.rmi.RemoteException ex ) {
            throw new EJBException(  ex );
        }
    }
}
