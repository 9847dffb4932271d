/*
 * Declares how clients create and find RpRlReportDefinition entities. Every method can throw
 * RemoteException, each create can also throw CreateException, and each finder can also throw
 * FinderException.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * RpRlReportDefinition EJB home interface.
 */
public interface RpRlReportDefinitionHome extends EJBHome {
  /** Source Code Version Information */
  final static String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/RpRlReportDefinitionHome.java reporting_r4.79.0.4:aset.002010:1:1 03/15/04 @(#)";

  /**
   * The arguments go to the matching ejbCreate in RpRlReportDefinitionBean, which turns both XML
   * strings into char arrays and leaves them null when null is passed.
   */
  RpRlReportDefinition create(
    Long id,
    Integer versionId,
    Timestamp versionTimestamp,
    boolean isDefinitionDeleted,
    String parameterXml,
    String representationXml,
    RpRlReportDescription rpRlReportDescription
  ) throws RemoteException, CreateException;

  /**
   * The matching ejbCreate gives the bean an id of 0 before delegating to the full create.
   */
  RpRlReportDefinition create(
    Integer versionId,
    Timestamp versionTimestamp,
    boolean isDefinitionDeleted,
    String parameterXml,
    String representationXml,
    RpRlReportDescription rpRlReportDescription
  ) throws RemoteException, CreateException;

  /**
   * The bean sets all other fields to null and the deletion flag to false.
   */
  RpRlReportDefinition create(Long id) throws RemoteException, CreateException;

  RpRlReportDefinition findByPrimaryKey(Long pk) throws RemoteException, FinderException;

  RpRlReportDefinition findMaxVersionByDescription(RpRlReportDescription description) throws RemoteException, FinderException;

  /**
   * The description comes first and the version id second.
   */
  RpRlReportDefinition findByVersionIdAndDescription(RpRlReportDescription description, Integer versionId) throws RemoteException, FinderException;

  Collection findAll() throws RemoteException, FinderException;

  Collection findByRpRlReportDescription(RpRlReportDescription rpRlReportDescription) throws RemoteException, FinderException;

} // interface RpRlReportDefinitionHome
