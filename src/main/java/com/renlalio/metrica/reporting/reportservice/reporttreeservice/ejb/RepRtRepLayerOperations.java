/*
 * Declares the remote operations of a report-tree layer bean: read and write accessors for display
 * order, layer name, user id, layer id and the linked tree and tech-pack labels, plus a read-only
 * GUID. The CORBA skeleton calls these when requests arrive.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;

public interface RepRtRepLayerOperations extends EJBObjectOperations
{
   java.lang.Integer getDisplayOrder () throws java.rmi.RemoteException;
   void setDisplayOrder (java.lang.Integer newValue) throws java.rmi.RemoteException;
   java.lang.String getLayerName () throws java.rmi.RemoteException;
   void setLayerName (java.lang.String newValue) throws java.rmi.RemoteException;
   java.lang.String getUserId () throws java.rmi.RemoteException;
   void setUserId (java.lang.String newValue) throws java.rmi.RemoteException;
   RepRtTechPackLabel getReprttechpacklabel () throws java.rmi.RemoteException;
   void setReprttechpacklabel (RepRtTechPackLabel newValue) throws java.rmi.RemoteException;
   long getGuId () throws java.rmi.RemoteException;
   RepRtTreeLabel getReprttreelabel () throws java.rmi.RemoteException;
   void setReprttreelabel (RepRtTreeLabel newValue) throws java.rmi.RemoteException;
   java.lang.String getRepRtRepLayerLayerId () throws java.rmi.RemoteException;
   void setRepRtRepLayerLayerId (java.lang.String newValue) throws java.rmi.RemoteException;
   /**
    * Sets the tree label, tech-pack label and user id in one remote call. It takes the same three
    * arguments, in the same order, that the skeleton reads from the request.
    */
   void setFullyQualifiedName (RepRtTreeLabel _reprttreelabel, RepRtTechPackLabel _reprttechpacklabel, java.lang.String _userId) throws java.rmi.RemoteException;
}
