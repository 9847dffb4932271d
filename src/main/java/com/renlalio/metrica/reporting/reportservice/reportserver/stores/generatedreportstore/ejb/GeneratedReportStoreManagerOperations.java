/*
 * Declares the remote business operations of the generated report store manager on top of the
 * standard EJB object operations. They store core and ancillary generated reports and return a
 * long id, query by report id or by parameter store id, and delete single reports, all reports of
 * a parameter store, or purge details. Every operation except the purge takes the caller's
 * UserDetails. Each declares both RemoteException and ReportServerStoreException.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.CoreGeneratedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.rmi.RemoteException;
import java.util.Collection;

public interface GeneratedReportStoreManagerOperations
extends EJBObjectOperations
{
public long coreGeneratedReportStorageControl(CoreGeneratedReportInstance coreGeneratedReport, UserDetails userDetails)
throws RemoteException, ReportServerStoreException;

public GeneratedReportInstance queryById(long id, UserDetails userDetails)
throws RemoteException, ReportServerStoreException;

/**
 * Returns an untyped Collection; the element type is not fixed by this interface.
 */
public Collection queryByParameterStoreId(int parameterStoreId, UserDetails userDetails)
throws RemoteException, ReportServerStoreException;

public void purgeGeneratedReportDetails()
throws RemoteException, ReportServerStoreException;

/**
 * Takes an int parameter store id, while single-report operations take a long report id.
 */
public void removeAllGeneratedReportsByParameterStoreId(int parameterStoreId, UserDetails userDetails)
throws RemoteException, ReportServerStoreException;

public void deleteStoredGeneratedReportDetails(long id, UserDetails userDetails)
throws RemoteException, ReportServerStoreException;

public long storeCoreGeneratedReport(CoreGeneratedReportInstance coreReport, UserDetails userDetails)
throws RemoteException, ReportServerStoreException;

public long storeAncillaryGeneratedReportSet(GeneratedReportSetInstance generatedReports, UserDetails userDetails)
throws RemoteException, ReportServerStoreException;
}
