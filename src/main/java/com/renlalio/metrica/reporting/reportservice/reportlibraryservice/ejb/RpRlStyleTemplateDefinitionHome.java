package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

/**
 * RpRlStyleTemplateDefinitionHome interface for entity object:
 * RpRlStyleTemplateDefinition
 */

public interface RpRlStyleTemplateDefinitionHome extends javax.ejb.EJBHome {

	/**
	 * Finds the RpRlStyleTemplateDefinition by primary key.
	 * 
	 * @param primaryKey Long
	 */
	RpRlStyleTemplateDefinition findByPrimaryKey(java.lang.Long primaryKey) throws
	      java.rmi.RemoteException, javax.ejb.FinderException;

	/**
	 * Creates the RpRlStyleTemplateDefinition.
	 * 
	 * @param styleTemplateId Long
	 * @param versionId java.lang.Integer
	 * @param dateCreated java.sql.Timestamp
	 * @param isLatest boolean
	 * @param name java.lang.String
	 * @param primaryKeyRpRlStyleTemplateDescription RpRlStyleTemplateDescription
	 */
	RpRlStyleTemplateDefinition create(java.lang.Long styleTemplateId, java.lang.Integer versionId, java.sql.Timestamp dateCreated,
	      boolean isLatest, java.lang.String name, RpRlStyleTemplateDescription primaryKeyRpRlStyleTemplateDescription) throws
	      java.rmi.RemoteException, javax.ejb.CreateException;

	/**
	 * Creates the RpRlStyleTemplateDefinition.
	 * 
	 * @param versionId java.lang.Integer
	 * @param dateCreated java.sql.Timestamp
	 * @param isLatest boolean
	 * @param name java.lang.String
	 * @param relatedRpRlStyleTemplateDescription RpRlStyleTemplateDescription
	 */
	RpRlStyleTemplateDefinition create(java.lang.Integer versionId, java.sql.Timestamp dateCreated, boolean isLatest,
	      java.lang.String name, RpRlStyleTemplateDescription relatedRpRlStyleTemplateDescription) throws
	      java.rmi.RemoteException, javax.ejb.CreateException;

	/**
	 * Creates the RpRlStyleTemplateDefinition.
	 * 
	 * @param styleTemplateId java.lang.Long
	 */
	RpRlStyleTemplateDefinition create(java.lang.Long styleTemplateId) throws java.rmi.RemoteException,
	      javax.ejb.CreateException;

	/**
	 * Finds all the RpRlStyleTemplateDefinition entities.
	 */
	java.util.Collection findAll() throws java.rmi.RemoteException, javax.ejb.FinderException;

	/**
	 * Returns the RpRlStyleTemplateDefinition with the maximum version for a
	 * specified style template description.
	 * 
	 * @param description RpRlStyleTemplateDescription
	 */
	RpRlStyleTemplateDefinition findMaxVersionByDescription(RpRlStyleTemplateDescription description)
	      throws java.rmi.RemoteException, javax.ejb.FinderException;

	/**
	 * Returns a specific RpRlStyleTemplateDefinition instance by the style template
	 * description and a provided version id
	 */
	RpRlStyleTemplateDefinition findByVersionIdAndDescription(RpRlStyleTemplateDescription description,
	      java.lang.Integer versionId) throws java.rmi.RemoteException, javax.ejb.FinderException;

	/**
	 * Finds the RpRlStyleTemplateDefinition entities belonging to the given
	 * RpRlStyleTemplateDescription.
	 */
	java.util.Collection findByRpRlStyleTemplateDescription(
	      RpRlStyleTemplateDescription primaryKeyRpRlStyleTemplateDescription) throws java.rmi.RemoteException,
	      javax.ejb.FinderException;

	/**
	 * Interface fields are implicitly public, static and final, so this compile-time constant is
	 * copied into each class that reads it. Those classes keep the old text until they are
	 * recompiled.
	 */
	static final java.lang.String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/RpRlStyleTemplateDefinitionHome.java reporting_r4.79.0.4:aset.002025:1:1 03/15/04 @(#)";
}
