package com.renlalio.metrica.dbserv.spregistry;

/**
 * This class defines the names used by different EJBs served the Stored Procedure Registry service.
 *
 */
public class SPJNDINames
{
    /**
     * The lookup names that the registry beans are found under. Each value must match the name its
     * bean is bound to, so changing a string breaks the lookup.
     */
    public static final String SOURCE_VERSION_INFO = "spr/proj/java/SPRegistry/src/com/renlalio/metrica/dbserv/spregistry/SPJNDINames.java spr_r4.79.0.2:cset.035870:2:2 02/25/04";
    public static final String VERSION_INFO = "spr_r4.79.0.2";
                
	public static final String SpregistryCfgStroedProcedure="metrica/dbserv/spregistry/SpregistryCfgStoredprocedure";
	public static final String SpregistryCfgStroedProcedureLW="metrica/dbserv/spregistry/SpregistryCfgStoredProcedureLW";
	public static final String QSRequestHandler="metrica/dbserv/queryservice/requestmanager/qsrequesthandler";
    
}
