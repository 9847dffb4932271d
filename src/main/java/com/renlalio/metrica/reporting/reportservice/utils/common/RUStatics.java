package com.renlalio.metrica.reporting.reportservice.utils.common;

/*****************************************************************************
 *  Class:  RUStatics 
 ****************************************************************************/

public final class RUStatics 
{
	/** Keeper of the source version */
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/utils/common/RUStatics.java reporting_r4.79.0.4:aset.002350:1:1 03/15/04 @(#)";
	
	/** The default maximum number of EJB refresh attempts made when
     *  performing a command */
	public static final int MAX_EJB_REFRESH_ATTEMPTS_DEFAULT = 2;
	/** The default for the ammount of time to sleep to prevent starvation
     *  during a refresh attempt */
	public static final int EJB_REFRESH_SLEEP_MS_DEFAULT = 500;

	/** The name of the script parameter that identifies an (optional)
     *  script name for use in unit-testing environments */
    public static final String RS_UNIT_TEST_SCRIPT_PARAMETER_NAME = "com.renlalio.metrica.metalayer.reportmetaquery.scriptname";
    /** The ID of the only report in existence in the unit-testing domain */
    public static final String UNIT_TEST_REPORT_DEF_ID = "Report1";
    /** The version ID of the only report in existence in the unit-testing 
     *  domain */
    public static final int UNIT_TEST_REPORT_DEF_VERSION_ID = 1;
	
	
	/*****************************************************************************
	 * @function: RUStatics
	 ****************************************************************************/
	private RUStatics () 
	{
		/* DO NOT INSTANTIATE THIS CLASS!! */
    }
}
