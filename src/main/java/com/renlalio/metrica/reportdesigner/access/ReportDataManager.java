/*
 * Fetches the reporting stored procedures from the registry service and wraps each one as an
 * ExtendedSPInfoImpl for the report designer. getStoredProcedures() chooses the lightweight or
 * full registry call from the SPR_LAZY_LOADING setting. The overload passes a caller-supplied
 * collection straight to the registry to get full records. Both methods are static, and any
 * failure is logged and then rethrown as MetricaSystemException carrying only the original
 * message.
 */
package com.renlalio.metrica.reportdesigner.access;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.spregistry.SPInfo;
import com.renlalio.metrica.dbserv.spregistry.SPInfoLW;
import com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryService;
import com.renlalio.metrica.reportdesigner.access.util.AccessProperties;
import com.renlalio.metrica.reportdesigner.access.util.AccessUtils;
import com.renlalio.metrica.reportdesigner.access.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class ReportDataManager {

    /**
     * The constructor is private because all work goes through the static methods.
     */
    private ReportDataManager() {
    }

    private static final String REPORTING = "reporting";

    private HashMap topLevelGroupMap = new HashMap();

    /**
     * whether vendor names are used, driven by USE_VENDOR_NAMES
     */
    private static boolean useVendorNames = true;
    static {
        //if USE_VENDOR_NAMES property says no, then set useVendorNames
        if (AccessProperties.USE_VENDOR_NAMES.equalsIgnoreCase("no"))
            useVendorNames = false;
    }
    /**
     * @return an Collection of Stored Procedures. The stored procedures are "lazy loaded" into
     *  Extended Stored Procedure objects.
     */
    public static Collection getStoredProcedures()
    {
        Log.log(Log.DEBUG, "reportdesigner_startRetrieveStoredProcList");
        
        Collection procList = new ArrayList();
        try {
            SPRegistryService spr = AccessUtils.getSPRegistryService();
            Collection spCollection = null; 
            Iterator itr = new ArrayList().iterator();
            boolean lazyLoading = AccessProperties.SPR_LAZY_LOADING;

            if (lazyLoading){
                // In lazy mode the lightweight records give wrappers with only the seven default
                // properties. isLoaded stays false until populate is called with a full SPInfo.
                itr = spr.getAllStoredProcedureInfoLastVersionLW(REPORTING).iterator();

                while(itr.hasNext()){
                    procList.add(new ExtendedSPInfoImpl((SPInfoLW)itr.next()));
                }
            
            }else{
                // In full mode each record's properties and profile are copied into the property
                // table at construction. loaded is set to true only when a profile is present.
                itr = spr.getAllStoredProcedureInfoLastVersion(REPORTING).iterator();

                while(itr.hasNext()){
                    procList.add(new ExtendedSPInfoImpl((SPInfo)itr.next()));
                }
            }
        }
        catch (Exception exc) {
            Log.log(Log.ERROR, exc, "reportdesigner_exception");
            // Lookup, registry and cast failures are all converted, so callers see a single
            // exception type.
            throw new MetricaSystemException(exc.getMessage());
        }

        Log.log(Log.DEBUG, "reportdesigner_endRetrieveStoredProcList", new String[] {procList.toString()});

        return procList;
    }

    /**
     * @param collection a collection of stored procedure objects with just the id filled in.
     * @return the fully filled out stored procedure info objects.
     */
    public static Collection getStoredProcedures(Collection collection) {
        SPRegistryService spr = AccessUtils.getSPRegistryService();
        Collection spCollection = new ArrayList();
        try {
            // The records are returned as the registry gives them, not wrapped in
            // ExtendedSPInfoImpl.
            return spr.getStoredProcedureInfo(collection);

        }
        catch (Exception exc) {
            Log.log(Log.ERROR, exc, "reportdesigner_exception");
            throw new MetricaSystemException(exc.getMessage());
        }
    }
}
