package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

/**
 * This class represents the component description for the report server
 * component.
 */

class Cmpt {

    /**
     * Identification string between @(#) markers, the pattern the what utility searches for.
     */
    public static final String SOURCE_VERSION_INFO = 
    "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/" +
    "reporting/reportservice/reportserver/ejb/Cmpt.java "
        +"reporting_r4.79.0.4:aset.002048:1:1 03/15/04 @(#)";

    /**
     * The module for this report server component.
     */
    public static final String MODULE = 
        "com.renlalio.metrica.reporting.reportservice";


    /**
     * The id for this report server component.
     */
    public static final String ID = 
        MODULE + ".reportserver" + ".ejb";

}
