/*
 * Declares the remote EJB home for StoredRegistrationSet beans: two create methods, lookups by the
 * primary key paramId or by parameterStoreId, and findAll, each able to fail with RemoteException
 * as well as its create or finder exception.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

public interface StoredRegistrationSetHome
    extends javax.ejb.EJBHome
{
  public com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet create(int paramId)
    throws java.rmi.RemoteException, javax.ejb.CreateException;

  /**
   * startDate and endDate are plain strings with no format checked here; the skeleton receives
   * them as wide string values and rowCount as a 64-bit long long.
   */
  public com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet create(int paramId, int parameterStoreId, String startDate, String endDate, long rowCount)
    throws java.rmi.RemoteException, javax.ejb.CreateException;

  public com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet findByPrimaryKey(int paramId)
    throws java.rmi.RemoteException, javax.ejb.FinderException;

  /**
   * Returns a single bean, so callers see at most one bean per parameterStoreId.
   */
  public com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet findByParameterStoreId(int parameterStoreId)
    throws java.rmi.RemoteException, javax.ejb.FinderException;

  /**
   * Returns a raw Collection; the skeleton sends it as a serializable value, not as object
   * references.
   */
  public java.util.Collection findAll()
    throws java.rmi.RemoteException, javax.ejb.FinderException;
}
