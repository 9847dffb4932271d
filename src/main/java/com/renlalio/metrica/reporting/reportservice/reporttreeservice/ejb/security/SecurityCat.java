package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.security;

//----------------------------------------------------------------
//                DoNotImport - see javadoc for details.
//----------------------------------------------------------------

/** Beware of importing this class.  This is local to this package */
/** and should not be used outside of this package                 */

class SecurityCat
{
    /**
      * <b>Description</b> message when an unknown error occurs
      *
      * <BR/><b>When it fires</b> when an unknown error occurs
      */
    public static final String RTS_SYS_ERRX = "rep_rts_rtss_sysErr";


    /**
      * <b>Description</b> message when a capability creation fails
      *
      * <BR/><b>When it fires</b> when a capability creation fails
      */
    public static final String CAP_CREATE_ERR1 = "rep_rts_rtss_capabilityCreateErr";


    /**
      * <b>Description</b> message when a capability deletion fails
      *
      * <BR/><b>When it fires</b> when a capability deletion fails
      */
    public static final String CAP_DESTROY_ERR1 = "rep_rts_rtss_capabilityDestroyErr";

    /* Included for version data */
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/security/SecurityCat.java reporting_r4.79.0.4:aset.002309:1:1 03/15/04 @(#)";

}
