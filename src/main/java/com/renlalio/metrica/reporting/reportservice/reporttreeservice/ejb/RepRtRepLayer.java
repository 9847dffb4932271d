/*
 * Remote interface of a reporting layer entity: its guId, layer id, owning user, name, display
 * order and the tree and techpack labels it belongs to. Every method declares RemoteException, as
 * required for a remote EJB interface whose calls may cross the container. guId has a getter but
 * no setter, so it stays as it was at creation.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface RepRtRepLayer
  extends EJBObject
{
    public static final String SOURCE_VERSION_INFO =
         "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/" +
         "reportservice/reporttreeservice/ejb/RepRtRepLayer.java " +
         "reporting_r4.79.0.4:cset.000823:2:2 09/10/04 @(#)";

    public long getGuId() throws RemoteException ;

    public String getRepRtRepLayerLayerId() throws RemoteException ;
    public void setRepRtRepLayerLayerId(String value) throws RemoteException ;

    public String getUserId() throws RemoteException ;
    public void setUserId(String value) throws RemoteException ;

    public String getLayerName() throws RemoteException ;
    public void setLayerName(String value) throws RemoteException ;

    public Integer getDisplayOrder() throws RemoteException ;
    public void setDisplayOrder(Integer value) throws RemoteException ;

    public RepRtTechPackLabel getReprttechpacklabel() throws RemoteException ;
    public void setReprttechpacklabel(RepRtTechPackLabel value) throws RemoteException ;

    public RepRtTreeLabel getReprttreelabel() throws RemoteException ;
    public void setReprttreelabel(RepRtTreeLabel value) throws RemoteException ;

    /**
     * Sets the tree label, techpack label and layer name together, in one remote call instead of
     * three.
     */
    public void setFullyQualifiedName(
                                      RepRtTreeLabel treeLabel,
                                      RepRtTechPackLabel techPackLabel,
                                      String reportingLayer
                                     ) throws RemoteException;
}
