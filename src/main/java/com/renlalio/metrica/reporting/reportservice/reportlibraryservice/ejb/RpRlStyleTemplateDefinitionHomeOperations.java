/*
 * Declares the same eight finder and create methods as RpRlStyleTemplateDefinitionHome, with
 * matching parameters, return types and exceptions. It extends the vendor EJB home operations type
 * instead of javax.ejb.EJBHome.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

/**
 * The three create overloads take an explicit styleTemplateId with full fields, full fields
 * without an id, or the id alone. Single-result finders return one definition; findAll and
 * findByRpRlStyleTemplateDescription return a Collection. Changing a signature here without the
 * same change in RpRlStyleTemplateDefinitionHome makes the two declarations differ.
 */
public interface RpRlStyleTemplateDefinitionHomeOperations extends com.inprise.ejb.javax.ejb.EJBHomeOperations
{
  // RpRlStyleTemplateDefinition findByPrimaryKey(Long)
  public RpRlStyleTemplateDefinition findByPrimaryKey(java.lang.Long primaryKey) throws java.rmi.RemoteException,javax.ejb.FinderException;
  // RpRlStyleTemplateDefinition create(Long, Integer, Timestamp, boolean, String, RpRlStyleTemplateDescription)
  public RpRlStyleTemplateDefinition create(java.lang.Long styleTemplateId, java.lang.Integer versionId, java.sql.Timestamp dateCreated, boolean isLatest, java.lang.String name, RpRlStyleTemplateDescription primaryKeyRpRlStyleTemplateDescription) throws java.rmi.RemoteException,javax.ejb.CreateException;
  // RpRlStyleTemplateDefinition create(Integer, Timestamp, boolean, String, RpRlStyleTemplateDescription)
  public RpRlStyleTemplateDefinition create(java.lang.Integer versionId, java.sql.Timestamp dateCreated, boolean isLatest, java.lang.String name, RpRlStyleTemplateDescription relatedRpRlStyleTemplateDescription) throws java.rmi.RemoteException,javax.ejb.CreateException;
  // RpRlStyleTemplateDefinition create(Long)
  public RpRlStyleTemplateDefinition create(java.lang.Long styleTemplateId) throws java.rmi.RemoteException,javax.ejb.CreateException;
  // Collection findAll()
  public java.util.Collection findAll() throws java.rmi.RemoteException,javax.ejb.FinderException;
  // RpRlStyleTemplateDefinition findMaxVersionByDescription(RpRlStyleTemplateDescription)
  public RpRlStyleTemplateDefinition findMaxVersionByDescription(RpRlStyleTemplateDescription description) throws java.rmi.RemoteException,javax.ejb.FinderException;
  // RpRlStyleTemplateDefinition findByVersionIdAndDescription(RpRlStyleTemplateDescription, Integer)
  public RpRlStyleTemplateDefinition findByVersionIdAndDescription(RpRlStyleTemplateDescription description, java.lang.Integer versionId) throws java.rmi.RemoteException,javax.ejb.FinderException;
  // Collection findByRpRlStyleTemplateDescription(RpRlStyleTemplateDescription)
  public java.util.Collection findByRpRlStyleTemplateDescription(RpRlStyleTemplateDescription primaryKeyRpRlStyleTemplateDescription) throws java.rmi.RemoteException,javax.ejb.FinderException;
}
