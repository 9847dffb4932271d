/*
 * Remote business interface of the tech-pack label bean: a long guid that can only be read, plus
 * an int id and a display label that can be read and written, each call able to throw
 * RemoteException.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.rmi.RemoteException;

/**
 * This is the business interface for RepRtTechPackLabel enterprise bean.
 */
public interface RepRtTechPackLabel extends javax.ejb.EJBObject
{
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/RepRtTechPackLabel.java reporting_r4.79.0.4:aset.002247:1:1 03/15/04 @(#)";


  public long getGuId() throws RemoteException;
  public int getRepRtTechPackLabelId() throws RemoteException;
  public void setRepRtTechPackLabelId(int newId) throws RemoteException;
  public String getDisplayLabel() throws RemoteException;
  public void setDisplayLabel(String newLabel) throws RemoteException;
}
