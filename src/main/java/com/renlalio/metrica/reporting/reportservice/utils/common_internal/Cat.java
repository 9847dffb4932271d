package com.renlalio.metrica.reporting.reportservice.utils.common_internal;

/*****************************************************************************
 *  Class:  Cat
 ****************************************************************************/

public final class Cat 
{
	/** Keeper of the source version */
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/utils/common_internal/Cat.java reporting_r4.79.0.4:aset.002352:1:1 03/15/04 @(#)";

    /**
     * The trailing digit matches the number of strings passed with the key to Log.log.
     * UNEXPECTED_NULL_ERR0 gets none and REFRESH_DEB2 gets two. The X keys are logged together
     * with an exception instead.
     */
    public static final String RU_APP_MSG_DEB1  = "rep_ru_ruAppMsgDeb";
    public static final String RU_SYS_MSG_DEB1  = "rep_ru_ruSysMsgDeb";
    public static final String REFRESH_DEB2    = "rep_ru_refreshDeb";
    
    public static final String UNEXPECTED_NULL_ERR0 = "rep_ru_nullErr";
    public static final String UNEXPECTED_EMPTY_STRING_ERR1 = "rep_ru_emptyStrErr";
    /**
     * Logged at AUDIT level for a failed retry and at ERROR level for a failed re-creation.
     */
    public static final String REFRESH_ERR2   = "rep_ru_refreshErr";

    /** The category name to be used to represent errors that originate in ReportUtil
     *  code, where the ReportUtil System Error message of the Log has been used
     *  already */
    public static final String RU_APP_ERRX = "rep_ru_ruAppErr";
    /** The category name to be used to represent errors that originate in ReportUtil
    *  code, where the ReportUtil application message of the Log has been used
    *  already */
    public static final String RU_SYS_ERRX = "rep_ru_ruSysErr";
}
