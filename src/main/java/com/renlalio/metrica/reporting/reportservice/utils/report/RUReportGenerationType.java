package com.renlalio.metrica.reporting.reportservice.utils.report;

import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.reporting.reportservice.utils.property.PropertyManagerFacade;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Internal definition of the ReportGeneration Type for Report Generation.
 */

public final class RUReportGenerationType implements Serializable {

    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/utils/report/RUReportGenerationType.java reporting_r4.79.0.4:cset.000949:5:5 04/12/05 @(#)";


//  lookup of instances by id and by unique name
    private static Map LongIdBasedMapStatic = new HashMap(); 
    /**
     * Both maps must be declared above the constants. Static initialisers run in textual order,
     * and each constructor registers itself here, so moving the maps below would throw
     * NullPointerException during class loading.
     */
    private static Map NameBasedMapStatic = new HashMap();

    public final static RUReportGenerationType ONDEMAND = new RUReportGenerationType(0, "ondemand", "OnDemand Report Generation");
    public final static RUReportGenerationType SCHEDULED = new RUReportGenerationType(1, "scheduled", "Scheduled Report Generation");
    public final static RUReportGenerationType OFFLINE = new RUReportGenerationType(2, "offline", "Offline Report Generation");
    public final static RUReportGenerationType UNSPECIFIED = new RUReportGenerationType(3, "unspecified", "Unspecified Report Generation");
    public final static RUReportGenerationType DYNAMIC = new RUReportGenerationType(4, "dynamic", "Dynamic Report Generation");
    /**
     * The unique name is spelled "cvs_commandline"; name lookups are exact, so callers must use
     * this spelling.
     */
    public final static RUReportGenerationType CSV_COMMANDLINE = new RUReportGenerationType(5, "cvs_commandline", "CSV Command Line Report Generation");
    /**
     * The name contains spaces and capitals and lookups are case-sensitive. Ids and names must
     * stay unique, because a duplicate silently replaces the earlier entry in the map.
     */
    public final static RUReportGenerationType GENERATED = new RUReportGenerationType(6, "Generated Report", "Report Generated From Command Line");


//  used by getMaxAllowedQueryRowSize() to give max number of rows allowed in query to be generated
    public static final String DEFAULT_MAX_ROWS_PROPERTY_NAME = "reporting_defaultMaxRowsReturned";
    public static final String CLI_MAX_ROWS_PROPERTY_NAME = "reporting_CLIReportGenerationMaxRowsReturned";

    /**
     * These defaults must stay above the static block. Otherwise their initialisers would run
     * after it and overwrite the values read from properties.
     */
    private static String DEFAULT_MAX_ROWS = "200";
    private static String CLI_MAX_ROWS = "10000";
    static {
        try {
            // Each property is read in its own try so a bad value for one still lets the other
            // load. A non-numeric value throws and a zero or negative value is ignored; either way
            // the default stands.
            String candidate = PropertyManagerFacade.getReportingProperty( CLI_MAX_ROWS_PROPERTY_NAME, "10000" );
            if( Integer.parseInt( candidate ) > 0 )
                CLI_MAX_ROWS = candidate;
        }
        catch( Exception e ) {}
            
        try {
            String candidate = PropertyManagerFacade.getReportingProperty( DEFAULT_MAX_ROWS_PROPERTY_NAME, "200" );
            if( Integer.parseInt( candidate ) > 0 )
                DEFAULT_MAX_ROWS = candidate;
        }
        catch( Exception e ) {}
    }


//---------------------------------------------------------------------------------------------------------------------
// Class Factory methods
//---------------------------------------------------------------------------------------------------------------------

    /**
     * getInstance(long id) returns the RUReportGenerationType corresponding to id
     *
     * @param id long    (Long)
     * @return RUReportGenerationType @link RUReportGenerationType
     * @exception IllegalArgumentException if such type does not exist
     */ 
    public static RUReportGenerationType getInstance( long id ) {
        // Only ids 0 to 6 are registered; any other id throws.
        RUReportGenerationType retval = (RUReportGenerationType)LongIdBasedMapStatic.get(new Long(id));
        if( null == retval )
            throw new IllegalArgumentException( "ReportGenerationType (" + id + ") is illegal" );
        return retval;
    }

    /**
     * getInstance(String name) returns the RUReportGenerationType corresponding to name
     *
     * @param name String 
     * @return RUReportGenerationType @link RUReportGenerationType
     * @exception IllegalArgumentException if such type does not exist
     */ 
    public static RUReportGenerationType getInstance( String name ) {
        RUReportGenerationType retval = (RUReportGenerationType)NameBasedMapStatic.get(name);
        if( null == retval )
            throw new IllegalArgumentException( "ReportGenerationType (" + name + ") is illegal" );
        return retval;
    }


//---------------------------------------------------------------------------------------------------------------------

    private final long _reportGenerationType;
    private final String _reportGenerationTypeName;
    private final String _description;

//---------------------------------------------------------------------------------------------------------------------

    private RUReportGenerationType( long pType, String unique_name, String pDescription) {
        _reportGenerationType = pType;
        _reportGenerationTypeName = unique_name;
        _description = pDescription;
        
        // Because registration happens here, every constant can be found by id and by name as soon
        // as the class is initialised.
        LongIdBasedMapStatic.put(new Long(pType), this);
        NameBasedMapStatic.put(_reportGenerationTypeName, this);
    }



//---------------------------------------------------------------------------------------------------------------------
// Accessor methods
//---------------------------------------------------------------------------------------------------------------------


    /**
     * toLongId() returns this RUReportGenerationType as a long
     * @return long the unique id
     */ 
    public long toLongId() {
        return _reportGenerationType;
    }
    
    /**
     * toStringName() returns this RUReportGenerationType as a unique name
     * @return String the unique name
     */ 
    public String toStringName() {
        return _reportGenerationTypeName;
    }
    
    /**
     * toString() returns
     * @return String, a human readable description for this ReportGenerationType
     */ 
    public String toString() {
        return _description;
    }

    /**
     * returns the Max number of rows allowed to be returned by the query
     */ 
    public int getMaxAllowedQueryRowSize( ) {
        String rows = null;
        // Only CSV_COMMANDLINE gets the CLI limit; every other type, including GENERATED, gets the
        // default limit. With neither property set, CSV_COMMANDLINE yields 10000 and all others
        // yield 200.
        if( _reportGenerationTypeName.equals(CSV_COMMANDLINE._reportGenerationTypeName) ) 
            rows = CLI_MAX_ROWS;
        else
            rows = DEFAULT_MAX_ROWS;

        Log.log( LogTypes.DEBUG, "rep_ru_ruAppMsgDeb"
                , new String[] { "Max Query Rows [" + rows + "], CLI_MAX_ROWS [" + CLI_MAX_ROWS + "], DEFAULT_MAX_ROWS [" + DEFAULT_MAX_ROWS + "]" } );
        // Both values are either the literal defaults or strings that already parsed as positive,
        // so this parse does not fail.
        return Integer.parseInt( rows );
    }

    /////////////// readResolve() returns the canonical instance instead of the deserialised one ///////////////////////
    private Object readResolve() throws ObjectStreamException {
     // Keeps one instance per id after deserialisation, so == comparisons still hold. A stream
     // carrying an unregistered id fails with IllegalArgumentException.
     return getInstance( _reportGenerationType );
    } 
}
