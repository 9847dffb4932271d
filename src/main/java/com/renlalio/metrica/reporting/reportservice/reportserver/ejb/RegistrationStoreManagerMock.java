/*
 * Stands in for the registration store manager and keeps no storage at all. Storing returns 0, the
 * collection queries return the shared empty list, and deletion and remove do nothing. queryById
 * throws UnsupportedOperationException. Of the EJB object methods, isIdentical always reports a
 * match, and the key, handle and home are all null.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.registration.RegistrationSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

import java.util.Collection;
import java.util.Collections;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

class RegistrationStoreManagerMock implements RegistrationStoreManager {

    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/RegistrationStoreManagerMock.java reporting_r4.79.0.4:aset.002076:1:1 03/15/04 @(#)";

    /**
     * Returns 0 for every input and keeps nothing, so later queries never see the stored set.
     */
    public int storeRegistrationSet(RegistrationSetInstance registrationSetInstance,
                                    UserDetails requestorDetails) throws ReportServerStoreException {
        return 0;
    }
    public RegistrationSetInstance queryById(int id, UserDetails requestorDetails) throws ReportServerStoreException {
        // Any caller that reaches this fails at runtime with an unchecked exception.
        throw new UnsupportedOperationException("Not Implemented YET in mock");
    }

    public Collection retrieveAllRegistrations() throws ReportServerStoreException {
        // Collections.EMPTY_LIST is immutable and shared, so a caller that adds to the result gets
        // UnsupportedOperationException.
        return Collections.EMPTY_LIST;
    }

    public Collection queryByTask(String taskName, UserDetails requestorDetails) throws ReportServerStoreException {
        return Collections.EMPTY_LIST;
    }

    public Collection queryByUserId(String userId, UserDetails requestorDetails) throws ReportServerStoreException {
        return Collections.EMPTY_LIST;
    }

    public Collection queryByDateEntered(long rangeStartDate, long rangeEndDate, UserDetails requestorDetails) throws ReportServerStoreException {
        return Collections.EMPTY_LIST;
    }

    public void deleteStoredRegistrationSet(int registrationSetId, UserDetails requestorDetails) throws ReportServerStoreException {
    }

    public void remove() {
    }

    /**
     * Returns true for any argument, including null.
     */
    public boolean isIdentical(EJBObject other) {
        return true;
    }

    public Object getPrimaryKey() {
        return null;
    }

    public Handle getHandle() {
        return null;
    }

    public EJBHome getEJBHome() {
        return null;
    }
}
