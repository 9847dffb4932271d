/*
 * Remote view of a tree label entity: a read-only guId, plus a tree type id and a display label
 * that clients can read and write, each call able to fail with RemoteException.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public interface RepRtTreeLabel extends javax.ejb.EJBObject
{
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/RepRtTreeLabel.java reporting_r4.79.0.4:aset.002251:1:1 03/15/04 @(#)";

  public long getGuId()
    throws java.rmi.RemoteException;

  public long getRepRtTreeLabelTreeTypeId()
    throws java.rmi.RemoteException;

  public void setRepRtTreeLabelTreeTypeId(long newRepRtTreeLabelTreeTypeId)
    throws java.rmi.RemoteException;

  public String getDisplayLabel()
    throws java.rmi.RemoteException;

  public void setDisplayLabel(String newDisplayLabel)
    throws java.rmi.RemoteException;

}
