/*
 * Declares the remote accessors of one label bean on top of the standard EJB object operations: a
 * read-only 64-bit guId plus a readable and writable integer id and display label.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.rmi.RemoteException;

public interface RepRtTechPackLabelOperations extends com.inprise.ejb.javax.ejb.EJBObjectOperations
{
  // Methods

  public long getGuId()
   throws RemoteException;

  public int getRepRtTechPackLabelId()
   throws RemoteException;

  public void setRepRtTechPackLabelId(int repRtTechPackLabelId)
   throws RemoteException;

  public String getDisplayLabel()
   throws RemoteException;

  public void setDisplayLabel(String displayLabel)
   throws RemoteException;
}
