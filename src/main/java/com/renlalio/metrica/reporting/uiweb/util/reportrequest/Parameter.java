package com.renlalio.metrica.reporting.uiweb.util.reportrequest;

/**
 * Parameter is a simple helper class used to represent a parameter to a ReportRequest.
 */
public class Parameter
    {
    /** @(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/util/reportrequest/Parameter.java uiweb_r4.79.0.8:cset.032700:2:2 10/31/03 @(#) */
    public final static String SOURCE_VERSION_INFO =
        "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/util/reportrequest/Parameter.java uiweb_r4.79.0.8:cset.032700:2:2 10/31/03 @(#)";

    /**
     * Constructor.
     */
    Parameter(String name, String value)
        {
        // Only classes in this package can create a Parameter or change its fields. Null name or
        // value is stored as given.
        this.name = name;
        this.value = value;
        }

    /** Parameter name */
    String name;
    
    /** Parameter value */
    String value;
    }
