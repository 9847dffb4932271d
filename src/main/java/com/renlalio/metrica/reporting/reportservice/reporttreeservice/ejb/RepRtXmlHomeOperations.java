/*
 * Declares the remote home contract for RepRtXml entities: single-result and collection finders,
 * most keyed by a RepRtRepLayer and some narrowed by a char filter, plus one create method. Every
 * method can fail with RemoteException as well as the EJB FinderException or CreateException.
 * RepRtXmlHomePOA implements this interface and maps each remote request onto one of these
 * methods.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface RepRtXmlHomeOperations extends EJBHomeOperations {
  public RepRtXml findByPrimaryKey(long key) throws RemoteException, FinderException;
  public RepRtXml findLatestByRepRtRepLayer(RepRtRepLayer layer) throws RemoteException, FinderException;
  public Collection findLazilyByRepRtRepLayer(RepRtRepLayer layer) throws RemoteException, FinderException;
  public Collection findByRepRtRepLayer(RepRtRepLayer layer) throws RemoteException, FinderException;
  public Collection findLazilyByRepRtRepLayer(RepRtRepLayer layer, char filter) throws RemoteException, FinderException;
  public Collection findByRepRtRepLayer(RepRtRepLayer layer, char filter) throws RemoteException, FinderException;
  public Collection findAll() throws RemoteException, FinderException;
  public Collection findAll(char filter) throws RemoteException, FinderException;
  /**
   * Arguments are unmarshalled in this exact order by the skeleton, so changing the parameter list
   * means changing the read order there as well.
   */
  public RepRtXml create(long id, int number, Timestamp timestamp, char[] content, Boolean flag1, Boolean flag2, RepRtRepLayer layer) throws RemoteException, CreateException;
}
