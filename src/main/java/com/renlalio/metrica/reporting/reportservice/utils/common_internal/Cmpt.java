package com.renlalio.metrica.reporting.reportservice.utils.common_internal;

/*****************************************************************************
 *  Class:  Cmpt 
 ****************************************************************************/

class Cmpt 
{
	/** Keeper of the source version */
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/utils/common_internal/Cmpt.java reporting_r4.79.0.4:aset.002353:1:1 03/15/04 @(#)";

	/** The name of the Reporting component */
    public static final String NAME = "com.renlalio.ngn.reporting";
    
    /** The name of this seb-component */
    public static final String SUB_NAME
        = NAME + "." + "reportservice.utils";

}
