/*
 * Implements GeneratedReportStoreManager without any backing store. The store methods return 0L,
 * the queries return empty lists, and the remove, delete and purge methods do nothing. queryById
 * throws UnsupportedOperationException. The EJBObject methods return fixed values: true for
 * isIdentical and null for the primary key, handle and home. Nothing is retained between calls, so
 * a stored report can never be read back.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.CoreGeneratedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

import java.util.Collection;
import java.util.Collections;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

public class GeneratedReportStoreManagerMock implements GeneratedReportStoreManager
{
    public long coreGeneratedReportStorageControl(CoreGeneratedReportInstance coreGeneratedReportInstance,
                                                  UserDetails userDetails)
        throws ReportServerStoreException
    {
        // Both arguments are ignored and 0L is returned. Nothing is recorded.
        return 0L;
    }

    public long storeAncillaryGeneratedReportSet(GeneratedReportSetInstance generatedReportSetInstance,
                                                 UserDetails userDetails)
        throws ReportServerStoreException
    {
        return 0L;
    }

    public long storeCoreGeneratedReport(CoreGeneratedReportInstance coreGeneratedReportInstance,
                                         UserDetails userDetails)
        throws ReportServerStoreException
    {
        return 0L;
    }

    public GeneratedReportInstance queryById(long generatedReportId, UserDetails userDetails)
        throws ReportServerStoreException
    {
        // This is an unchecked exception, not the declared ReportServerStoreException, so callers
        // that catch only the declared type will not catch it.
        throw new UnsupportedOperationException("Not Implemented In Mock");
    }

    public Collection queryByParameterStoreId(int parameterStoreId, UserDetails userDetails)
        throws ReportServerStoreException
    {
        // Collections.EMPTY_LIST is a shared immutable list, so trying to add to the result throws
        // UnsupportedOperationException.
        return Collections.EMPTY_LIST;
    }

    public Collection queryByDateEntered(long startDateEntered, long endDateEntered, UserDetails userDetails)
        throws ReportServerStoreException
    {
        return Collections.EMPTY_LIST;
    }

    public void removeAllGeneratedReportsByParameterStoreId(int parameterStoreId, UserDetails userDetails)
        throws ReportServerStoreException
    {
        // nop
    }

    public void deleteStoredGeneratedReportDetails(long generatedReportId, UserDetails userDetails)
        throws ReportServerStoreException
    {
        // nop
    }

    public void purgeGeneratedReportDetails()
            throws ReportServerStoreException
    {
        // nop
    }

    public void remove()
    {
        // nop
    }

    /**
     * Returns true for every argument, including null.
     */
    public boolean isIdentical(EJBObject ejbObject)
    {
        return true;
    }

    public Object getPrimaryKey()
    {
        // getPrimaryKey, getHandle and getEJBHome all return null. Code that dereferences the
        // result gets a NullPointerException.
        return null;
    }

    public Handle getHandle()
    {
        return null;
    }

    public EJBHome getEJBHome()
    {
        return null;
    }
}
