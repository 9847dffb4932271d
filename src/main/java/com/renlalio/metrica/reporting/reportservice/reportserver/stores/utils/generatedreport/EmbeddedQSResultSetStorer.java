package com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport;

import com.renlalio.metrica.dbserv.queryservice.util.QueryResultReference;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.StoresManagerFactory;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Stores the query result of a generated report (its reference and column mapping) in the generated
 * report store, under the id of the report's set.
 */
public class EmbeddedQSResultSetStorer {

    public void doStore(long id, QueryResultReference reference, Map columnMap, UserDetails userDetails)
        throws ReportServerStoreException {
        CoreGeneratedReportInstance instance = new CoreGeneratedReportInstance();
        instance.setId(id);
        instance.setStorageVersion(reference.getStorageVersion());
        instance.setStorageString(reference.getStorageString());
        instance.setColumnMapping(columnMap);
        GeneratedReportStoreManager manager = StoresManagerFactory.createGeneratedReportStoreManager();
        try {
            manager.coreGeneratedReportStorageControl(instance, userDetails);
        } catch (RemoteException e) {
            throw new ReportServerStoreException("Cannot store the generated report " + id, e);
        }
    }
}
