/*
 * Holds shared constants for the KPI editor service. These are a KPI type name read from the
 * property service, a version header string, the application display name, and the context name
 * under which KPIEditorServiceLog obtains its logger.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.CommonServicesWrapper;

/**
 * Basic constants used by the KPIEditorService.
 */
public class KPIEditorServiceConstants {
    
    /**
     * Looked up once, when the class is initialized. The other three fields are constant
     * expressions, so reading only them does not trigger this property lookup.
     */
    public static final String complex_kpi_type_name = PropertyManager.getProperty(CommonServicesWrapper.getPropertyServiceContextForKPITypeNames(), "complextypename").getValue();  
          
    public static final String SOURCE_VERSION_INFO = (
        "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorservice/KPIEditorServiceConstants.java mleditor_r4.79.0.3:cset.028206:3:3 06/02/03 @(#)");
        
    public static final String APPLICATION_NAME = "Metrica KPI Designer";
    
    public static final String KPI_EDITOR_SERVICE_CONTEXT = "com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice";    

}
