/*
 * Home interface for tree label entities. It creates one from all four bean fields and finds by
 * primary key, by tree label id, by display label, or all at once. Each call can fail with
 * RemoteException, and each finder also with FinderException.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.rmi.RemoteException;
import java.util.Collection;

public interface RepRtTreeLabelHome extends javax.ejb.EJBHome
{
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/RepRtTreeLabelHome.java reporting_r4.79.0.4:aset.002254:1:1 03/15/04 @(#)";

  public RepRtTreeLabel create( long guId,
                                      long repRtTreeLabelTreeTypeId,
                                      String displayLabel,
                                      Collection reprtreplayers)
    throws java.rmi.RemoteException, javax.ejb.CreateException;

  /**
   * 
   * @param id
   * @throws java.rmi.RemoteException
   * @throws javax.ejb.FinderException
   */
  public RepRtTreeLabel findByPrimaryKey(long id)
    throws RemoteException, javax.ejb.FinderException;

  /**
   * Callers cast each element of the returned collection to RepRtTreeLabel.
   */
  public Collection findAll()
    throws RemoteException, javax.ejb.FinderException;

  public RepRtTreeLabel findByTreeLabelId(long id)
    throws RemoteException, javax.ejb.FinderException;

  /**
   * RepRtTreeLabelFinder treats a failure here as "label not in use" when it checks a new label
   * before creation.
   */
  public RepRtTreeLabel findByTreeLabelLabel(String label)
    throws RemoteException, javax.ejb.FinderException;



}
